/*
 * Creates the list row binding from an inflated root: mapBindings fills a 5-slot array, the
 * private constructor reorders slots 1 to 4 into the base parameters and keeps slot 0 as
 * rootLayout, then marks the binding dirty. With no variables, each rebind only resets mDirtyFlags
 * to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yynote.sheng.R;

public class ListItemBinding extends ListItemBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 go to tvKey, tvLength, tvTime and ivEnter; the root takes slot 0.
        sViewsWithIds.put(R.id.tvKey, 1);
        sViewsWithIds.put(R.id.tvLength, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.ivEnter, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots equal the highest mapped slot, 4, plus one.
        this(bindingComponent, root, ListItemBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView comes from slot 4 (ivEnter) and leads the arguments, followed by slots 1,
        // 2 and 3 for keyText, lengthText and timeText; moving ivEnter in sViewsWithIds without
        // updating this index would break the ImageView cast.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after every field is assigned and the root tag registered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The value 1 is the only flag bit this binding uses; requestRebind then schedules a later
        // executeBindings instead of running it now.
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
        // With a local field count of 0 there are no observed fields, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flags are cleared, because no variable feeds a view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
