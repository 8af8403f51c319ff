package app.stat;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Reports the app's statistics events. With no analytics service in the app, they go to the log
 * under the tag "StatReporter", as "key {name=value, ...}".
 */
public final class StatReporter {
    public static final String TAG = "StatReporter";

    private StatReporter() {
    }

    /**
     * context is not used. params is printed with Map.toString, and a null map prints as "null".
     */
    public static void report(Context context, String key, Map<String, String> params) {
        Log.i(TAG, key + " " + params);
    }
}
