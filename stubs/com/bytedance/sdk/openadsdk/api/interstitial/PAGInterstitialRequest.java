// Stand-in for the Pangle SDK's PAGInterstitialRequest: an interstitial or full-screen video load request.
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest {
}
