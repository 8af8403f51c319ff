// Stand-in for the Pangle SDK's PAGInterstitialAdInteractionListener: hears an interstitial being shown and closed.
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdInteractionListener {

    void onAdShowed();

    void onAdDismissed();
}
