/*
 * Abstract ViewDataBinding base for the main screen that exposes a fragment container FrameLayout
 * and four icon ImageViews as public final fields; MainBinding finds these views and passes them
 * in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView articleIcon;
    @NonNull
    public final ImageView homeIcon;
    @NonNull
    public final ImageView mineIcon;
    @NonNull
    public final ImageView sayIcon;

    /**
     * Parameter order is fragmentContainer, articleIcon, homeIcon, mineIcon, sayIcon, which does
     * not follow the slot numbers that MainBinding assigns, so callers must match by position.
     */
    public MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fragmentContainer, ImageView articleIcon, ImageView homeIcon,
            ImageView mineIcon, ImageView sayIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.articleIcon = articleIcon;
        this.homeIcon = homeIcon;
        this.mineIcon = mineIcon;
        this.sayIcon = sayIcon;
    }
}
