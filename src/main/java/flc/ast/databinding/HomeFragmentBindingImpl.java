/*
 * Finds the home tab's views in an inflated root and passes them to HomeFragmentBinding. The
 * layout has no variables, so the binding only tracks a dirty flag. invalidateAll sets the flag,
 * and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yynote.sheng.R;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding for fragment_home; it has no variables.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow this map, not the field order: ivWrite is slot 1 and ivPaperBg is
        // slot 2.
        sViewsWithIds.put(R.id.ivWrite, 1);
        sViewsWithIds.put(R.id.ivPaperBg, 2);
        sViewsWithIds.put(R.id.rvStyle, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root and the three ids; adding a view with an id needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivPaperBg comes first as slot 2 and ivWrite second as slot 1. Swapping these indices
        // would attach each view to the other field.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1],
                (StkRecycleView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks one pending rebind; executeBindings only clears it.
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
            // Stays true until executeBindings has reset the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id; nothing is stored.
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
