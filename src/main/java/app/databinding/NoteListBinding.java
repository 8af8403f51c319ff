/*
 * Creates the note list binding: mapBindings fills a 5-slot array from the inflated root, the
 * private constructor passes slots 1 to 4 in order to the base and keeps slot 0 as rootLayout, and
 * invalidateAll marks it dirty. With no variables or observed fields, the rebind cycle only moves
 * mDirtyFlags between 1 and 0.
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

import stark.common.basic.view.container.StkRecycleView;

public class NoteListBinding extends NoteListBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 go to ivBack, ivDelete, rvList and tvNotData; slot 0 is taken by the root.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivDelete, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.tvNotData, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public NoteListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are the highest mapped slot, 4, plus one.
        this(bindingComponent, root, NoteListBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NoteListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot order matches the parameter order one to one; slot 3 has to be a
        // StkRecycleView or the cast throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
                (StkRecycleView) bindings[3], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After this call mDirtyFlags is 1, so hasPendingBindings is true until the scheduled bind
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites whatever flags are set with the single bit 1 rather than adding to them.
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
        // The base received a local field count of 0, so no observed field exists and false tells
        // the caller that nothing changed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound into the views; clearing the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
