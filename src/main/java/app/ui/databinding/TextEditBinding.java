/*
 * Concrete binding for a variable-free layout rooted at a FrameLayout. mapBindings fills fifteen
 * slots from the id map, and the private constructor casts fourteen of them into the base fields,
 * keeping slot 0 as the root. The dirty flag only records whether the initial rebind has run.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.R;

public class TextEditBinding extends TextEditBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 are assigned in listing order; slot 0 is the root, giving the 15 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvSave, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.llChangePage, 4);
        sViewsWithIds.put(R.id.tvPrePage, 5);
        sViewsWithIds.put(R.id.tvPage, 6);
        sViewsWithIds.put(R.id.tvNextPage, 7);
        sViewsWithIds.put(R.id.tvText, 8);
        sViewsWithIds.put(R.id.tvBg, 9);
        sViewsWithIds.put(R.id.tvFont, 10);
        sViewsWithIds.put(R.id.tvParam, 11);
        sViewsWithIds.put(R.id.tvEffect, 12);
        sViewsWithIds.put(R.id.flContainer, 13);
        sViewsWithIds.put(R.id.flFragment, 14);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public TextEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus 14 ids; adding an id to the map means raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private TextEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's alphabetical order, so the slot numbers jump: flContainer is
        // slot 13, flFragment 14, ivBack 1 and llChangePage 4. Most are TextViews, so a wrong
        // index would not fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.valtaza.handwrite.lib.widget.HwTextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (stark.common.basic.view.StkTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag now that mapping is done; setRootTag then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules a rebind; requestRebind is how the empty first pass gets run.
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
        // There are no expressions to evaluate, so the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
