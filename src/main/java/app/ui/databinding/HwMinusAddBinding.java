/*
 * Abstract binding holding one StkEditText and two StkTextViews. PenSettingsBinding uses it as the
 * type of its included layout and forwards invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings to it.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class HwMinusAddBinding extends ViewDataBinding {

    @NonNull
    public final StkEditText etValue;
    @NonNull
    public final StkTextView tvAdd;
    @NonNull
    public final StkTextView tvMinus;

    /**
     * Parameters follow the alphabetical order of the views' ids: etValue, tvAdd, tvMinus.
     */
    public HwMinusAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEditText etValue, StkTextView tvAdd, StkTextView tvMinus) {
        // The fields are final, so the three views are fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.etValue = etValue;
        this.tvAdd = tvAdd;
        this.tvMinus = tvMinus;
    }

}
