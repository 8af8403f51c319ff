// Stand-in for the maker's framework IEventStat: the app's ad and statistics hooks, called through EventStatProxy.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public interface IEventStat {

    void enableDebug(boolean enable);

    void statLaunch(Activity activity);

    void statPage(Activity activity, int pageId, IStatEventCallback callback);

    /** Banner ad into the container. */
    void statEvent1(Activity activity, ViewGroup container);

    void statEvent1(Activity activity, ViewGroup container, boolean normalWidth);

    void statEvent1(Activity activity, ViewGroup container, float viewWidth, float viewHeight);

    void statEvent2(Activity activity);

    void statEvent3(Activity activity, IStatEventCallback callback);

    /** Rewarded video. */
    void statEvent4(Activity activity, IStatEventCallback callback);

    void statEvent4(Activity activity, IStatEventRewardCallback callback);

    /** Feed ad into the container. */
    void statEvent5(Activity activity, ViewGroup container);

    void statEvent5(Activity activity, ViewGroup container, float viewWidth, float viewHeight);

    void statEvent5(Activity activity, ViewGroup container, float viewWidth, float viewHeight,
                    IStatEventCallback callback);

    boolean isReviewing();

    void statDisable(boolean disable);

    /** Called when the event is done (or skipped), so the caller can go on. */
    interface IStatEventCallback {
        void onStatOKCb();
    }

    interface IStatEventRewardCallback extends IStatEventCallback {
    }
}
