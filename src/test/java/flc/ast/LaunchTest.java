/*
 * Tests the app's start-up path by driving SplashActivity and MainActivity through their
 * lifecycles and reading, from the Robolectric shadows, which intent each one starts next. The
 * first two tests cover the consent prompt: its two buttons, the privacy link that opens
 * BaseWebviewActivity, accepting, which goes on to MainActivity, and declining, which only
 * finishes. A second splash in the same test reuses the first prompt as the latest dialog, which
 * shows that acceptance is remembered. The background test moves ShadowSystemClock forward between
 * stop and restart. Work posted to the main looper runs only when idle() drains it, so each step
 * that may post is followed by a call to it.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.valtaza.handwrite.lib.ui.HwImportFontActivity;
import com.valtaza.picselect.activity.PictureSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;

import app.lifecycle.SplashAwareApplication;
import base.util.PermissionActivity;
import flc.ast.activity.ArticleDetailActivity;
import flc.ast.activity.ChooseAlbumActivity;
import flc.ast.activity.CreateRecordActivity;
import flc.ast.activity.HandwriteActivity;
import flc.ast.activity.PaperBackgroundActivity;
import flc.ast.activity.RandomSayingActivity;
import flc.ast.activity.SettingActivity;
import stark.common.basic.base.BaseWebviewActivity;

/**
 * Starting the app: the terms prompt on the first start, the splash again after a long stay in the
 * background, and the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Runs every task queued on the main looper up to the current clock time; dialogs and activity
     * starts that go through a handler only appear after this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the newest dialog Robolectric has seen, cast to AlertDialog; the cast throws if that
     * newest dialog is of another kind.
     */
    private static AlertDialog prompt() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstStartAsksForConsentAndLaterStartsSkipIt() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        AlertDialog prompt = prompt();
        // The prompt body must be the first child of the dialog's custom-view container, or this
        // cast fails.
        TextView body = (TextView) ((ViewGroup) prompt.findViewById(android.R.id.custom)).getChildAt(0);
        assertEquals("同意", prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("不同意并退出App", prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // 《隐私政策》 opens the bundled page.
        Spanned text = (Spanned) body.getText();
        // links[0] is the first clickable span in the body, and the next check ties it to the
        // privacy-policy text, so putting another link first would fail here.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(body);
        Intent page = shadowOf(splash).getNextStartedActivity();
        // The web screen is built from the exact intent the span started, so the URL it loads
        // comes from that intent.
        BaseWebviewActivity web = Robolectric.buildActivity(BaseWebviewActivity.class, page).setup().get();
        assertEquals("file:///android_asset/privacy.html", shadowOf((WebView) findWebView(web)).getLastLoadedUrl());

        // Accepting posts its work, so the looper is drained before the started activity is read.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        // No new dialog was created for the second splash, so the newest dialog is still the first
        // prompt object; together with the direct start of MainActivity this proves consent is
        // stored.
        assertSame(prompt, prompt());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningTheTermsExitsTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        prompt().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(splash.isFinishing());
        // Null means nothing was started at all, so declining finishes the splash without going on
        // to MainActivity.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    // The application's System.currentTimeMillis() then follows the test's clock.
    @Config(instrumentedPackages = "app.lifecycle")
    public void comingBackAfterMoreThanFiveSecondsReopensTheSplash() {
        // The instrumented package lets the application's background timing read Robolectric's
        // clock, which ShadowSystemClock.advanceBy then moves.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        prompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Consumes the MainActivity intent that accepting queued, so it cannot later be read as a
        // start made by main.
        shadowOf(splash.get()).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The splash is torn down before the timing checks, so main is the only screen left when
        // the app leaves and returns.
        splash.pause().stop().destroy();
        idle();

        main.pause().stop();
        // Four seconds in the background is below the five-second limit in the test name, so
        // resuming starts nothing.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        main.restart().resume();
        assertNull(shadowOf(main.get()).getNextStartedActivity());

        main.pause().stop();
        // Six seconds on this stop alone is over the limit, so resuming starts SplashActivity
        // flagged with backToForeground.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(6));
        main.restart().resume();
        Intent reopened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), reopened.getComponent().getClassName());
        assertTrue(reopened.getBooleanExtra("backToForeground", false));

        // The reopened splash only shows the launch ad and returns to the screen the user left.
        SplashActivity back = Robolectric.buildActivity(SplashActivity.class, reopened).setup().get();
        // The reopened splash finishes during setup and starts nothing, so the user comes back to
        // main.
        assertTrue(back.isFinishing());
        assertNull(shadowOf(back).getNextStartedActivity());
    }

    @Test
    public void manifestDeclaresTheApplicationAndEveryScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SplashAwareApplication);
        PackageManager pm = app.getPackageManager();
        for (Class<?> screen : Arrays.asList(SplashActivity.class, MainActivity.class, SettingActivity.class,
                BaseWebviewActivity.class, HandwriteActivity.class, PaperBackgroundActivity.class,
                ChooseAlbumActivity.class, ArticleDetailActivity.class, CreateRecordActivity.class,
                RandomSayingActivity.class, PictureSelectActivity.class, HwImportFontActivity.class,
                PermissionActivity.class)) {
            // getActivityInfo throws NameNotFoundException for an undeclared activity, and the
            // throws clause turns that into a test failure, so no assert is needed.
            pm.getActivityInfo(new ComponentName(app, screen), 0);
        }
        // The INTERNET permission must be among the requested permissions the manifest declares.
        assertTrue(Arrays.asList(pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS)
                .requestedPermissions).contains("android.permission.INTERNET"));
    }

    /**
     * Assumes the content root's first child is a ViewGroup whose second child is the WebView; a
     * different layout makes the WebView cast in the privacy check fail.
     */
    private static android.view.View findWebView(android.app.Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((ViewGroup) content.getChildAt(0)).getChildAt(1);
    }
}
