/*
 * Holds one final reference to each view of the article tab that has an id: the title input, the
 * length text, two icons, the list, its empty view and two containers. ArticleFragmentBindingImpl
 * finds these views and passes them to the constructor. The references never change after
 * construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the article tab: the title and count inputs, the saved list and its empty view.
 */
public abstract class ArticleFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final StkRecycleView recyclerView;
    /**
     * Each container is a separate field, so code that uses one must choose between statView1 and
     * statView2 by name.
     */
    @NonNull
    public final StkEvent1Container statView1;
    @NonNull
    public final StkEvent1Container statView2;
    @NonNull
    public final TextView tvLength;

    /**
     * The views must be given in this order; ArticleFragmentBindingImpl passes them from its
     * bindings array by index. _localFieldCount goes to ViewDataBinding as the number of observed
     * fields.
     */
    public ArticleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView emptyView, EditText etTitle, ImageView ivMore, ImageView ivSearch,
            StkRecycleView recyclerView, StkEvent1Container statView1, StkEvent1Container statView2,
            TextView tvLength) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.etTitle = etTitle;
        this.ivMore = ivMore;
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
        this.statView1 = statView1;
        this.statView2 = statView2;
        this.tvLength = tvLength;
    }
}
