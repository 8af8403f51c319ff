package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

/**
 * Base binding for the font picker: import, single or multi font choice, weight and a font list.
 */
public abstract class FontPickerBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvFont;
    @NonNull
    public final StkTextView tvImport;
    @NonNull
    public final StkTextView tvMultiFont;
    @NonNull
    public final StkTextView tvSingleFont;
    @NonNull
    public final TextView tvWeight;

    /**
     * Parameters follow alphabetical field order; the subclass casts each slot to fit.
     */
    public FontPickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose, RecyclerView rvFont, StkTextView tvImport, StkTextView tvMultiFont
        , StkTextView tvSingleFont, TextView tvWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvFont = rvFont;
        this.tvImport = tvImport;
        this.tvMultiFont = tvMultiFont;
        this.tvSingleFont = tvSingleFont;
        this.tvWeight = tvWeight;
    }

}
