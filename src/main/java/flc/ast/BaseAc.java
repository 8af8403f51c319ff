package flc.ast;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens: the framework's screen, plus the banner that a screen puts in its
 * container.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    /** Shows the banner in the container. */
    protected void showBanner(ViewGroup container) {
        // Hands the screen and the container to EventStatProxy, which fills the container.
        EventStatProxy.getInstance().statEvent1(this, container);
    }
}
