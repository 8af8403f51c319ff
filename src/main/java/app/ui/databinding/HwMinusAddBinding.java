package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

/**
 * Abstract binding for the minus/add widget that is included in pen settings; the parent casts its
 * include slot to this type.
 */
public abstract class HwMinusAddBinding extends ViewDataBinding {

    @NonNull
    public final StkEditText etValue;
    @NonNull
    public final StkTextView tvConfirm;
    @NonNull
    public final StkTextView tvMinus;

    /**
     * Parameters follow alphabetical field order: etValue, tvConfirm, tvMinus.
     */
    public HwMinusAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEditText etValue, StkTextView tvConfirm, StkTextView tvMinus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etValue = etValue;
        this.tvConfirm = tvConfirm;
        this.tvMinus = tvMinus;
    }

}
