/*
 * Abstract binding that keeps six views of its layout as public final fields, each assigned once
 * in the constructor and never reassigned.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

public abstract class FontPickerBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StkTextView importView;
    @NonNull
    public final StkTextView multiModeView;
    @NonNull
    public final StkTextView singleModeView;
    @NonNull
    public final TextView multiModePanel;

    /**
     * Parameters follow id order (ivClose, rvFont, tvImport, tvMultiFont, tvSingleFont, tvWeight)
     * but are stored under other names. tvWeight, a plain TextView, lands in multiModePanel, so
     * callers must use the field name, not the id.
     */
    public FontPickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose, RecyclerView rvFont, StkTextView tvImport, StkTextView tvMultiFont
        , StkTextView tvSingleFont, TextView tvWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = ivClose;
        this.recyclerView = rvFont;
        this.importView = tvImport;
        this.multiModeView = tvMultiFont;
        this.singleModeView = tvSingleFont;
        this.multiModePanel = tvWeight;
    }

}
