/*
 * Finds the article tab's views in an inflated root and passes them to ArticleFragmentBinding. The
 * layout declares no variables, so binding only tracks a dirty flag. invalidateAll sets the flag
 * and schedules a rebind, and executeBindings clears it without touching any view. setVariable
 * accepts any id and onFieldChange reports no change.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yynote.sheng.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding for fragment_article; it has no variables.
 */
public class ArticleFragmentBindingImpl extends ArticleFragmentBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so these views fill
     * slots 1 to 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivMore, 1);
        sViewsWithIds.put(R.id.statView1, 2);
        sViewsWithIds.put(R.id.etTitle, 3);
        sViewsWithIds.put(R.id.tvLength, 4);
        sViewsWithIds.put(R.id.ivSearch, 5);
        sViewsWithIds.put(R.id.statView2, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.emptyView, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ArticleFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight ids above. A new view with an id needs a
        // map entry here and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ArticleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the slots above. For example, emptyView comes from slot 8 and etTitle
        // from slot 3, even though they are the first two arguments.
        super(bindingComponent, root, 0, (TextView) bindings[8], (EditText) bindings[3],
                (ImageView) bindings[1], (ImageView) bindings[5], (StkRecycleView) bindings[7],
                (StkEvent1Container) bindings[2], (StkEvent1Container) bindings[6], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once its view has been found.
        this.rootLayout.setTag(null);
        // Ties the root view to this binding, so DataBindingUtil.getBinding on the root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L marks a single pending rebind, which requestRebind then schedules.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, because there is no variable to set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
