/*
 * Drives MainActivity's four bottom tabs and the home and mine entries with real clicks, then
 * checks which views are shown, which dialogs appear and which intents are started. main() builds
 * and drains a screen; tap() fails on a view without a click handler and then drains; started()
 * pops the next started intent and checks its target. The page-ad test accepts the splash consent
 * first and switches the shared AppConfigManager into review mode, restoring it in a finally block
 * because that static state outlives the test. The feed-ad test swaps EventStatProxy's IEventStat
 * for a dynamic proxy that records the container passed to statEvent5.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.handwrite.lib.model.HwPaperManager;
import com.yynote.sheng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.stat.StatReporter;
import flc.ast.activity.HandwriteActivity;
import flc.ast.activity.PaperBackgroundActivity;
import flc.ast.activity.SettingActivity;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

/**
 * The main screen's tabs, and the home and mine tabs' entries, tapped as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds MainActivity without a splash intent and drains the looper, so the first tab's
     * content is in place before assertions run.
     */
    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static void tap(Activity activity, int id) {
        // performClick returns true only when a click listener ran, so this catches a view with no
        // handler.
        assertTrue(activity.findViewById(id).performClick());
        idle();
    }

    private static Intent started(Activity activity, Class<?> screen) {
        // Pops the next started intent; if nothing was started, getComponent throws
        // NullPointerException rather than failing an assert.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void oneTabIsShownAtATimeWithItsIconMarked() {
        MainActivity main = main();
        // isShown needs the view and every ancestor to be visible, so it tells which tab's page is
        // on screen.
        assertTrue(main.findViewById(R.id.rvStyle).isShown());
        assertTrue(main.findViewById(R.id.ivHome).isSelected());

        tap(main, R.id.ivMine);
        assertTrue(main.findViewById(R.id.ivSetting).isShown());
        assertFalse(main.findViewById(R.id.rvStyle).isShown());
        assertTrue(main.findViewById(R.id.ivMine).isSelected());
        assertFalse(main.findViewById(R.id.ivHome).isSelected());

        tap(main, R.id.ivSay);
        assertTrue(main.findViewById(R.id.tvQingHua).isShown());
        assertFalse(main.findViewById(R.id.ivSetting).isShown());

        tap(main, R.id.ivArticle);
        assertTrue(main.findViewById(R.id.etTitle).isShown());
        assertFalse(main.findViewById(R.id.tvQingHua).isShown());

        tap(main, R.id.ivHome);
        assertTrue(main.findViewById(R.id.rvStyle).isShown());
        assertFalse(main.findViewById(R.id.etTitle).isShown());
        assertTrue(main.findViewById(R.id.ivHome).isSelected());
        assertFalse(main.findViewById(R.id.ivArticle).isSelected());
    }

    /** The page ad's prompt, when it is the dialog on top. */
    private static Dialog adPrompt() {
        // The ad prompt is recognised by containing a tv_sure view; a hidden latest dialog, or one
        // without that view, gives null.
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != null && latest.isShowing() && latest.findViewById(R.id.tv_sure) != null ? latest : null;
    }

    @Test
    public void articleAndSayingTabsAskForTheirPageAdOnEverySecondViewUnlessInReview() {
        // Consent is accepted and MainActivity is built from the splash's own intent, so main
        // starts the way it does after a real first launch.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity())
                .setup().get();
        idle();
        // For each tab, the first view and the mine and home views in between show no prompt; the
        // second view of the tab must show one, because adPrompt() returning null there throws
        // NullPointerException.
        for (int tab : new int[]{R.id.ivArticle, R.id.ivSay}) {
            tap(main, tab);
            tap(main, R.id.ivMine);
            tap(main, R.id.ivHome);
            assertNull(adPrompt());
            tap(main, tab);
            adPrompt().findViewById(R.id.tv_sure).performClick();
            idle();
            // Confirming closes the prompt, so no ad prompt is left showing.
            assertNull(adPrompt());
        }
        // Counts log lines under StatReporter.TAG that start with either video-ad ID; two means
        // each confirmed prompt reported exactly once.
        assertEquals(2, ShadowLog.getLogsForTag(StatReporter.TAG).stream()
                .filter(log -> log.msg.startsWith("ID_AD_RewardVideo") || log.msg.startsWith("ID_AD_FullVideo")).count());

        // Two home-to-article rounds cover both an odd and an even view count, so either one would
        // have prompted outside review mode; null each time shows that review mode suppresses the
        // prompt.
        AppConfigManager.AppConfigManagerHolder.sManager.setReviewing(true);
        try {
            for (int i = 0; i < 2; i++) {
                tap(main, R.id.ivHome);
                tap(main, R.id.ivArticle);
                assertNull(adPrompt());
            }
        } finally {
            // Review mode lives in a static manager, so it is switched back even when an assert
            // fails.
            AppConfigManager.AppConfigManagerHolder.sManager.setReviewing(false);
        }
    }

    @Test
    public void homeOpensTheEditorOnAPaperThePapersAndYourOwnText() {
        MainActivity main = main();
        RecyclerView papers = main.findViewById(R.id.rvStyle);
        // Eight papers are listed; at the unscrolled top the child at index 2 is position 2, and
        // its image must come from R.drawable.aa3.
        assertEquals(8, papers.getAdapter().getItemCount());
        assertEquals(R.drawable.aa3, shadowOf(((ImageView) papers.getChildAt(2).findViewById(R.id.ivImage))
                .getDrawable()).getCreatedFromResId());

        assertTrue(papers.getChildAt(2).performClick());
        Intent editor = started(main, HandwriteActivity.class);
        // The editor receives the paper at position 2 of the shared HwPaperManager list, compared
        // with equals.
        assertEquals(HwPaperManager.getInstance().getPapers().get(2), editor.getSerializableExtra(HandwriteActivity.key_paper));
        // A default of true makes a missing show-text extra fail this check.
        assertFalse(editor.getBooleanExtra(HandwriteActivity.key_show_text, true));

        tap(main, R.id.ivPaperBg);
        started(main, PaperBackgroundActivity.class);

        tap(main, R.id.ivWrite);
        Intent write = started(main, HandwriteActivity.class);
        // The write entry passes no paper and show-text true; a default of false makes a missing
        // extra fail.
        assertNull(write.getSerializableExtra(HandwriteActivity.key_paper));
        assertTrue(write.getBooleanExtra(HandwriteActivity.key_show_text, false));
    }

    @Test
    public void mineOpensThePrivacyPageAboutFeedbackAndTheFeedAd() {
        List<ViewGroup> feeds = new ArrayList<>();
        // Every IEventStat call goes to this handler; only statEvent5 is recorded, by its second
        // argument, and every call returns null.
        EventStatProxy.getInstance().setEventStat((IEventStat) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IEventStat.class}, (proxy, method, args) -> {
                    if (method.getName().equals("statEvent5")) {
                        feeds.add((ViewGroup) args[1]);
                    }
                    return null;
                }));
        MainActivity main = main();
        tap(main, R.id.ivMine);
        // Opening the mine tab the first time requests exactly one feed ad, in the rlEv5Container
        // view.
        assertEquals(1, feeds.size());
        assertSame(main.findViewById(R.id.rlEv5Container), feeds.get(0));

        tap(main, R.id.ivPolicy);
        // The privacy entry passes BaseWebviewActivity.DEF_PRIVACY as the url extra.
        assertEquals(BaseWebviewActivity.DEF_PRIVACY, started(main, BaseWebviewActivity.class).getStringExtra("url"));

        tap(main, R.id.ivAbout);
        // The about dialog's message holds the app name and version on two lines.
        TextView about = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("手写生成器\n版本 1.0.0", about.getText().toString());

        tap(main, R.id.ivFeedback);
        AlertDialog feedback = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) feedback.findViewById(android.R.id.custom)).getChildAt(0)).setText("多一些字体");
        // The feedback text is typed into the first child of the custom-view container before the
        // positive button is pressed.
        feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Sending opens a chooser whose wrapped ACTION_SEND intent carries the typed text as
        // EXTRA_TEXT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("多一些字体", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void settingsOpenTheAgreementsAndKeepThePersonalRecommendationSwitch() {
        MainActivity main = main();
        tap(main, R.id.ivMine);
        tap(main, R.id.ivSetting);
        Intent open = started(main, SettingActivity.class);
        // The settings screen is built from the intent main started, so it sees the same extras.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        RecyclerView list = settings.findViewById(R.id.rvSetting);
        // Row 1 is the user-agreement entry; row 2 is a switch that starts selected.
        assertEquals("用户协议", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        assertTrue(list.getChildAt(2).findViewById(R.id.iv_right).isSelected());

        assertTrue(list.getChildAt(1).performClick());
        assertEquals(BaseWebviewActivity.DEF_TERMS, started(settings, BaseWebviewActivity.class).getStringExtra("url"));

        // Tapping row 2 turns the switch off; a second SettingActivity built from the same intent
        // also shows it off, so the choice is stored outside the activity.
        assertTrue(list.getChildAt(2).performClick());
        idle();
        assertFalse(list.getChildAt(2).findViewById(R.id.iv_right).isSelected());
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        RecyclerView list2 = again.findViewById(R.id.rvSetting);
        assertFalse(list2.getChildAt(2).findViewById(R.id.iv_right).isSelected());
    }
}
