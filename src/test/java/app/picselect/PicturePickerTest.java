/*
 * Drives the picture picker under Robolectric. Photos are added to the device media store, the
 * picker is started through the selection engine, and its grid, selected strip, confirm button and
 * preview are checked. Media loading runs on a trampoline instead of the IO scheduler, and the
 * main looper is idled after each tap so results reach the views. Confirmed selections land in
 * results through the callback; the last test calls the media loader directly to check its
 * filters.
 */
package app.picselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.yynote.sheng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import e.m.f.config.SelectConfig;
import e.m.f.config.SelectorBuilder;
import e.m.f.media.DeviceMediaStore;
import e.m.f.media.MediaLoader;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Importing a photo through the picture picker, started as the paper panel starts it, with photos
 * put into the device's media store.
 */
@RunWith(RobolectricTestRunner.class)
public class PicturePickerTest {

    /**
     * One entry per confirm, holding that confirm's picked media in order.
     */
    private final List<List<SelectMediaEntity>> results = new ArrayList<>();
    private Activity host;

    @Before
    public void setUp() {
        DeviceMediaStore.install();
        // The media load runs at once; its result still reaches the screen through the main looper.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so the trampoline doesn't carry over into other tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void pickingAPhotoHandsItToTheCallback() {
        addPhotos("a.jpg", "b.jpg");
        PictureSelectActivity picker = request(1);
        TextView confirm = picker.findViewById(R.id.tvConfirm);
        assertFalse(confirm.isEnabled());

        // The grid lists newest first, so with a.jpg added before b.jpg, index 1 is a.jpg.
        tap(picker, 1);
        assertEquals("1", number(picker, 1));
        assertEquals(1, strip(picker).getChildCount());
        // The label shows the picked count over the maximum.
        assertEquals("确定(1/1)", confirm.getText().toString());

        confirm.performClick();
        assertEquals(1, results.size());
        assertEquals("/sdcard/DCIM/a.jpg", results.get(0).get(0).getPath());
        // Confirming hands the list to the callback and finishes the picker.
        assertTrue(picker.isFinishing());
    }

    @Test
    public void theMaximumCountIsKept() {
        addPhotos("a.jpg", "b.jpg", "c.jpg");
        PictureSelectActivity two = request(2);
        tap(two, 0);
        tap(two, 1);
        tap(two, 2);
        // A third pick past a maximum of 2 is ignored: the item gets no number and the strip keeps
        // two.
        assertEquals("", number(two, 2));
        assertEquals(2, strip(two).getChildCount());

        // With one allowed, a new tap takes the place of the earlier pick.
        PictureSelectActivity one = request(1);
        tap(one, 0);
        tap(one, 2);
        assertEquals("", number(one, 0));
        assertEquals("1", number(one, 2));
        assertEquals(1, strip(one).getChildCount());
    }

    @Test
    public void deletingFromTheStripUnselectsAndRenumbers() {
        addPhotos("a.jpg", "b.jpg");
        PictureSelectActivity picker = request(9);
        // Picks a.jpg as 1, then b.jpg as 2.
        tap(picker, 1);
        tap(picker, 0);
        assertEquals("2", number(picker, 0));

        // Removing a.jpg from the strip clears its number and moves b.jpg from 2 to 1.
        strip(picker).getChildAt(0).findViewById(R.id.ivDelete).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", number(picker, 1));
        assertEquals("1", number(picker, 0));
        assertEquals(1, strip(picker).getChildCount());

        picker.findViewById(R.id.tvConfirm).performClick();
        assertEquals("/sdcard/DCIM/b.jpg", results.get(0).get(0).getPath());
    }

    @Test
    public void aNewRequestStartsWithNothingSelected() {
        addPhotos("a.jpg", "b.jpg");
        PictureSelectActivity first = request(2);
        tap(first, 0);
        tap(first, 1);
        first.findViewById(R.id.tvConfirm).performClick();

        PictureSelectActivity second = request(2);
        // The strip stays hidden while nothing is selected, and numbering restarts at 1.
        assertEquals(View.GONE, strip(second).getVisibility());
        tap(second, 1);
        assertEquals("1", number(second, 1));
    }

    @Test
    public void thePreviewButtonShowsThePhotoFullScreen() {
        addPhotos("a.jpg");
        PictureSelectActivity picker = request(1);
        View preview = picker.findViewById(R.id.previewContainer);
        grid(picker).getChildAt(0).findViewById(R.id.ivPreviewBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, preview.getVisibility());
        RecyclerView page = picker.findViewById(R.id.rvPreview);
        assertEquals(View.VISIBLE, page.getChildAt(0).findViewById(R.id.photoView).getVisibility());

        // Back closes the preview first instead of leaving the picker.
        picker.onBackPressed();
        assertEquals(View.GONE, preview.getVisibility());
        assertFalse(picker.isFinishing());
    }

    @Test
    public void photosLeaveOutGifsEmptyFilesAndVideos() {
        addMedia("a.jpg", "image/jpeg", 1, 100, 0);
        addMedia("b.gif", "image/gif", 1, 100, 0);
        // Left out because its size is 0.
        addMedia("c.png", "image/png", 1, 0, 0);
        addMedia("d.mp4", "video/mp4", 3, 100, 3000);
        // 400 ms is under the half-second minimum, so this video is left out.
        addMedia("e.mp4", "video/mp4", 3, 100, 400);
        List<String> photos = paths(SelectConfig.MediaFilter.PHOTO);
        assertEquals(List.of("/sdcard/DCIM/a.jpg"), photos);
        // Newest first; videos need half a second.
        assertEquals(List.of("/sdcard/DCIM/d.mp4", "/sdcard/DCIM/a.jpg"), paths(SelectConfig.MediaFilter.ALL));
        assertEquals(List.of("/sdcard/DCIM/d.mp4"), paths(SelectConfig.MediaFilter.VIDEO));
    }

    private List<String> paths(SelectConfig.MediaFilter filter) {
        List<String> paths = new ArrayList<>();
        for (SelectMediaEntity entity : MediaLoader.loadMedia(host, filter)) {
            paths.add(entity.getPath());
        }
        return paths;
    }

    /** Starts the picker as the paper panel does, for one photo or more. */
    private PictureSelectActivity request(int maxCount) {
        SelectorBuilder builder = new SelectorBuilder(SelectConfig.MediaFilter.PHOTO, new SelectEngine(host));
        builder.options.maxCount = maxCount;
        builder.options.callback = results::add;
        // Under Robolectric, starting through the engine's activity only records the intent, so
        // the picker is built from that intent by hand.
        builder.engine.activityRef.get().startActivity(new Intent(host, PictureSelectActivity.class));
        Intent started = shadowOf(host).getNextStartedActivity();
        PictureSelectActivity picker = Robolectric.buildActivity(PictureSelectActivity.class, started).setup().get();
        // Lets the media load's result reach the grid.
        ShadowLooper.idleMainLooper();
        return picker;
    }

    private static RecyclerView grid(Activity picker) {
        return picker.findViewById(R.id.rvMedia);
    }

    private static RecyclerView strip(Activity picker) {
        return picker.findViewById(R.id.rvSelected);
    }

    private static void tap(Activity picker, int index) {
        grid(picker).getChildAt(index).findViewById(R.id.ivPreviewImg).performClick();
        // Selection changes are applied through the main looper, so it is idled before any check.
        ShadowLooper.idleMainLooper();
    }

    /** The selection number shown on a grid item, "" when it shows none. */
    private static String number(Activity picker, int index) {
        TextView number = grid(picker).getChildAt(index).findViewById(R.id.tvSelectNum);
        return number.getVisibility() == View.VISIBLE ? number.getText().toString() : "";
    }

    private void addPhotos(String... names) {
        for (String name : names) {
            addMedia(name, "image/jpeg", 1, 100, 0);
        }
    }

    /**
     * Every item is stored under /sdcard/DCIM with the given MIME type, media type, size and
     * duration.
     */
    private void addMedia(String name, String mimeType, int mediaType, long size, long duration) {
        DeviceMediaStore.add(host, "/sdcard/DCIM/" + name, mimeType, mediaType, size, duration);
    }
}
