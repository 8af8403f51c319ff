/*
 * Abstract binding holding a close image, a RecyclerView and an import text view as public final
 * fields, set once from the subclass constructor.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

public abstract class BgPickerBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StkTextView importView;

    /**
     * Parameters come in id order (ivClose, rvBg, tvImport) and are stored under the differently
     * named fields closeView, recyclerView and importView.
     */
    public BgPickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose, RecyclerView rvBg, StkTextView tvImport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = ivClose;
        this.recyclerView = rvBg;
        this.importView = tvImport;
    }

}
