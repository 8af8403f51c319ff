/*
 * AdManager.showFullScreenAd creates a new one for each load. Once the ad loads, the same object
 * also serves as the ad's interaction listener, so showing, dismissing and errors go through
 * FullScreenAdListener.
 */
package app.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

import stark.common.basic.event.IEventStat;

/**
 * Shows the loaded interstitial or full-screen video, then calls the callback.
 */
public class InterstitialAdListener extends FullScreenAdListener
        implements PAGInterstitialAdLoadListener, PAGInterstitialAdInteractionListener {

    public InterstitialAdListener(AdHost host, String codeId, String adKey, Activity activity,
                                  IEventStat.IStatEventCallback callback) {
        super(host, codeId, adKey, activity, callback);
    }

    @Override
    public void onAdLoaded(PAGInterstitialAd ad) {
        // The listener is registered before show, so events raised while the ad is shown reach
        // this listener.
        ad.setAdInteractionListener(this);
        ad.show(activity);
    }
}
