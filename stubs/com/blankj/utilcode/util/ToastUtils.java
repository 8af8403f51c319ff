// Stand-in for Blankj's ToastUtils: short toasts, shown on the main thread.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(int resId) {
        showShort(Utils.getApp().getText(resId));
    }

    public static void showShort(CharSequence text) {
        CharSequence shown = text == null ? "null" : text;
        // A new toast does not cancel one already showing, whereas Blankj's ToastUtils cancels the
        // previous toast first.
        Runnable show = () -> Toast.makeText(Utils.getApp(), shown, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
