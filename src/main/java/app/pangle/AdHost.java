package app.pangle;

import android.app.Activity;
import android.content.Context;

import stark.common.basic.event.IEventStat;

/**
 * The ad manager as the Pangle listeners see it: it shows full-screen ads and reports ad events.
 */
public interface AdHost {

    /**
     * Loads and shows an interstitial or full-screen video ad, then calls the callback (when not null).
     *
     * @param adKey "ID_AD_Interstitial" or "ID_AD_FullVideo", the key its events are reported under
     */
    void showFullScreenAd(Activity activity, String codeId, String adKey, IEventStat.IStatEventCallback callback);

    /** Reports an ad event: the key with its state. */
    void reportStat(Context context, String key, String value);
}
