/*
 * Creates the settings screen binding: mapBindings fills a 6-slot array from the inflated root,
 * the private constructor sends slots 3, 2, 4, 1 and 5 to the base and keeps slot 0 as
 * rootScrollView, then invalidateAll marks the binding dirty. The root here is a
 * StkNestedScrollView rather than a plain layout, and with no variables the rebind cycle only
 * clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yynote.sheng.R;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkNestedScrollView;

public class SettingsBinding extends SettingsBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 go to ivSetting, ivFeedback, ivAbout, ivPolicy and rlEv5Container; the root
        // takes slot 0.
        sViewsWithIds.put(R.id.ivSetting, 1);
        sViewsWithIds.put(R.id.ivFeedback, 2);
        sViewsWithIds.put(R.id.ivAbout, 3);
        sViewsWithIds.put(R.id.ivPolicy, 4);
        sViewsWithIds.put(R.id.rlEv5Container, 5);
    }
    // views
    @NonNull
    public final StkNestedScrollView rootScrollView;

    public SettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root and the five mapped views.
        this(bindingComponent, root, SettingsBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // aboutIcon takes slot 3, feedbackIcon slot 2, policyIcon slot 4 and settingIcon slot 1;
        // all four are ImageView casts, so a wrong index binds the wrong icon without any error.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2],
                (ImageView) bindings[4], (ImageView) bindings[1], (StkEvent5Container) bindings[5]);
        // Slot 0 must be the StkNestedScrollView root, or this cast throws ClassCastException.
        this.rootScrollView = (StkNestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 after the field initializer has run, so one bind is pending once
        // construction ends.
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
        // Pending means any flag bit is set; the lock matches the one taken by invalidateAll and
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is discarded and true is returned for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are set up (the local field count is 0), so false is returned and
        // nothing is invalidated.
        return false;
    }

    @Override
    public void executeBindings() {
        // The bind only resets the flags to 0, since no variable feeds a view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
