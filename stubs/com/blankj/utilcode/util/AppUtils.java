// Stand-in for Blankj's AppUtils: quits the app.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

public final class AppUtils {

    private AppUtils() {
    }

    /** Finishes every open activity, newest first, then removes the app's tasks. */
    public static void exitApp() {
        // Unlike Blankj's exitApp, this stub does not end the process with System.exit.
        for (Activity activity : Utils.getActivities()) {
            activity.finish();
        }
        ActivityManager am = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            for (ActivityManager.AppTask task : am.getAppTasks()) {
                task.finishAndRemoveTask();
            }
        }
    }
}
