/*
 * Abstract binding holding sixteen views of its layout as public final fields: a FrameLayout,
 * three ImageViews, two RadioButtons, a RadioGroup, two RecyclerViews and seven text views, each
 * set once in the constructor.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

public abstract class TextStyleBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flColorPicker;
    @NonNull
    public final ImageView ivBold;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivItalic;
    /**
     * rbEngMode comes before rbGeneralMode, following id order; both are RadioButtons, so a swap
     * would go unnoticed at runtime.
     */
    @NonNull
    public final RadioButton rbEngMode;
    @NonNull
    public final RadioButton rbGeneralMode;
    @NonNull
    public final RadioGroup rgMode;
    /**
     * rvPadding and rvTextSet share a type; the subclass picks them by slot, 4 and 11.
     */
    @NonNull
    public final RecyclerView rvPadding;
    @NonNull
    public final RecyclerView rvTextSet;
    /**
     * tvColor and tvReset are StkTextViews; the other text fields are plain TextViews.
     */
    @NonNull
    public final StkTextView tvColor;
    @NonNull
    public final TextView tvExtraDesc;
    @NonNull
    public final TextView tvFontStyle;
    @NonNull
    public final TextView tvIndent;
    @NonNull
    public final TextView tvModeDesc;
    @NonNull
    public final TextView tvPaddingDesc;
    @NonNull
    public final StkTextView tvReset;

    /**
     * Sixteen parameters in alphabetical id order. The subclass passes slots out of sequence to
     * match, for example flColorPicker from slot 6 first and tvReset from slot 1 last.
     */
    public TextStyleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flColorPicker, ImageView ivBold, ImageView ivClose, ImageView ivItalic
        , RadioButton rbEngMode, RadioButton rbGeneralMode, RadioGroup rgMode, RecyclerView rvPadding
        , RecyclerView rvTextSet, StkTextView tvColor, TextView tvExtraDesc, TextView tvFontStyle
        , TextView tvIndent, TextView tvModeDesc, TextView tvPaddingDesc, StkTextView tvReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flColorPicker = flColorPicker;
        this.ivBold = ivBold;
        this.ivClose = ivClose;
        this.ivItalic = ivItalic;
        this.rbEngMode = rbEngMode;
        this.rbGeneralMode = rbGeneralMode;
        this.rgMode = rgMode;
        this.rvPadding = rvPadding;
        this.rvTextSet = rvTextSet;
        this.tvColor = tvColor;
        this.tvExtraDesc = tvExtraDesc;
        this.tvFontStyle = tvFontStyle;
        this.tvIndent = tvIndent;
        this.tvModeDesc = tvModeDesc;
        this.tvPaddingDesc = tvPaddingDesc;
        this.tvReset = tvReset;
    }

}
