/*
 * Shows an ad only after a confirm dialog is accepted. On confirm it asks its owner AdManagerBase
 * to show the page's configured ad type with the stored callback.
 */
package app.ads;

import android.app.Activity;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

public class AdConfirmListener implements OnConfirmListener {
    public final AdManagerBase owner;
    public final Activity activity;
    public final AppConfigManager.PageFFTConfig pageConfig;
    public final IEventStat.IStatEventCallback callback;

    public AdConfirmListener(AdManagerBase owner, Activity activity, AppConfigManager.PageFFTConfig pageConfig, IEventStat.IStatEventCallback callback) {
        this.owner = owner;
        this.activity = activity;
        this.pageConfig = pageConfig;
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        owner.showAdOfType(activity, pageConfig.getADType(), callback);
        // The reset runs after the show request, so the page's ad state is cleared only on
        // confirm.
        pageConfig.resetState();
    }
}
