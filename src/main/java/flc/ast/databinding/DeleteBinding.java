/*
 * Holds the cancel and confirm text views of the delete-confirmation dialog. DeleteBindingImpl
 * supplies both, and they never change afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the delete-confirmation dialog.
 */
public abstract class DeleteBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivCancel;
    @NonNull
    public final TextView ivConfirm;

    /**
     * Cancel comes first, then confirm, as the subclass passes them.
     */
    public DeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivCancel, TextView ivConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = ivCancel;
        this.ivConfirm = ivConfirm;
    }
}
