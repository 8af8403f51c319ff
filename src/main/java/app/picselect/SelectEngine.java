package app.picselect;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The screen a selection request starts from; held weakly so the request does not keep it alive.
 */
public class SelectEngine {

    public final WeakReference<Activity> activityRef;

    /**
     * activityRef.get() returns null once the activity has been collected, so callers must check
     * it.
     */
    public SelectEngine(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }
}
