// Stand-in for the Pangle SDK's PAGRewardedAd: loads a placeholder rewarded video that reports being shown, then closed.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class PAGRewardedAd {

    private PAGRewardedAdInteractionListener listener;

    /**
     * Loads an ad for the slot; the listener hears on the main thread, after this call returns. An
     * empty slot id fails.
     */
    public static void loadAd(String slotId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(slotId)) {
                listener.onError(40006, "slot id is empty");
            } else {
                listener.onAdLoaded(new PAGRewardedAd());
            }
        });
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Plays the ad: the listener hears it shown, then closed, each in a later main-thread message. */
    public void show(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Nothing plays here, unlike the Pangle SDK, which opens a full-screen video.
        handler.post(() -> {
            listener.onAdShowed();
            handler.post(listener::onAdDismissed);
        });
    }
}
