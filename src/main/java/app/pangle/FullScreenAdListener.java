package app.pangle;

import android.app.Activity;

import stark.common.basic.event.IEventStat;

/**
 * What the reward and interstitial listeners share: a loaded ad is shown over the activity, and the
 * callback is called when it is closed or could not be loaded.
 */
public abstract class FullScreenAdListener {
    public final AdHost host;
    public final String codeId;
    public final String adKey;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;

    protected FullScreenAdListener(AdHost host, String codeId, String adKey, Activity activity,
                                   IEventStat.IStatEventCallback callback) {
        this.host = host;
        this.codeId = codeId;
        this.adKey = adKey;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Showing is only reported. The callback waits until the ad is dismissed.
     */
    public void onAdShowed() {
        host.reportStat(activity, adKey, "show");
    }

    public void onAdDismissed() {
        done();
    }

    /**
     * A failed load still calls the callback, so the caller goes on without the ad.
     */
    public void onError(int code, String message) {
        host.reportStat(activity, adKey, "error " + code);
        done();
    }

    /**
     * callback may be null. Closing or failing then just ends.
     */
    private void done() {
        if (callback != null) {
            callback.onStatOKCb();
        }
    }
}
