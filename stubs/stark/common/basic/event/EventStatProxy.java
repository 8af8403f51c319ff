// Stand-in for the maker's framework EventStatProxy: forwards ad and statistics events to the app's IEventStat.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Single entry point for events; does nothing until the app registers its {@link IEventStat}.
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

    public void statEvent1(Activity activity, ViewGroup container) {
        if (mEventStat != null) {
            mEventStat.statEvent1(activity, container);
        }
    }

    public void statEvent5(Activity activity, ViewGroup container) {
        if (mEventStat != null) {
            mEventStat.statEvent5(activity, container);
        }
    }
}
