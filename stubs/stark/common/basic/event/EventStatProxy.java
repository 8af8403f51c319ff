// Stand-in for the maker's framework EventStatProxy: forwards ad and statistics events to the app's IEventStat.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Single entry point for events, forwarded to the app's {@link IEventStat}. Until the app registers one,
 * no ad is shown and callbacks are called at once.
 */
public class EventStatProxy {

    private static final EventStatProxy sInstance = new EventStatProxy();

    private IEventStat mEventStat;

    public static EventStatProxy getInstance() {
        return sInstance;
    }

    public void setEventStat(IEventStat eventStat) {
        mEventStat = eventStat;
    }

    public void statLaunch(Activity activity) {
        if (mEventStat != null) {
            mEventStat.statLaunch(activity);
        }
    }

    public void statPage(Activity activity, int pageId, IEventStat.IStatEventCallback callback) {
        if (mEventStat != null) {
            mEventStat.statPage(activity, pageId, callback);
        } else if (callback != null) {
            callback.onStatOKCb();
        }
    }

    public void statEvent1(Activity activity, ViewGroup container) {
        if (mEventStat != null) {
            mEventStat.statEvent1(activity, container);
        }
    }

    public void statEvent4(Activity activity, IEventStat.IStatEventCallback callback) {
        if (mEventStat != null) {
            mEventStat.statEvent4(activity, callback);
        } else if (callback != null) {
            callback.onStatOKCb();
        }
    }

    public void statEvent5(Activity activity, ViewGroup container) {
        if (mEventStat != null) {
            mEventStat.statEvent5(activity, container);
        }
    }

    public void statEvent5(Activity activity, ViewGroup container, float viewWidth, float viewHeight) {
        if (mEventStat != null) {
            mEventStat.statEvent5(activity, container, viewWidth, viewHeight);
        }
    }
}
