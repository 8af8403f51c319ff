/*
 * Uses PaperBackgroundActivity and ChooseAlbumActivity as a user would: picking a paper, importing
 * a photo as a new paper and deleting it. Before each test, DeviceMediaStore is installed so
 * photos added with addPhotos are what the album lists, RxJava IO work is made to run on the
 * calling thread, and the cached HwPaperManager is dropped so it builds its list again. After each
 * test, the Rx hooks are reset and any installed IEventStat is removed. An import goes from the
 * papers screen to the album with request code 200, back as a result with a "path" extra, through
 * receiveResult, and after a looper drain the grid grows from eight items to nine. grid() finds
 * the list on either screen, so the same helpers serve both.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.valtaza.handwrite.lib.model.HwFontPrefUtil;
import com.valtaza.handwrite.lib.model.HwPaper;
import com.valtaza.handwrite.lib.model.HwPaperManager;
import com.yynote.sheng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import base.util.PermissionActivity;
import e.m.f.media.DeviceMediaStore;
import flc.ast.activity.ChooseAlbumActivity;
import flc.ast.activity.HandwriteActivity;
import flc.ast.activity.PaperBackgroundActivity;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;

/**
 * The paper screen used as a user would: choosing, importing from the album and deleting papers,
 * with photos put into the device's media store and the photo permission granted or denied.
 */
@RunWith(RobolectricTestRunner.class)
public class PaperBackgroundTest {

    /**
     * The photo permission that tests grant through the application shadow or leave ungranted.
     */
    private static final String PHOTOS = Manifest.permission.READ_MEDIA_IMAGES;

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Installed before any screen opens, so the album reads its photos from it.
        DeviceMediaStore.install();
        // The photos load at once; the result still reaches the screen through the main looper.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Each test starts from the papers a new user has.
        HwPaperManager.sInstance = null;
    }

    @After
    public void tearDown() {
        // Removes the trampoline IO scheduler so later tests get the normal one.
        RxJavaPlugins.reset();
        // Clears the recording IEventStat the banner test installs, so it does not outlive that
        // test.
        EventStatProxy.getInstance().setEventStat(null);
    }

    @Test
    public void choosingAPaperOpensTheEditorOnIt() {
        PaperBackgroundActivity papers = open();
        // Eight built-in papers are shown, and built-in items hide their delete button.
        assertEquals(8, grid(papers).getChildCount());
        assertEquals(View.GONE, grid(papers).getChildAt(1).findViewById(R.id.ivDel).getVisibility());

        grid(papers).getChildAt(1).performClick();
        Intent editor = shadowOf(papers).getNextStartedActivity();
        assertEquals(HandwriteActivity.class.getName(), editor.getComponent().getClassName());
        HwPaper paper = (HwPaper) editor.getSerializableExtra(HandwriteActivity.key_paper);
        // The item at index 1 is the built-in paper whose path is paper/paper2.jpg.
        assertEquals("paper/paper2.jpg", paper.getPath());
    }

    @Test
    public void anImportedPhotoBecomesAPaperWithDefaultParams() {
        shadowOf(app).grantPermissions(PHOTOS);
        // Two photos are added, a.jpg and then b.jpg; picking index 0 later returns b.jpg, so the
        // album lists the photo added last first.
        DeviceMediaStore.addPhotos(app, "/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg");
        PaperBackgroundActivity papers = open();
        papers.findViewById(R.id.ivImport).performClick();
        ShadowActivity.IntentForResult request = shadowOf(papers).getNextStartedActivityForResult();
        ChooseAlbumActivity album = album(request);
        assertEquals(2, grid(album).getChildCount());

        // Confirming with nothing chosen shows the choose-a-picture hint and keeps the album open.
        album.findViewById(R.id.ivConfirm).performClick();
        assertEquals(app.getString(R.string.choose_pic_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(album.isFinishing());

        // One choice at a time: a second tap moves the check mark.
        tap(album, 1);
        tap(album, 0);
        assertFalse(grid(album).getChildAt(1).findViewById(R.id.ivSelector).isSelected());
        assertTrue(grid(album).getChildAt(0).findViewById(R.id.ivSelector).isSelected());
        assertEquals(View.VISIBLE, grid(album).getChildAt(0).findViewById(R.id.ivSelectBg).getVisibility());
        album.findViewById(R.id.ivConfirm).performClick();
        assertTrue(album.isFinishing());
        // Confirming a choice finishes the album with RESULT_OK and the photo's path in the "path"
        // extra.
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
        Intent result = shadowOf(album).getResultIntent();
        assertEquals("/sdcard/DCIM/b.jpg", result.getStringExtra("path"));

        // The album's result is delivered under the original request intent; draining the looper
        // lets the posted list update run.
        shadowOf(papers).receiveResult(request.intent, Activity.RESULT_OK, result);
        ShadowLooper.idleMainLooper();
        assertEquals(9, grid(papers).getChildCount());
        assertEquals(View.VISIBLE, grid(papers).getChildAt(8).findViewById(R.id.ivDel).getVisibility());
        HwPaper stored = HwFontPrefUtil.getPapers().get(8);
        assertEquals("/sdcard/DCIM/b.jpg", stored.getPath());
        // A new paper gets a top padding of 10dp in pixels, so the expected value depends on the
        // configured screen density.
        assertEquals(SizeUtils.dp2px(10), stored.getParams().topPadding, 0f);
    }

    @Test
    public void theAlbumShowsWhenItHasNoPermissionOrNoPhotos() {
        PaperBackgroundActivity papers = open();
        papers.findViewById(R.id.ivImport).performClick();
        // Without the permission, import first starts PermissionActivity, which is read from the
        // application's shadow.
        Intent ask = shadowOf(app).getNextStartedActivity();
        PermissionActivity asking = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        // Denying with request code 1 still opens the album, which then shows the no-permission
        // image.
        asking.onRequestPermissionsResult(1, new String[]{PHOTOS}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNotice(album(shadowOf(papers).getNextStartedActivityForResult()), R.drawable.aawuquanxian);

        shadowOf(app).grantPermissions(PHOTOS);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        papers.findViewById(R.id.ivImport).performClick();
        // With the permission but no photos in the store, the album shows the no-data image
        // instead.
        assertNotice(album(shadowOf(papers).getNextStartedActivityForResult()), R.drawable.aazanwushuju);
    }

    @Test
    public void deletingAnImportedPaperAsksFirst() {
        shadowOf(app).grantPermissions(PHOTOS);
        PaperBackgroundActivity papers = open();
        papers.findViewById(R.id.ivImport).performClick();
        // The result is built by hand, skipping the album; only the "path" extra is needed for the
        // import.
        Intent picked = new Intent().putExtra("path", "/sdcard/DCIM/a.jpg");
        shadowOf(papers).receiveResult(shadowOf(papers).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        ShadowLooper.idleMainLooper();
        // The same delete view is clicked twice, which works as long as cancelling leaves that
        // item's view in place.
        View del = grid(papers).getChildAt(8).findViewById(R.id.ivDel);

        del.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Cancelling keeps all nine papers.
        ask.findViewById(R.id.ivCancel).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(9, grid(papers).getChildCount());

        del.performClick();
        ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Confirming closes the dialog and removes the paper from the grid, the stored list and
        // the manager.
        ask.findViewById(R.id.ivConfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ask.isShowing());
        assertEquals(8, grid(papers).getChildCount());
        assertEquals(8, HwFontPrefUtil.getPapers().size());
        // paperAt sets only the path, so this check depends on HwPaper equality matching on the
        // path.
        assertFalse(HwPaperManager.getInstance().getPapers().contains(paperAt("/sdcard/DCIM/a.jpg")));
    }

    @Test
    public void theBannerFillsItsContainerAndBackLeaves() {
        List<ViewGroup> banners = new ArrayList<>();
        // Every IEventStat call goes to this handler; only statEvent1 is recorded, by its second
        // argument.
        EventStatProxy.getInstance().setEventStat((IEventStat) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IEventStat.class}, (proxy, method, args) -> {
                    if (method.getName().equals("statEvent1")) {
                        banners.add((ViewGroup) args[1]);
                    }
                    return null;
                }));
        PaperBackgroundActivity papers = open();
        // Opening the screen requests exactly one banner, placed in rlEv1Container.
        assertEquals(1, banners.size());
        assertSame(papers.findViewById(R.id.rlEv1Container), banners.get(0));

        papers.findViewById(R.id.ivBack).performClick();
        assertTrue(papers.isFinishing());
    }

    /**
     * Opens the papers screen with an explicit intent and drains the looper so the grid is bound
     * before it is read.
     */
    private PaperBackgroundActivity open() {
        PaperBackgroundActivity papers = Robolectric.buildActivity(PaperBackgroundActivity.class,
                new Intent(app, PaperBackgroundActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        return papers;
    }

    private static ChooseAlbumActivity album(ShadowActivity.IntentForResult request) {
        // 200 is the request code the papers screen uses for the album; the album is then built
        // from that same intent and drained so its photo query reaches the grid.
        assertEquals(200, request.requestCode);
        ChooseAlbumActivity album = Robolectric.buildActivity(ChooseAlbumActivity.class, request.intent).setup().get();
        ShadowLooper.idleMainLooper();
        return album;
    }

    private static void assertNotice(ChooseAlbumActivity album, int drawable) {
        // The notice shows only when the list is hidden, and its image must come from the given
        // drawable resource.
        ImageView notice = album.findViewById(R.id.ivNotData);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals(View.GONE, grid(album).getVisibility());
        assertEquals(drawable, shadowOf(notice.getDrawable()).getCreatedFromResId());
    }

    /**
     * Builds a paper with only the path set, to compare against papers in the manager.
     */
    private static HwPaper paperAt(String path) {
        HwPaper paper = new HwPaper();
        paper.setPath(path);
        return paper;
    }

    private static RecyclerView grid(Activity activity) {
        // rvPaper exists on the papers screen and rvPhoneAlbum on the album; if neither is found
        // the result is null.
        RecyclerView paperGrid = activity.findViewById(R.id.rvPaper);
        return paperGrid != null ? paperGrid : activity.findViewById(R.id.rvPhoneAlbum);
    }

    private static void tap(Activity album, int index) {
        // Drains the looper so the selection change is applied before the selector views are read.
        grid(album).getChildAt(index).performClick();
        ShadowLooper.idleMainLooper();
    }
}
