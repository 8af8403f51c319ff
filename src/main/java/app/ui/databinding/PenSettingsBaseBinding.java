/*
 * Abstract binding holding a nested HwMinusAddBinding, a close image and three RecyclerViews as
 * public final fields, each set once in the constructor.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PenSettingsBaseBinding extends ViewDataBinding {

    /**
     * This is a child binding, not a view; reach its views through its own fields, such as
     * etValue.
     */
    @NonNull
    public final HwMinusAddBinding hwMinusAddBinding;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvLight;
    @NonNull
    public final RecyclerView rvOther;
    @NonNull
    public final RecyclerView rvWrinkle;

    /**
     * rvOther precedes rvWrinkle because parameters follow id order, and the subclass must pass
     * its slots in that order.
     */
    public PenSettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HwMinusAddBinding hwMinusAddBinding, ImageView ivClose, RecyclerView rvLight, RecyclerView rvOther
        , RecyclerView rvWrinkle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hwMinusAddBinding = hwMinusAddBinding;
        this.ivClose = ivClose;
        this.rvLight = rvLight;
        this.rvOther = rvOther;
        this.rvWrinkle = rvWrinkle;
    }

}
