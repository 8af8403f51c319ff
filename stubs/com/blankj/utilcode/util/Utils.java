// Stand-in for Blankj's Utils: finds the running Application without an init call and keeps a list of its live activities.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Utils {

    private static Application sApp;
    /** Live activities, oldest first. */
    private static final List<Activity> ACTIVITIES = new CopyOnWriteArrayList<>();

    private Utils() {
    }

    /**
     * The current Application, asked of the platform's ActivityThread. The first time an
     * Application is seen, its activities start being tracked (those already open are read
     * from the ActivityThread too).
     */
    public static Application getApp() {
        Application app = currentApplication();
        synchronized (Utils.class) {
            if (app != null && app != sApp) {
                sApp = app;
                ACTIVITIES.clear();
                ACTIVITIES.addAll(openActivities());
                app.registerActivityLifecycleCallbacks(new ActivityTracker());
            }
            return sApp;
        }
    }

    /** Live activities, newest first. */
    static List<Activity> getActivities() {
        getApp();
        List<Activity> list = new ArrayList<>(ACTIVITIES);
        Collections.reverse(list);
        return list;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The activities that the ActivityThread holds now; empty when it cannot be read. */
    private static List<Activity> openActivities() {
        List<Activity> list = new ArrayList<>();
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field field = threadClass.getDeclaredField("mActivities");
            field.setAccessible(true);
            Map<?, ?> records = (Map<?, ?>) field.get(thread);
            if (records == null) {
                return list;
            }
            for (Object record : records.values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                if (activity != null && !activity.isFinishing()) {
                    list.add(activity);
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Hidden fields may be missing on some versions; only later activities are tracked then.
        }
        return list;
    }

    private static class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (!ACTIVITIES.contains(activity)) {
                ACTIVITIES.add(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ACTIVITIES.remove(activity);
        }
    }
}
