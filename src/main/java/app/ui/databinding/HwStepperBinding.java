/*
 * Binds a stepper row of a minus label, a value field and a plus label inside a LinearLayout, and
 * hands the three child views to HwMinusAddBinding. The constructor maps the inflated views and
 * then calls invalidateAll, which marks the binding dirty and requests a rebind. The binding holds
 * no variables, so executeBindings only clears that mark.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public class HwStepperBinding extends HwMinusAddBinding {

    public final LinearLayout rootLayout;

    /**
     * Maps each child view id to its slot in the array returned by mapBindings. Slot 0 is kept for
     * the root layout, so there are four slots in all.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tvMinus, 1);
        viewIdMap.put(R.id.etValue, 2);
        viewIdMap.put(R.id.tvAdd, 3);
    }

    /**
     * Starts at -1 so hasPendingBindings already reports true before the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public HwStepperBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    /**
     * The slots are reordered for the superclass: the value field (slot 2) comes first, then plus
     * (slot 3), then minus (slot 1).
     */
    private HwStepperBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
                , (StkEditText) objects[2]
                , (StkTextView) objects[3], (StkTextView) objects[1]);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
