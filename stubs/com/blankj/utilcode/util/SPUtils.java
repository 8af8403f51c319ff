// Stand-in for Blankj's SPUtils: string values in the app's SharedPreferences.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {

    private static final String DEFAULT_NAME = "spUtils";

    private final String spName;

    private SPUtils(String spName) {
        this.spName = spName;
    }

    /** The default preferences file. */
    public static SPUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static SPUtils getInstance(String spName) {
        return new SPUtils(spName == null || spName.trim().isEmpty() ? DEFAULT_NAME : spName);
    }

    /** The stored value, or "" when there is none. */
    public String getString(String key) {
        return prefs().getString(key, "");
    }

    public void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** Looked up on each use, so a kept instance follows the current Application. */
    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }
}
