// Stand-in for the Pangle SDK's PAGRewardedAdLoadListener: the result of a rewarded video load.
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdLoadListener {

    void onAdLoaded(PAGRewardedAd ad);

    void onError(int code, String message);
}
