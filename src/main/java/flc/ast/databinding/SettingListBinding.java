package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the settings screen: the back button and the settings list.
 */
public abstract class SettingListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkRecycleView rvSetting;

    /**
     * The Impl passes slot 1 as ivBack and slot 2 as rvSetting, in parameter order. No observable
     * fields are watched.
     */
    public SettingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, StkRecycleView rvSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvSetting = rvSetting;
    }
}
