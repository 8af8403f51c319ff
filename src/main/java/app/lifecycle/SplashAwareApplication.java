/*
 * Installs AdManager as the framework's event stat and records when the app goes to the
 * background. On return after more than 5000 ms, it restarts the remembered splash activity's
 * class in a new task. Web view activities are excluded from this.
 */
package app.lifecycle;

import android.app.Activity;
import android.content.Intent;

import app.ads.AdManager;

import stark.common.basic.base.BaseApplication;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.core.base.BaseSplashAcWithTerms;

/**
 * 应用的Application，从后台返回超过5秒时重新打开启动页
 */
public class SplashAwareApplication extends BaseApplication {
    //用户上一次离开应用的时间戳
    public long lastBackgroundTime;
    /**
     * Set only when a BaseSplashAcWithTerms comes to the foreground; while it is null, no relaunch
     * happens.
     */
    public Activity splashActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // The app's ads go through the framework's event proxy.
        EventStatProxy.getInstance().setEventStat(new AdManager());
    }

    @Override
    public void onBackground() {
        lastBackgroundTime = System.currentTimeMillis();
    }

    @Override
    public void onForeground(Activity activity) {
        long currentTime = System.currentTimeMillis();

        long timeAway = currentTime - lastBackgroundTime;

        // Example: going to the background at 10000 ms and returning at 16000 ms gives timeAway
        // 6000. That is over 5000, so the splash class restarts with backToForeground true.
        if (activity instanceof BaseSplashAcWithTerms) {
            splashActivity = activity;
        } else if (activity instanceof BaseWebviewActivity) {
            return;
        } else if (timeAway > 5000 && splashActivity != null) {
            Intent intent = new Intent(this, splashActivity.getClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("backToForeground", true);
            activity.startActivity(intent);
        }
    }
}
