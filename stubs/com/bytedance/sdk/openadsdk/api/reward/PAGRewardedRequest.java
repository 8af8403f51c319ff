// Stand-in for the Pangle SDK's PAGRewardedRequest: a rewarded video load request.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardedRequest {
}
