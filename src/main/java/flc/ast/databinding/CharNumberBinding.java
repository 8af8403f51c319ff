/*
 * Holds the character-count dialog's text input and its cancel and confirm text views.
 * CharNumberBindingImpl supplies all three, and they are fixed once the object is constructed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the character-count dialog.
 */
public abstract class CharNumberBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputText;
    @NonNull
    public final TextView ivCancel;
    @NonNull
    public final TextView ivConfirm;

    /**
     * Views arrive in field order, and the subclass passes them by slot index.
     */
    public CharNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText inputText, TextView ivCancel, TextView ivConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.ivCancel = ivCancel;
        this.ivConfirm = ivConfirm;
    }
}
