/*
 * Creates the handwriting screen binding: mapBindings walks the root into a 16-slot array, the
 * private constructor casts slots 1 to 15 into the fifteen views that HandwriteBaseBinding's
 * constructor takes and slot 0 into rootLayout, then invalidateAll marks it dirty. Unlike every
 * other binding in this package, it gives the root a layout tag string instead of clearing that
 * tag to null. As there are no variables, the rebind cycle only moves mDirtyFlags between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.handwrite.lib.widget.HwTextView;
import com.yynote.sheng.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;

public class HandwriteBinding extends HandwriteBaseBinding {
    /**
     * Fifteen view ids mapped to slots 1 to 15, each used once; slot 0 is reserved for the root
     * view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvSave, 2);
        sViewsWithIds.put(R.id.rlEv1Container, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.llChangePage, 5);
        sViewsWithIds.put(R.id.tvPrePage, 6);
        sViewsWithIds.put(R.id.tvPage, 7);
        sViewsWithIds.put(R.id.tvNextPage, 8);
        sViewsWithIds.put(R.id.tvText, 9);
        sViewsWithIds.put(R.id.tvBg, 10);
        sViewsWithIds.put(R.id.tvFont, 11);
        sViewsWithIds.put(R.id.tvParam, 12);
        sViewsWithIds.put(R.id.tvEffect, 13);
        sViewsWithIds.put(R.id.flContainer, 14);
        sViewsWithIds.put(R.id.flFragment, 15);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public HandwriteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 equals the highest slot, 15, plus one; adding a view to sViewsWithIds needs
        // a matching size increase.
        this(bindingComponent, root, HandwriteBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private HandwriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow HandwriteBaseBinding's parameter order, not slot order: the two
        // FrameLayouts come first from slots 14 (flContainer) and 15 (flFragment), the HwTextView
        // is slot 4 (tvContent) and the StkTextView slot 2 (tvSave), so each index and cast must
        // stay paired with its sViewsWithIds entry.
        super(bindingComponent, root, 0, (FrameLayout) bindings[14], (FrameLayout) bindings[15],
                (ImageView) bindings[1], (LinearLayout) bindings[5], (StkEvent1Container) bindings[3],
                (TextView) bindings[10], (HwTextView) bindings[4], (TextView) bindings[13],
                (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[7],
                (TextView) bindings[12], (TextView) bindings[6], (StkTextView) bindings[2],
                (TextView) bindings[9]);
        this.rootLayout = (FrameLayout) bindings[0];
        // The root tag is set to this layout string instead of null, so the tag stays non-null
        // after construction.
        this.rootLayout.setTag("layout/activity_hw_handwrite_0");
        setRootTag(root);
        // Sets mDirtyFlags to 1 after the field initializer has run, so hasPendingBindings is true
        // until the scheduled executeBindings.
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
        // Any nonzero flag counts as pending; the read takes the same lock as the writes in
        // invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled: the value is ignored and the result is true whatever
        // variableId is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observed field can report a change
        // and false means nothing was invalidated.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is no view to update, so resetting the flags to 0 is the entire bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
