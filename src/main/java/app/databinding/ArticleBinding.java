/*
 * Creates the article screen binding from an inflated root: mapBindings fills a 6-slot array, the
 * private constructor reorders slots 1 to 5 into the base constructor's parameters and takes slot
 * 0 as rootLayout, then invalidateAll marks it dirty. Because there are no variables,
 * executeBindings only clears the dirty flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yynote.sheng.R;

public class ArticleBinding extends ArticleBaseBinding {
    /**
     * Slots 1 to 5 go to ivBack, ivCopy, tvLength, tvKey and tvArticle; slot 0 is not listed here
     * and holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivCopy, 2);
        sViewsWithIds.put(R.id.tvLength, 3);
        sViewsWithIds.put(R.id.tvKey, 4);
        sViewsWithIds.put(R.id.tvArticle, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ArticleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the highest listed slot, 5, plus slot 0.
        this(bindingComponent, root, ArticleBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order: articleText takes slot 5 (tvArticle), keyText slot 4
        // (tvKey) and lengthText slot 3 (tvLength); swapping any two of these indices would
        // silently bind the wrong TextView, since all three casts are to TextView.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after rootLayout is set and the root tag is registered, and leaves mDirtyFlags at 1
        // so the first scheduled bind clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views; the bind only resets the flags to 0 under the same lock
        // that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
