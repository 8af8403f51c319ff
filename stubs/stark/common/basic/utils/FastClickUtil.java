// Stand-in for the maker's FastClickUtil (stark.common.basic.utils): tells a repeated tap from a new one.
package stark.common.basic.utils;

import android.app.Application;
import android.os.SystemClock;

import com.blankj.utilcode.util.Utils;

public class FastClickUtil {

    private static final long MIN_INTERVAL_MS = 500;
    private static long sLastClickTime;
    private static Application sLastApp;

    /** True when the previous tap was less than half a second ago; a new Application starts afresh. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        Application app = Utils.getApp();
        boolean fast = app == sLastApp && now >= sLastClickTime && now - sLastClickTime < MIN_INTERVAL_MS;
        sLastApp = app;
        if (!fast) {
            sLastClickTime = now;
        }
        return fast;
    }
}
