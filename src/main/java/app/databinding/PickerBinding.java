/*
 * Creates the picker screen binding from an inflated root. mapBindings fills a 13-slot array, the
 * private constructor casts slots 1 to 12 into the twelve base fields in the base's parameter
 * order and keeps slot 0 as rootLayout, and invalidateAll then marks the binding dirty. There are
 * no layout variables or observed fields, so executeBindings only clears the flag that
 * invalidateAll sets.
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

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class PickerBinding extends PickerBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Twelve ids mapped to slots 1 to 12, with the two containers at the ends (slots 1 and 12)
        // and slot 0 kept for the root.
        sViewsWithIds.put(R.id.rlEv1Container, 1);
        sViewsWithIds.put(R.id.tvQingHua, 2);
        sViewsWithIds.put(R.id.tvFeiHua, 3);
        sViewsWithIds.put(R.id.tvShaDiao, 4);
        sViewsWithIds.put(R.id.tvZhaNan, 5);
        sViewsWithIds.put(R.id.ivLvCha, 6);
        sViewsWithIds.put(R.id.ivBaZong, 7);
        sViewsWithIds.put(R.id.ivCangTouShi, 8);
        sViewsWithIds.put(R.id.ivDangDai, 9);
        sViewsWithIds.put(R.id.ivNiuTou, 10);
        sViewsWithIds.put(R.id.ivDuiRen, 11);
        sViewsWithIds.put(R.id.rlEv5Container, 12);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public PickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are the highest mapped slot, 12, plus one; adding an id to sViewsWithIds
        // needs this size raised to match.
        this(bindingComponent, root, PickerBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private PickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field pairs: baZongIcon 7, cangTouShiIcon 8, dangDaiIcon 9, duiRenIcon 11,
        // lvChaIcon 6, niuTouIcon 10, ev1Container 1, ev5Container 12, feiHuaText 3, qingHuaText
        // 2, shaDiaoText 4, zhaNanText 5; within the ImageView and TextView groups a wrong index
        // still casts and binds the wrong view.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[8],
                (ImageView) bindings[9], (ImageView) bindings[11], (ImageView) bindings[6],
                (ImageView) bindings[10], (StkEvent1Container) bindings[1], (StkEvent5Container) bindings[12],
                (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after rootLayout and the root tag are set, leaving mDirtyFlags at 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any flags with the single bit 1; requestRebind schedules
                // executeBindings instead of calling it directly.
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
        // With no observed fields this always returns false, so no field change ever leads to a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The twelve views receive nothing here; only the flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
