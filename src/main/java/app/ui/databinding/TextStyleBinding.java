/*
 * Concrete binding for a variable-free layout rooted at a StkLinearLayout. mapBindings fills
 * seventeen slots from the static id map, and the private constructor casts slots 1 to 16 into the
 * base fields and slot 0 into the root field. The dirty flag only records whether the first
 * rebind, scheduled at construction, has executed.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.R;

public class TextStyleBinding extends TextStyleBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the sixteen ids take slots 1 to 16 in listing order, giving the
        // 17 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvReset, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvPaddingDesc, 3);
        sViewsWithIds.put(R.id.rvPadding, 4);
        sViewsWithIds.put(R.id.tvExtraDesc, 5);
        sViewsWithIds.put(R.id.flColorPicker, 6);
        sViewsWithIds.put(R.id.tvColor, 7);
        sViewsWithIds.put(R.id.tvFontStyle, 8);
        sViewsWithIds.put(R.id.ivBold, 9);
        sViewsWithIds.put(R.id.ivItalic, 10);
        sViewsWithIds.put(R.id.rvTextSet, 11);
        sViewsWithIds.put(R.id.tvIndent, 12);
        sViewsWithIds.put(R.id.tvModeDesc, 13);
        sViewsWithIds.put(R.id.rgMode, 14);
        sViewsWithIds.put(R.id.rbGeneralMode, 15);
        sViewsWithIds.put(R.id.rbEngMode, 16);
    }
    // views
    @NonNull
    public final stark.common.basic.view.container.StkLinearLayout mboundView0;

    public TextStyleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 must stay one more than the highest slot in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private TextStyleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: the base wants ivBold, ivClose, ivItalic, so it gets slots 9, 2, 10;
        // likewise rbEngMode's slot 16 comes before rbGeneralMode's 15. Only a type mismatch
        // throws here, so a wrong slot of the same type goes unnoticed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (stark.common.basic.view.StkTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (stark.common.basic.view.StkTextView) bindings[1]
            );
        this.mboundView0 = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that clears bit 0; until it runs, hasPendingBindings answers true.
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
        // No local fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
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
