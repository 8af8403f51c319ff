// Stand-in for the maker's framework BaseApplication: tells the app when it comes to the foreground and when it goes to the background.
package stark.common.basic.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the started activities: when the first one starts (the app comes to the foreground, also at
 * launch) {@link #onForeground(Activity)} hears it; when the last one stops, {@link #onBackground()}.
 */
public class BaseApplication extends Application implements Application.ActivityLifecycleCallbacks {

    private int mStarted;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
    }

    /** The app went to the background. */
    public void onBackground() {
    }

    /** The app came to the foreground with this activity. */
    public void onForeground(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (mStarted++ == 0) {
            onForeground(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--mStarted == 0) {
            onBackground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
