/*
 * Drives ArticleFragment, SayingFragment and the screens they start through taps, checking toasts,
 * dialogs, started intents and the notes list stored as JSON in SPUtils under article. Each tab is
 * added to android.R.id.content of a bare FragmentActivity. Started activities are only recorded
 * by Robolectric, so open builds them from the recorded intent. tap moves the clock a second ahead
 * before each click, and waitFor idles the main looper in a loop until off-thread results have
 * been posted. The After method clears the event-stat hook and the RxJava plugins, which are
 * process-wide.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yynote.sheng.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import app.model.NoteItem;
import flc.ast.activity.ArticleDetailActivity;
import flc.ast.activity.CreateRecordActivity;
import flc.ast.activity.RandomSayingActivity;
import flc.ast.fragment.ArticleFragment;
import flc.ast.fragment.SayingFragment;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;

/**
 * The article and saying tabs and the screens they open, used as a user would: the tabs are hosted
 * the way the tab host adds them, and answers of the article service arrive on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleSayingTest {

    /**
     * Gson needs the full generic type to read the stored JSON back as a List of NoteItem rather
     * than a list of maps.
     */
    private static final java.lang.reflect.Type NOTES = new TypeToken<List<NoteItem>>() {
    }.getType();

    @After
    public void noEventStat() {
        // Both the event-stat hook and the RxJava scheduler handlers are global, so one test's
        // hooks would otherwise reach the next test.
        EventStatProxy.getInstance().setEventStat(null);
        RxJavaPlugins.reset();
    }

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The transaction commit is not run at once; idle() runs it so the fragment's views exist
        // when host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the service answer: idles the main looper until done holds (at most 5 s). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of about 10 ms give the five-second limit. The loop ends as soon as done
        // holds, and the assert below fails the test if it never does.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A tap, a second after the last one (the screens drop fast repeated taps). */
    private static void tap(View view) {
        // Moving the clock a full second ahead before every click keeps back-to-back taps in a
        // test from counting as fast repeats.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertTrue(view.performClick());
        // Idling after the click runs whatever the click posted, so the effect is visible on
        // return.
        idle();
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        // Fails if the intent targets a different screen, before Robolectric builds the expected
        // one from that intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void setCount(View tab, String count) {
        // Tapping the count text opens an input dialog; the newest dialog is taken to be that one.
        tap(tab.findViewById(R.id.tvLength));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.inputText)).setText(count);
        tap(dialog.findViewById(R.id.ivConfirm));
    }

    private static void save(NoteItem... items) {
        // Replaces the whole stored list with the given items, kept in the given order.
        SPUtils.getInstance().put("article", new Gson().toJson(List.of(items)));
    }

    private static List<NoteItem> saved() {
        return new Gson().fromJson(SPUtils.getInstance().getString("article"), NOTES);
    }

    private static String text(Object from, int id) {
        // Searches from either an activity or a view; any other object fails the cast.
        View view = from instanceof Activity ? ((Activity) from).findViewById(id) : ((View) from).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static String clipboard(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the primary clip's first item, so a test fails here if nothing was
        // copied.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void emptyTitleAndZeroCountAreRefused() {
        FragmentActivity activity = host(new ArticleFragment());
        View tab = activity.findViewById(android.R.id.content);
        // With nothing saved, the empty view shows and the list stays hidden.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.emptyView).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.recyclerView).getVisibility());

        // The title is still empty, so the search tap only gives the title toast.
        tap(tab.findViewById(R.id.ivSearch));
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

        ((EditText) tab.findViewById(R.id.etTitle)).setText("春天");
        // The dialog accepts 0 and shows it, but the search then refuses it with the 1–10000 range
        // toast, and no screen starts.
        setCount(tab, "0");
        assertEquals("0", text(tab, R.id.tvLength));
        tap(tab.findViewById(R.id.ivSearch));
        assertEquals("字数需在1到10000之间", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void generatedArticleIsShownSavedAndListedFirst() throws Exception {
        // One older note is stored first, so the new note's place in storage and in the list can
        // both be checked.
        save(new NoteItem("旧文章", 100, "旧的内容", "2024.01.02"));
        FragmentActivity activity = host(new ArticleFragment());
        View tab = activity.findViewById(android.R.id.content);
        ((EditText) tab.findViewById(R.id.etTitle)).setText("春天");
        setCount(tab, "300");
        tap(tab.findViewById(R.id.ivSearch));

        // The request is peeked before getNextStartedActivity takes it off the queue, since
        // receiveResult later needs that same intent.
        Intent request = shadowOf(activity).peekNextStartedActivityForResult().intent;
        ArticleDetailActivity detail = open(shadowOf(activity).getNextStartedActivity(), ArticleDetailActivity.class);
        assertEquals("标题：春天", text(detail, R.id.tvKey));
        assertEquals("字数：300", text(detail, R.id.tvLength));
        // The article text arrives later, so the test waits until the view is non-empty.
        waitFor(() -> text(detail, R.id.tvArticle).length() > 0);
        String article = text(detail, R.id.tvArticle);
        assertTrue(article.length() <= 300 && article.contains("春天"));

        List<NoteItem> notes = saved();
        assertEquals(2, notes.size());
        // The new note is stored after the old one, at index 1, yet the list must show it first,
        // as the final assertions check.
        NoteItem made = notes.get(1);
        assertEquals("春天", made.title);
        // The requested count of 300 is stored in the note's type field.
        assertEquals(300, made.type);
        assertEquals(article, made.content);
        assertTrue(made.date, made.date.matches("\\d{4}\\.\\d{2}\\.\\d{2}"));

        tap(detail.findViewById(R.id.ivBack));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Delivering RESULT_OK to the tab with its original request is what makes the tab refresh
        // its list, as the following checks expect.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        idle();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.emptyView).getVisibility());
        assertEquals(2, list.getChildCount());
        assertEquals("春天", text(list.getChildAt(0), R.id.tvKey));
        assertEquals("旧文章", text(list.getChildAt(1), R.id.tvKey));
    }

    @Test
    public void savedArticleOpensWithoutNewRequestAndCopies() throws Exception {
        save(new NoteItem("我的老师", 200, "老师每天都来得很早。", "2024.03.04"));
        FragmentActivity activity = host(new ArticleFragment());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals("字数：200", text(list.getChildAt(0), R.id.tvLength));
        assertEquals("创建时间：2024.03.04", text(list.getChildAt(0), R.id.tvTime));
        tap(list.getChildAt(0));

        ArticleDetailActivity detail = open(shadowOf(activity).getNextStartedActivity(), ArticleDetailActivity.class);
        // The wait and the idle give any request time to run. The text must already be the stored
        // content, and storage must still hold the one note.
        Thread.sleep(100);
        idle();
        assertEquals("标题：我的老师", text(detail, R.id.tvKey));
        assertEquals("老师每天都来得很早。", text(detail, R.id.tvArticle));
        assertEquals(1, saved().size());

        tap(detail.findViewById(R.id.ivCopy));
        assertEquals("老师每天都来得很早。", clipboard(detail));
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordsListOpenAndClearAll() {
        // Stored oldest first, yet the records screen must list 晚 at position 0; so tapping
        // position 1 opens 早.
        save(new NoteItem("早", 10, "早的", "2024.01.01"), new NoteItem("晚", 20, "晚的", "2024.01.02"));
        FragmentActivity activity = host(new ArticleFragment());
        tap(activity.findViewById(R.id.ivMore));
        CreateRecordActivity records = open(shadowOf(activity).getNextStartedActivity(), CreateRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rvList);
        assertEquals(2, list.getChildCount());
        assertEquals("晚", text(list.getChildAt(0), R.id.tvKey));

        tap(list.getChildAt(1));
        ArticleDetailActivity detail = open(shadowOf(records).getNextStartedActivity(), ArticleDetailActivity.class);
        assertEquals("早的", text(detail, R.id.tvArticle));

        // The delete icon asks for confirmation in a dialog. Confirming must empty storage, show
        // the no-data view, hide the list and set RESULT_OK for the calling tab.
        tap(records.findViewById(R.id.ivDelete));
        Dialog clear = ShadowDialog.getLatestDialog();
        tap(clear.findViewById(R.id.ivConfirm));
        assertTrue(saved().isEmpty());
        assertEquals(View.VISIBLE, records.findViewById(R.id.tvNotData).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(records).getResultCode());

        // With nothing left, a second delete tap gives a toast and opens no dialog, so the latest
        // dialog is still the earlier one.
        tap(records.findViewById(R.id.ivDelete));
        assertEquals("暂无数据可修改", ShadowToast.getTextOfLatestToast());
        assertEquals(clear, ShadowDialog.getLatestDialog());
    }

    @Test
    public void sayingEntriesOpenTheirCategoriesOnceLoadedAndBannersGoToTheirContainers() throws Exception {
        List<String> banners = new ArrayList<>();
        // The proxy records each IEventStat call whose second argument is a ViewGroup, as the
        // method name plus the container's resource entry name. Calls with any other second
        // argument are ignored.
        EventStatProxy.getInstance().setEventStat((IEventStat) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IEventStat.class}, (proxy, method, args) -> {
                    if (!(args[1] instanceof ViewGroup)) {
                        return null;
                    }
                    View container = (ViewGroup) args[1];
                    banners.add(method.getName() + " " + container.getResources().getResourceEntryName(container.getId()));
                    return null;
                }));
        // Pointing RxJava's io scheduler at a TestScheduler holds the category load back until
        // triggerActions, so the loading dialog can be seen first.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        SayingFragment fragment = new SayingFragment();
        FragmentActivity activity = host(fragment);
        // Hosting the tab must have sent exactly two banner events, for containers 1 and 5, in
        // that order.
        assertEquals(List.of("statEvent1 rlEv1Container", "statEvent5 rlEv5Container"), banners);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        // While the load is held, a tap on an entry must start nothing.
        tap(activity.findViewById(R.id.tvQingHua));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // triggerActions runs the held load, and waitFor lets its result reach the main thread and
        // fill mCategories.
        io.triggerActions();
        waitFor(() -> fragment.mCategories != null);
        assertFalse(loading.isShowing());

        // entries and names are parallel: the view at index i must open the category named
        // names[i].
        int[] entries = {R.id.tvQingHua, R.id.tvShaDiao, R.id.tvFeiHua, R.id.ivBaZong, R.id.ivLvCha,
                R.id.ivNiuTou, R.id.ivCangTouShi, R.id.ivDangDai, R.id.ivDuiRen, R.id.tvZhaNan};
        String[] names = {"情话", "沙雕", "废话", "霸总", "绿茶", "牛头不对马嘴", "藏头诗", "当代年轻人", "怼人", "渣男"};
        for (int i = 0; i < entries.length; i++) {
            tap(activity.findViewById(entries[i]));
            // The chosen category is read from RandomSayingActivity's static sCategory; the
            // started intent is checked only for its target class.
            assertEquals(names[i], RandomSayingActivity.sCategory.name);
            assertEquals(RandomSayingActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void randomSayingStepsThroughTheSentencesAndCopies() throws Exception {
        SayingFragment fragment = new SayingFragment();
        FragmentActivity activity = host(fragment);
        // No TestScheduler is set here, so the load runs on its own and only waiting is needed.
        waitFor(() -> fragment.mCategories != null);
        tap(activity.findViewById(R.id.tvQingHua));
        RandomSayingActivity saying = open(shadowOf(activity).getNextStartedActivity(), RandomSayingActivity.class);
        waitFor(() -> text(saying, R.id.tvSentence).length() > 0);
        assertEquals("情话", text(saying, R.id.tvTitle));
        String first = text(saying, R.id.tvSentence);

        // At the first sentence, going back must keep it and show a toast.
        tap(saying.findViewById(R.id.ivBefore));
        assertEquals("已经是第一句了", ShadowToast.getTextOfLatestToast());
        assertEquals(first, text(saying, R.id.tvSentence));

        tap(saying.findViewById(R.id.ivNext));
        assertNotEquals(first, text(saying, R.id.tvSentence));
        tap(saying.findViewById(R.id.ivBefore));
        assertEquals(first, text(saying, R.id.tvSentence));

        Set<String> seen = new HashSet<>();
        // Steps forward until a sentence repeats or 100 taps pass. seen.add returns false on a
        // repeat, meaning ivNext left the last sentence in place, which the end toast then
        // confirms.
        for (int i = 0; i < 100 && seen.add(text(saying, R.id.tvSentence)); i++) {
            tap(saying.findViewById(R.id.ivNext));
        }
        assertEquals("已经是最后一句了", ShadowToast.getTextOfLatestToast());
        // More than two distinct sentences must have been seen on the way.
        assertTrue(seen.size() > 2);

        tap(saying.findViewById(R.id.ivCopy));
        assertEquals(text(saying, R.id.tvSentence), clipboard(saying));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
