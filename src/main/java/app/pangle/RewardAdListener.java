/*
 * This listener receives the rewarded load result and, once the ad loads, its interaction events.
 * FullScreenAdListener reports those events under AD_KEY and calls the callback.
 */
package app.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;

import stark.common.basic.event.IEventStat;

/**
 * Shows the loaded rewarded video, then calls the callback.
 */
public class RewardAdListener extends FullScreenAdListener
        implements PAGRewardedAdLoadListener, PAGRewardedAdInteractionListener {
    public static final String AD_KEY = "ID_AD_RewardVideo";

    public RewardAdListener(AdHost host, String codeId, Activity activity, IEventStat.IStatEventCallback callback) {
        super(host, codeId, AD_KEY, activity, callback);
    }

    @Override
    public void onAdLoaded(PAGRewardedAd ad) {
        // The listener is set before show, so no event from the showing is missed.
        ad.setAdInteractionListener(this);
        ad.show(activity);
    }
}
