/*
 * Concrete binding for a layout that includes a nested layout. mapBindings uses sIncludes to build
 * the HwMinusAddBinding in slot 2 and sViewsWithIds for the other views, and the constructor
 * registers that child under this binding. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings are each forwarded to the child as well. Bit 0 of the dirty flags marks
 * changes to the child binding, and bit 1 marks the full invalidation set at construction.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.R;

public class PenSettingsBinding extends PenSettingsBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots in total. The include is declared on slot 1, the LinearLayout container, which
        // places the included layout's binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"layout_hw_minus_add"}
            , new int[] {2}
            , new int[] {R.layout.layout_hw_minus_add});
        // Ids start at slot 3 because slots 0 to 2 are taken by the root, the include container
        // and the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.rvLight, 4);
        sViewsWithIds.put(R.id.rvWrinkle, 5);
        sViewsWithIds.put(R.id.rvOther, 6);
    }
    // views
    @NonNull
    public final stark.common.basic.view.container.StkLinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public PenSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PenSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 tracked local field: field 0 is the included binding, whose changes arrive
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (app.ui.databinding.HwMinusAddBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Marks the child as contained in this binding, so a rebind request from the child is
        // routed to this parent.
        setContainedBinding(this.hwMinusAddBinding);
        this.mboundView0 = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh. The child is invalidated too, since this binding's
                // flags do not cover its state.
                mDirtyFlags = 0x2L;
        }
        hwMinusAddBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hwMinusAddBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        hwMinusAddBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is tracked; any other id is ignored and
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHwMinusAddBinding((app.ui.databinding.HwMinusAddBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHwMinusAddBinding(app.ui.databinding.HwMinusAddBinding HwMinusAddBinding, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Sets bit 0 and returns true, so the base class schedules a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after clearing this binding's flags, so one
        // executeBindings on the parent refreshes both.
        executeBindingsOn(hwMinusAddBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hwMinusAddBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
