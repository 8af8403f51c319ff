// Stand-in for Blankj's SizeUtils: dp, sp and px conversions with the screen's metrics.
package com.blankj.utilcode.util;

import android.content.res.Resources;
import android.util.TypedValue;

public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float spValue) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
            Resources.getSystem().getDisplayMetrics()) + 0.5f);
    }

    public static int px2dp(float pxValue) {
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
