// Stand-in for the Pangle SDK's PAGRewardedAdInteractionListener: hears a rewarded video being shown and closed.
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdInteractionListener {

    void onAdShowed();

    void onAdDismissed();
}
