/*
 * Declares the typed view fields of the paper screen binding. A subclass passes in the views it
 * has looked up, and the constructor stores each one once, so screens can reach every view without
 * searching the hierarchy.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the paper screen: its buttons, the banner container and the paper grid.
 */
public abstract class PaperBackgroundBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivImport;
    @NonNull
    public final StkEvent1Container eventContainer;
    @NonNull
    public final StkRecycleView rvPaper;

    /**
     * The local field count goes straight to ViewDataBinding. The four views arrive already cast
     * by the subclass, which picks them out of its binding array.
     */
    public PaperBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivImport, StkEvent1Container eventContainer,
            StkRecycleView rvPaper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivImport = ivImport;
        this.eventContainer = eventContainer;
        this.rvPaper = rvPaper;
    }
}
