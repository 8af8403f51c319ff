/*
 * Abstract binding holding fourteen views of its layout as public final fields, including an
 * HwTextView, two StkTextView-typed or FrameLayout views and plain TextViews, each assigned once
 * in the constructor.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.handwrite.lib.widget.HwTextView;

import stark.common.basic.view.StkTextView;

public abstract class TextEditBaseBinding extends ViewDataBinding {

    /**
     * flContainer and flFragment are both FrameLayouts, so swapping them in the subclass call
     * would compile and run without a cast error.
     */
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final FrameLayout flFragment;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llChangePage;
    @NonNull
    public final TextView tvBg;
    /**
     * This is the only field typed HwTextView. The subclass casts slot 3 to that type, so the view
     * with id tvContent in the layout must be one.
     */
    @NonNull
    public final HwTextView tvContent;
    @NonNull
    public final TextView tvEffect;
    @NonNull
    public final TextView tvFont;
    @NonNull
    public final TextView tvNextPage;
    @NonNull
    public final TextView tvPage;
    @NonNull
    public final TextView tvParam;
    @NonNull
    public final TextView tvPrePage;
    @NonNull
    public final StkTextView tvSave;
    @NonNull
    public final TextView tvText;

    /**
     * Parameters are in alphabetical id order, which differs from the slot numbers in the subclass
     * map; for example, tvContent is the sixth parameter but lives in slot 3.
     */
    public TextEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer, FrameLayout flFragment, ImageView ivBack, LinearLayout llChangePage, TextView tvBg
        , HwTextView tvContent, TextView tvEffect, TextView tvFont, TextView tvNextPage, TextView tvPage
        , TextView tvParam, TextView tvPrePage, StkTextView tvSave, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.flFragment = flFragment;
        this.ivBack = ivBack;
        this.llChangePage = llChangePage;
        this.tvBg = tvBg;
        this.tvContent = tvContent;
        this.tvEffect = tvEffect;
        this.tvFont = tvFont;
        this.tvNextPage = tvNextPage;
        this.tvPage = tvPage;
        this.tvParam = tvParam;
        this.tvPrePage = tvPrePage;
        this.tvSave = tvSave;
        this.tvText = tvText;
    }

}
