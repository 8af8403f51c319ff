/*
 * Holds the home tab's two image entries and the list view of styles. HomeFragmentBindingImpl
 * supplies all three, and the references never change after construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the home tab: the two entries and the grid of papers.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPaperBg;
    @NonNull
    public final ImageView ivWrite;
    @NonNull
    public final StkRecycleView rvStyle;

    /**
     * The constructor order (paper background, write, list) is not the slot order, so the subclass
     * maps them by index.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPaperBg, ImageView ivWrite, StkRecycleView rvStyle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPaperBg = ivPaperBg;
        this.ivWrite = ivWrite;
        this.rvStyle = rvStyle;
    }
}
