package app.pangle;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;

/**
 * Puts the loaded banner into its container and reports it shown, or reports the failed load.
 */
public class BannerAdListener implements PAGBannerAdLoadListener {
    /**
     * Banner events are reported under this key, with "show" or "error <code>" as the value.
     */
    public static final String AD_KEY = "ID_AD_Banner";

    public final AdHost host;
    public final String codeId;
    public final ViewGroup container;
    public final Activity activity;

    public BannerAdListener(AdHost host, String codeId, ViewGroup container, Activity activity) {
        this.host = host;
        this.codeId = codeId;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(PAGBannerAd ad) {
        // A banner asked for without a container is loaded but has nowhere to go.
        if (container == null) {
            return;
        }
        // Nothing is removed from the container first, so each banner loaded into the same
        // container adds one more view.
        container.addView(ad.getBannerView());
        host.reportStat(activity, AD_KEY, "show");
    }

    @Override
    public void onError(int code, String message) {
        // Only the code goes into the value; the message is dropped. Code 3 gives "error 3".
        host.reportStat(activity, AD_KEY, "error " + code);
    }
}
