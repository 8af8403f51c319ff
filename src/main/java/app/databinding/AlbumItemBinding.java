/*
 * Builds the album item binding from an already inflated root. mapBindings walks the view tree
 * into a 4-slot array, and the private constructor casts slots 1 to 3 into the base fields and
 * slot 0 into rootContainer before marking the binding dirty. There are no layout variables or
 * observed fields, so each rebind cycle only moves mDirtyFlags from 1 back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yynote.sheng.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public class AlbumItemBinding extends AlbumItemBaseBinding {
    /**
     * Keys are view ids and values are slots in the bindings array; the values run 1 to 3, and
     * slot 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivAlbumPic, 1);
        sViewsWithIds.put(R.id.ivSelectBg, 2);
        sViewsWithIds.put(R.id.ivSelector, 3);
    }
    // views
    @NonNull
    public final StkRelativeLayout rootContainer;

    public AlbumItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is the highest slot in sViewsWithIds, 3, plus one.
        this(bindingComponent, root, AlbumItemBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AlbumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the RoundImageView and slots 2 and 3 the two ImageViews, matching
        // sViewsWithIds; a layout view of another type at any slot fails here with
        // ClassCastException.
        super(bindingComponent, root, 0, (RoundImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3]);
        this.rootContainer = (StkRelativeLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs only after super returns, and this call then overwrites
        // it with 1, so hasPendingBindings reports true until the first executeBindings.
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
        // No variables feed any view, so clearing the flags under the lock is the whole bind and
        // makes hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
