/*
 * Abstract ViewDataBinding base for the settings screen that exposes four ImageViews and a
 * StkEvent5Container as public final fields; SettingsBinding finds these views and passes them
 * through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView aboutIcon;
    @NonNull
    public final ImageView feedbackIcon;
    @NonNull
    public final ImageView policyIcon;
    @NonNull
    public final ImageView settingIcon;
    @NonNull
    public final StkEvent5Container ev5Container;

    /**
     * Parameters run aboutIcon, feedbackIcon, policyIcon, settingIcon, ev5Container, which is not
     * the slot order used in SettingsBinding, so callers must match views by position.
     */
    public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView aboutIcon, ImageView feedbackIcon, ImageView policyIcon,
            ImageView settingIcon, StkEvent5Container ev5Container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutIcon = aboutIcon;
        this.feedbackIcon = feedbackIcon;
        this.policyIcon = policyIcon;
        this.settingIcon = settingIcon;
        this.ev5Container = ev5Container;
    }
}
