/*
 * Creates the photo album binding from an inflated root: mapBindings fills a 5-slot array, the
 * private constructor passes slots 1, 2, 4 and 3 to the base and keeps slot 0 as rootLayout, then
 * marks the binding dirty. No variables exist, so each rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yynote.sheng.R;

import stark.common.basic.view.container.StkRecycleView;

public class PhotoAlbumBinding extends PhotoAlbumBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 go to ivBack, ivConfirm, rvPhoneAlbum and ivNotData; slot 0 is the root.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivConfirm, 2);
        sViewsWithIds.put(R.id.rvPhoneAlbum, 3);
        sViewsWithIds.put(R.id.ivNotData, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public PhotoAlbumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slots 0 to 4.
        this(bindingComponent, root, PhotoAlbumBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PhotoAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (ivNotData) goes in before slot 3 (rvPhoneAlbum) to match the base parameter
        // order; swapping them would fail the StkRecycleView cast.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[4], (StkRecycleView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 once the binding is complete, so one bind is pending after
        // construction.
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
            // Any nonzero value means a bind is still pending; the read is under the same lock as
            // every write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so the value is ignored and the call reports success for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags is the whole bind, as no variable reaches a view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
