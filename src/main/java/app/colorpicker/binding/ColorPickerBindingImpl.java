/*
 * Builds the colour picker binding from an inflated layout. It collects the root LinearLayout and
 * seven identified views into one array. It hands those views to the abstract parent and tracks a
 * dirty flag under a lock on this object. The flag is set to 1 on construction and by
 * invalidateAll, and cleared by executeBindings. executeBindings writes no values to any view.
 * setVariable and onFieldChange store nothing.
 */
package app.colorpicker.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.colorpicker.lib.view.BrightnessGradientView;
import com.valtaza.colorpicker.lib.view.ColorGradientView;

import app.R;

import stark.common.basic.view.StkTextView;

public class ColorPickerBindingImpl extends ColorPickerBinding {

    // maps view ids to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        // The number stored with each view id is its slot in the array returned by mapBindings.
        // The slots are 1 to 7, so they must stay distinct and below the array size of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorPanel, 1);
        sViewsWithIds.put(R.id.viewColor, 2);
        sViewsWithIds.put(R.id.colorBright, 3);
        sViewsWithIds.put(R.id.rvColor, 4);
        sViewsWithIds.put(R.id.etColor, 5);
        sViewsWithIds.put(R.id.viewCancel, 6);
        sViewsWithIds.put(R.id.viewConfirm, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * reaches invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    public ColorPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: index 0 holds the root view and indices 1 to 7 hold the views listed in
        // sViewsWithIds. The null argument means the layout has no included layouts to map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
            null, sViewsWithIds));
    }

    private ColorPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given in sViewsWithIds. For example, colorBright was put at 3,
        // so it comes from bindings[3]. A slot holding a different view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (BrightnessGradientView) bindings[3]
            , (ColorGradientView) bindings[1]
            , (EditText) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[6]
            , (StkTextView) bindings[2]
            , (TextView) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and asks for a rebind, so the first pass clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a flag written here from being lost against a concurrent clear in
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag to 0, after which hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
