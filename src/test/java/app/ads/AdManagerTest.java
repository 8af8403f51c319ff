/*
 * Checks under Robolectric how the ad manager behaves once set on the event proxy. The tests cover
 * banners in the article tab, the launch interstitial, the prompt before rewarded videos on pages,
 * direct rewarded videos, each ad type and review mode. Each shown ad leaves a log line under the
 * reporter's tag, which the tests read back, and callbacks are recorded in order. Ad work is
 * posted to the main looper, so most checks idle it before asserting. The proxy and the shared
 * config's review flag are reset after every test.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.yynote.sheng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.stat.StatReporter;
import flc.ast.fragment.ArticleFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

/**
 * Ads as the app asks for them through EventStatProxy, with the ad manager registered as the app
 * does at start and the config service's answer; each ad shown is reported, then closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private static final String INTERSTITIAL = "ID_AD_Interstitial {state=show}";
    private static final String REWARD = "ID_AD_RewardVideo {state=show}";

    /**
     * Process-wide singleton, so state such as the review flag outlives a test unless it is reset.
     */
    private final AppConfigManager config = AppConfigManager.AppConfigManagerHolder.sManager;
    private final EventStatProxy proxy = EventStatProxy.getInstance();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Names of the callbacks that have run, in the order they ran.
     */
    private final List<String> done = new ArrayList<>();

    @Before
    public void register() {
        proxy.setEventStat(new AdManager());
    }

    @After
    public void unregister() {
        proxy.setEventStat(null);
        config.setReviewing(false);
    }

    private IEventStat.IStatEventCallback cb(String name) {
        return () -> done.add(name);
    }

    /**
     * Runs everything posted to the main looper; ad displays and their callbacks wait until this
     * is called.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> shown() {
        // Each message stands for one shown ad, in the form of INTERSTITIAL or REWARD.
        return ShadowLog.getLogsForTag(StatReporter.TAG).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** The article tab, added the way the tab host adds it. */
    private static FragmentActivity articleTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ArticleFragment()).commit();
        idle();
        return host;
    }

    private static String bannerText(Activity host, int containerId) {
        ViewGroup container = host.findViewById(containerId);
        // A container holds at most one banner view; an empty one yields null.
        assertTrue(container.getChildCount() <= 1);
        return container.getChildCount() == 0 ? null : ((TextView) container.getChildAt(0)).getText().toString();
    }

    @Test
    public void articleTabShowsTheBannerInBothContainers() {
        FragmentActivity host = articleTab();
        assertEquals("AD", bannerText(host, R.id.statView1));
        assertEquals("AD", bannerText(host, R.id.statView2));
    }

    @Test
    public void statLaunchFetchesTheConfigAndShowsTheLaunchAd() {
        // With no fetched config, a page visit shows nothing and calls back at once.
        config.c = null;
        proxy.statPage(activity, 0, cb("before"));
        assertEquals(List.of("before"), done);
        assertEquals(List.of(), shown());

        // Launch fetches the config and, after idle, shows the launch interstitial.
        proxy.statLaunch(activity);
        idle();
        assertEquals(List.of(INTERSTITIAL), shown());

        // With the config fetched, page 0 shows its interstitial without asking, then calls back.
        proxy.statPage(activity, 0, cb("after"));
        // No prompt dialog appears for page 0, and the callback waits until the ad runs on idle.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(List.of("before"), done);
        idle();
        assertEquals(List.of("before", "after"), done);
        assertEquals(List.of(INTERSTITIAL, INTERSTITIAL), shown());
    }

    @Test
    public void statPageAsksOnEverySecondVisitAndShowsTheAdOnSure() {
        proxy.statLaunch(activity);
        idle();
        proxy.statPage(activity, 2, cb("first"));
        // The first visit to page 2 calls back at once, with no ad.
        assertEquals(List.of("first"), done);

        proxy.statPage(activity, 2, cb("cancelled"));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("观看一段短视频广告后继续使用", ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, prompt.findViewById(R.id.tv_vip).getVisibility());
        // Cancel closes the prompt without calling back, so "cancelled" never appears.
        prompt.findViewById(R.id.tv_cancel).performClick();
        idle();
        assertFalse(prompt.isShowing());
        assertEquals(List.of("first"), done);

        // Cancelling keeps the ad due, so the next visit asks again.
        proxy.statPage(activity, 2, cb("watched"));
        prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.tv_sure).performClick();
        idle();
        assertFalse(prompt.isShowing());
        assertEquals(List.of("first", "watched"), done);
        // Entry 0 is the launch interstitial; entry 1 is the rewarded video watched after sure.
        assertEquals(REWARD, shown().get(1));

        // After a watched ad the count starts over, so this visit is not asked and calls back at
        // once.
        proxy.statPage(activity, 2, cb("counted again"));
        assertEquals(List.of("first", "watched", "counted again"), done);
    }

    @Test
    public void statEvent4CallsBackAfterTheRewardedVideo() {
        proxy.statEvent4(activity, cb("reward"));
        assertEquals(List.of(), done);
        idle();
        assertEquals(List.of("reward"), done);
        assertEquals(List.of(REWARD), shown());
    }

    @Test
    public void showAdOfTypeShowsEachTypeThenCallsBack() {
        AdManager ads = new AdManager();
        for (int type = 1; type <= 4; type++) {
            // Types 1 to 4 are queued before any idle, so none of their callbacks has run yet.
            ads.showAdOfType(activity, type, cb("type " + type));
        }
        // Type 0 shows nothing and calls back at once, which is why "unknown" is already in the
        // list.
        ads.showAdOfType(activity, 0, cb("unknown"));
        assertEquals(List.of("unknown"), done);
        idle();
        // Sorted before comparing, so only which callbacks ran is checked, not their order.
        assertEquals(List.of("type 1", "type 2", "type 3", "type 4", "unknown"), done.stream().sorted().collect(Collectors.toList()));
        List<String> shown = shown();
        assertEquals(List.of(INTERSTITIAL, "ID_AD_FullVideo {state=show}", REWARD), shown.subList(0, 3));
        // The fourth type shows one of the three kinds above; the test doesn't pin down which.
        assertTrue(List.of(INTERSTITIAL, "ID_AD_FullVideo {state=show}", REWARD).contains(shown.get(3)));
    }

    @Test
    public void reviewModeStopsEveryAd() {
        config.setReviewing(true);
        proxy.statLaunch(activity);
        FragmentActivity host = articleTab();
        proxy.statPage(activity, 0, cb("page"));
        proxy.statEvent4(activity, cb("reward"));
        idle();
        assertNull(bannerText(host, R.id.statView1));
        assertNull(bannerText(host, R.id.statView2));
        assertNull(ShadowDialog.getLatestDialog());
        // Review mode suppresses every ad yet still runs both callbacks, so callers carry on.
        assertEquals(List.of("page", "reward"), done);
        assertEquals(List.of(), shown());
    }
}
