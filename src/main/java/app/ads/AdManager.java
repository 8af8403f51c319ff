package app.ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;

import app.pangle.AdHost;
import app.pangle.InterstitialAdListener;
import stark.common.core.appconfig.AppConfigManager;

/**
 * The app's ad manager: Pangle ads in the slots of the app config. The app creates it at start and
 * registers it with {@code EventStatProxy.getInstance().setEventStat(new AdManager())}.
 */
public class AdManager extends AdManagerBase implements AdHost {

    /**
     * The ad config is read once, from the shared config manager, when the manager is built.
     */
    public AdManager() {
        adConfig = AppConfigManager.AppConfigManagerHolder.sManager.getADConfig();
    }

    /**
     * This only starts the load. The listener shows the ad and calls the callback after it closes
     * or fails.
     */
    @Override
    public void showFullScreenAd(Activity activity, String codeId, String adKey, IStatEventCallback callback) {
        PAGInterstitialAd.loadAd(codeId, new PAGInterstitialRequest(),
            new InterstitialAdListener(this, codeId, adKey, activity, callback));
    }
}
