/*
 * Builds the saying screen binding from an inflated root. mapBindings fills a seven-slot array
 * keyed by the ID table, and the private constructor casts the slots into the base class fields.
 * The dirty flag only records whether a rebind is pending, since the layout has no variables to
 * bind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yynote.sheng.R;

/**
 * Binding for activity_random_saying; it has no variables.
 */
public class RandomSayingBindingImpl extends RandomSayingBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the layout IDs, not the base constructor's parameter order; slot 0 holds
        // the root.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSentence, 3);
        sViewsWithIds.put(R.id.ivBefore, 4);
        sViewsWithIds.put(R.id.ivCopy, 5);
        sViewsWithIds.put(R.id.ivNext, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public RandomSayingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RandomSayingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here: 4, 5 and 6 feed ivBefore, ivCopy and ivNext, and slot 3
        // (tvSentence) goes before slot 2 (tvTitle) to match the base constructor.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4],
                (ImageView) bindings[5], (ImageView) bindings[6], (TextView) bindings[3],
                (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so the next pass runs executeBindings, which
        // only clears it.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
