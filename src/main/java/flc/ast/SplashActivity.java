package flc.ast;

import android.content.Intent;

import com.yynote.sheng.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.core.base.BaseSplashAcWithTerms;

/**
 * The launcher: asks for consent to the terms on the first start, shows the launch ad, then the main
 * screen. Reopened after a long stay in the background, it only shows the ad and returns.
 */
public class SplashActivity extends BaseSplashAcWithTerms {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void enterApp() {
        // Every launch is counted, including returns from the background.
        EventStatProxy.getInstance().statLaunch(this);
        // With backToForeground set, finishing brings back the screen underneath, and no second
        // main screen is started.
        if (!getIntent().getBooleanExtra("backToForeground", false)) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
