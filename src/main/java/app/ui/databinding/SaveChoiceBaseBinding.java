/*
 * Abstract binding holding three TextViews as public final fields, each assigned once from the
 * subclass constructor.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SaveChoiceBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSaveAllPage;
    @NonNull
    public final TextView tvSaveCurPage;

    /**
     * Parameters follow id order (tvCancel, tvSaveAllPage, tvSaveCurPage), not the order in which
     * the subclass's id map lists them.
     */
    public SaveChoiceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCancel, TextView tvSaveAllPage, TextView tvSaveCurPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvSaveAllPage = tvSaveAllPage;
        this.tvSaveCurPage = tvSaveCurPage;
    }

}
