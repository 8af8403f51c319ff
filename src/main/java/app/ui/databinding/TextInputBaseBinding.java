/*
 * Abstract binding holding an edit field and three text views as public final fields, each set
 * once in the constructor.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class TextInputBaseBinding extends ViewDataBinding {

    @NonNull
    public final StkEditText etText;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvClear;
    /**
     * tvConfirm is a StkTextView, while tvCancel and tvClear are plain TextViews.
     */
    @NonNull
    public final StkTextView tvConfirm;

    /**
     * Parameter order is by id, with etText first, while the subclass map puts etText in the last
     * slot, 4.
     */
    public TextInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEditText etText, TextView tvCancel, TextView tvClear, StkTextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etText = etText;
        this.tvCancel = tvCancel;
        this.tvClear = tvClear;
        this.tvConfirm = tvConfirm;
    }

}
