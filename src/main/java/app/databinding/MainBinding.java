/*
 * Creates the main screen binding: mapBindings fills a 6-slot array from the inflated root, the
 * private constructor sends slots 1 to 5 to the base constructor in its own order and keeps slot 0
 * as rootLayout, then invalidateAll marks the binding dirty. Since there are no variables,
 * executeBindings only clears what invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yynote.sheng.R;

public class MainBinding extends MainBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 go to flFragment, ivHome, ivArticle, ivSay and ivMine; slot 0 is the root.
        sViewsWithIds.put(R.id.flFragment, 1);
        sViewsWithIds.put(R.id.ivHome, 2);
        sViewsWithIds.put(R.id.ivArticle, 3);
        sViewsWithIds.put(R.id.ivSay, 4);
        sViewsWithIds.put(R.id.ivMine, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public MainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five mapped views.
        this(bindingComponent, root, MainBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: articleIcon takes slot 3 (ivArticle), homeIcon slot 2,
        // mineIcon slot 5 and sayIcon slot 4; all four casts are to ImageView, so a wrong index
        // binds the wrong icon with no error.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[3],
                (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first pending bind covers a fully built binding.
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
        // True while any flag bit is set; taking the lock keeps this read consistent with
        // invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId gets true and the value is discarded, as the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bind writes nothing to views and only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
