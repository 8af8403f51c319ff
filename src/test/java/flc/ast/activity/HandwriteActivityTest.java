/*
 * Tests the handwriting editor by starting HandwriteActivity through its own static start method
 * and working its text, font, paper, params, colour, effect, save and close controls. Native
 * graphics and a fixed 360x640dp screen make drawing, sizes and pixel counts real and repeatable.
 * Before each test the font, paper and typeface singletons and SelectConfig are cleared, so their
 * lists begin with the built-in entries. Some results appear only after the test thread sleeps, so
 * waitFor polls a condition while draining the main looper, and settle drains for a fixed number
 * of rounds. Assertions read the page view's fields, such as mTextPaint and mBgBitmap, directly.
 */
package flc.ast.activity;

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
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.handwrite.lib.model.HwFont;
import com.valtaza.handwrite.lib.model.HwFontManager;
import com.valtaza.handwrite.lib.model.HwPaper;
import com.valtaza.handwrite.lib.model.HwPaperManager;
import com.valtaza.handwrite.lib.model.HwTypefaceManager;
import com.valtaza.handwrite.lib.ui.HwImportFontActivity;
import com.valtaza.handwrite.lib.widget.HwTextView;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.yynote.sheng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import e.m.f.config.SelectConfig;

/**
 * The handwriting editor, started as the app starts it and used through its views.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class HandwriteActivityTest {

    /**
     * The application context that start() and the photo and font helpers use.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The editor and its page view are replaced on each call to launch, so a second launch in a
     * test leaves the first screen unreferenced.
     */
    private HandwriteActivity activity;
    private HwTextView page;

    @Before
    public void freshData() {
        // Dropping each cached instance makes the next getInstance build it again, which brings
        // back the three built-in fonts and the eight built-in papers.
        HwFontManager.sInstance = null;
        HwPaperManager.sInstance = null;
        HwTypefaceManager.sInstance = null;
        SelectConfig.instance = null;
    }

    @Test
    public void opensTheDefaultArticleAsHandwritingAndPagesThrough() throws Exception {
        // No text means the default article on the first built-in paper.
        launch(false, null);
        assertTrue(page.getText().startsWith("秋天的早晨"));
        assertEquals("paper/paper1.jpg", activity.mCurPaper.getPath());
        // More than 500 dark pixels shows the article was actually drawn, not just stored.
        assertTrue("the words are drawn", inkPixels() > 500);

        // Sixty copies of a long sentence fill several pages; on the first page the previous-page
        // button is hidden.
        launch(false, repeat("很长的一段文字，足够写满好几页纸。", 60));
        assertEquals(View.GONE, view(R.id.tvPrePage).getVisibility());
        click(R.id.tvNextPage);
        assertEquals(View.VISIBLE, view(R.id.tvPrePage).getVisibility());
        // The page label counts from 1, while getCurPageIdx counts from 0.
        assertEquals("2", ((TextView) view(R.id.tvPage)).getText().toString());
        click(R.id.tvPrePage);
        assertEquals(0, page.getCurPageIdx());
        assertEquals(View.GONE, view(R.id.tvPrePage).getVisibility());
    }

    @Test
    public void textPanelConfirmsClearsAfterThePromptAndCancels() throws Exception {
        launch(false, "旧的文字");
        click(R.id.tvText);
        EditText input = (EditText) view(R.id.etText);
        // Text passed in shows in the panel with a newline added, and confirmed text gets the same
        // newline.
        assertEquals("旧的文字\n", input.getText().toString());
        input.setText("新的文字");
        click(R.id.tvConfirm);
        assertEquals("新的文字\n", page.getText());
        assertEquals(View.GONE, view(R.id.flContainer).getVisibility());

        click(R.id.tvText);
        click(R.id.tvClear);
        // Clearing asks first, and confirming empties the input; cancelling afterwards leaves the
        // page text unchanged.
        answerPrompt("确定");
        assertEquals("", input.getText().toString());
        click(R.id.tvCancel);
        assertEquals("新的文字\n", page.getText());
    }

    @Test
    public void showTextOpensAnEmptyTextPanelFirstThenTheConfirmedText() throws Exception {
        // With showText true the panel opens at launch with empty input, even though text was
        // passed; after confirming, the panel holds the confirmed text.
        launch(true, "传入的文字");
        assertEquals(View.VISIBLE, view(R.id.flContainer).getVisibility());
        assertEquals("", ((EditText) view(R.id.etText)).getText().toString());
        ((EditText) view(R.id.etText)).setText("我写的字");
        click(R.id.tvConfirm);
        click(R.id.tvText);
        assertEquals("我写的字\n", ((EditText) view(R.id.etText)).getText().toString());
    }

    @Test
    public void fontPanelPicksOneFontOrSeveralWithWeights() throws Exception {
        launch(false, "abc");
        click(R.id.tvFont);
        Typeface first = page.mTextPaint.getTypeface();
        row(R.id.rvFont, 1).performClick();
        // Row 1 loads a different typeface, which may take a while, so the test waits for the
        // paint to change.
        waitFor(() -> page.mTextPaint.getTypeface() != first);
        Typeface serif = page.mTextPaint.getTypeface();

        click(R.id.tvMultiFont);
        // In multi-font mode, tapping row 1 adds that font with weight 1 and its add button raises
        // it to 2, while the font already in use stays at 1.
        row(R.id.rvFont, 1).performClick();
        row(R.id.rvFont, 1).findViewById(R.id.tvAdd).performClick();
        settle();
        assertTrue(page.isMultiFontMode());
        assertEquals(Integer.valueOf(1), page.mMultiTypefaceMap.get(first));
        assertEquals(Integer.valueOf(2), page.mMultiTypefaceMap.get(serif));
        assertEquals("2", ((EditText) row(R.id.rvFont, 1).findViewById(R.id.etValue)).getText().toString());
    }

    @Test
    public void fontImportedFromThePanelIsListedAndUsable() throws Exception {
        launch(false, "abc");
        click(R.id.tvFont);
        click(R.id.tvImport);
        IntentForResult toImport = shadowOf(activity).getNextStartedActivityForResult();
        HwImportFontActivity importer = Robolectric.buildActivity(HwImportFontActivity.class, toImport.intent).setup().get();
        IntentForResult toPicker = shadowOf(importer).getNextStartedActivityForResult();
        // The importer asks the system document picker for the file through ACTION_OPEN_DOCUMENT.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, toPicker.intent.getAction());
        File font = fontFile("MyHand.ttf");
        shadowOf(importer).receiveResult(toPicker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(font)));
        waitFor(importer::isFinishing);
        // Only the importer's result code is forwarded to the editor, with no data.
        shadowOf(activity).receiveResult(toImport.intent, shadowOf(importer).getResultCode(), null);
        settle();

        // Three built-in fonts come first, so the imported font is row 3.
        TextView name = row(R.id.rvFont, 3).findViewById(R.id.tvFontName);
        assertEquals("MyHand.ttf", name.getText().toString());
        row(R.id.rvFont, 3).performClick();
        // Choosing it makes the paint use the typeface cached under the file's path.
        waitFor(() -> page.mTextPaint.getTypeface() == HwTypefaceManager.getInstance().mPathTypefaceMap.get(font.getPath()));
    }

    @Test
    public void fontFilesOpenWithTheImporterWhichRefusesOtherFiles() throws Exception {
        Intent open = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(fontFile("Other.otf")), "font/otf");
        // A font/otf view intent must resolve first to the importer, so its manifest filter must
        // match that type.
        assertEquals(HwImportFontActivity.class.getName(),
                app.getPackageManager().queryIntentActivities(open, 0).get(0).activityInfo.name);
        HwImportFontActivity importer = Robolectric.buildActivity(HwImportFontActivity.class, open).setup().get();
        waitFor(importer::isFinishing);
        // Opening a font file this way imports it straight away: three built-in fonts plus one
        // makes four.
        assertEquals(4, HwFontManager.getInstance().getFonts().size());

        // A .txt file with no MIME type is refused behind a prompt, and acknowledging it finishes
        // the importer with the font count unchanged.
        Intent wrong = new Intent(Intent.ACTION_VIEW).setData(Uri.fromFile(fontFile("notes.txt")));
        HwImportFontActivity refused = Robolectric.buildActivity(HwImportFontActivity.class, wrong).setup().get();
        answerPrompt("好的");
        assertTrue(refused.isFinishing());
        assertEquals(4, HwFontManager.getInstance().getFonts().size());
    }

    @Test
    public void deletingAnImportedFontKeepsTheChosenFont() throws Exception {
        launch(false, "abc");
        // A is row 3 and B is row 4 after the three built-in fonts.
        importFont("A.ttf");
        String b = importFont("B.ttf");
        click(R.id.tvFont);
        row(R.id.rvFont, 4).performClick();
        waitFor(() -> page.mTextPaint.getTypeface() == HwTypefaceManager.getInstance().mPathTypefaceMap.get(b));
        Typeface chosen = page.mTextPaint.getTypeface();
        // Deleting A while B is in use leaves four fonts (three built-in, two imported, one
        // removed), and B stays the page's typeface.
        row(R.id.rvFont, 3).findViewById(R.id.ivDel).performClick();
        answerPrompt("确定");
        assertEquals(4, HwFontManager.getInstance().getFonts().size());
        assertSame(chosen, page.mTextPaint.getTypeface());
        click(R.id.tvMultiFont);
        click(R.id.tvSingleFont);
        assertSame(chosen, page.mTextPaint.getTypeface());
        // After the switch to multi-font mode and back, B is still chosen, and after A's removal
        // B's row is row 3, which must be marked selected.
        assertTrue(row(R.id.rvFont, 3).isSelected());
    }

    @Test
    public void paperPanelPicksImportsAndDeletesPapers() throws Exception {
        launch(false, null);
        click(R.id.tvBg);
        Bitmap before = page.mBgBitmap;
        row(R.id.rvBg, 1).performClick();
        waitFor(() -> page.mBgBitmap != before);
        // The paper in row 1 sets an 18sp text size, converted here to pixels with the system
        // scaled density.
        assertEquals(18 * Resources.getSystem().getDisplayMetrics().scaledDensity, page.getTextSize(), 0.01f);

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(R.id.tvImport);
        assertEquals(PictureSelectActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Import opens the picture picker limited to a single choice.
        assertEquals(1, SelectConfig.getInstance().maxCount);
        // A real 30x40 PNG is written so the import has an image to decode.
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's callback is called directly, skipping its UI, with one entry pointing at
        // the file.
        SelectConfig.getInstance().callback.onResult(Collections.singletonList(new SelectMediaEntity(
                "content://media/1", "Pictures/", photo.getPath(), "image/png", 0, "photo.png", photo.length(), 30, 40, 0)));
        settle();
        // Eight built-in papers come first, so the imported one is at index 8.
        HwPaper imported = HwPaperManager.getInstance().getPapers().get(8);
        assertEquals(photo.getPath(), imported.getPath());

        row(R.id.rvBg, 8).findViewById(R.id.ivDel).performClick();
        answerPrompt("确定");
        // Deleting it after confirming brings the manager list and the panel back to eight.
        assertEquals(8, HwPaperManager.getInstance().getPapers().size());
        assertEquals(8, ((RecyclerView) view(R.id.rvBg)).getAdapter().getItemCount());
    }

    @Test
    public void paramsPanelChangesTheLayoutAndResets() throws Exception {
        launch(false, null);
        float size = page.getTextSize();
        click(R.id.tvParam);
        // Row 0's add raises the text size by 1, and typing 5 into row 6 sets the gradient.
        row(R.id.rvTextSet, 0).findViewById(R.id.tvAdd).performClick();
        ((EditText) row(R.id.rvTextSet, 6).findViewById(R.id.etValue)).setText("5");
        click(R.id.ivBold);
        click(R.id.rbEngMode);
        assertEquals(size + 1, page.getTextSize(), 0.01f);
        assertEquals(5f, page.getGradient(), 0.01f);
        assertTrue(page.isBold());
        // The English-mode button puts the page into mode 2.
        assertEquals(2, page.mMode);

        // The mode help prompt is dismissed first, so the reset button below is not under a
        // dialog.
        click(R.id.tvModeDesc);
        answerPrompt("我知道了");
        click(R.id.tvReset);
        assertEquals(size, page.getTextSize(), 0.01f);
        assertEquals(0f, page.getGradient(), 0.01f);
        assertFalse(page.isBold());
    }

    @Test
    public void colourPickerSetsTheTextColour() throws Exception {
        launch(false, null);
        click(R.id.tvParam);
        click(R.id.flColorPicker);
        Dialog picker = ShadowDialog.getLatestDialog();
        EditText hex = picker.findViewById(R.id.etColor);
        ((RecyclerView) picker.findViewById(R.id.rvColor)).getChildAt(8).performClick();
        // The hex field follows each input: the preset at index 8, a touch on the panel and a
        // touch at the right end of the brightness bar.
        assertEquals("#e53935", hex.getText().toString());
        touch(picker.findViewById(R.id.colorPanel), 0, 0);
        assertEquals("#e50000", hex.getText().toString());
        View bright = picker.findViewById(R.id.colorBright);
        touch(bright, bright.getWidth(), 1);
        assertEquals("#ff0000", hex.getText().toString());
        hex.setText("#1a8c3a");
        // Runs main-looper tasks due within the next 200 ms, so any handling of the typed hex
        // posted with a delay is done before confirming.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        picker.findViewById(R.id.viewConfirm).performClick();
        settle();
        assertFalse(picker.isShowing());
        // The page colour is the typed hex with full alpha.
        assertEquals(0xFF1A8C3A, page.mTextColor);
    }

    @Test
    public void effectsPanelSetsShadowAndTogglesEffectImages() throws Exception {
        launch(false, null);
        click(R.id.tvEffect);
        // At shadow level 0 the minus button is disabled; pressing add shows level 1 in the field.
        assertFalse(view(R.id.tvMinus).isEnabled());
        click(R.id.tvAdd);
        assertEquals(1, page.getShadowLevel());
        assertEquals("1", ((EditText) view(R.id.etValue)).getText().toString());
        row(R.id.rvLight, 0).performClick();
        waitFor(() -> page.mLightEffectBmp != null);
        // Tapping the same light row again turns its effect off.
        row(R.id.rvLight, 0).performClick();
        waitFor(() -> page.mLightEffectBmp == null);
        row(R.id.rvWrinkle, 0).performClick();
        row(R.id.rvOther, 0).performClick();
        waitFor(() -> page.mWrinkleEffectBmp != null && page.mOtherEffectBmp != null);
    }

    @Test
    public void savesTheCurrentPageOrAllPagesAsJpegs() throws Exception {
        launch(false, null);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        // Inserts get ids from 1 upward, and output streams are registered for ids 1 to 3 to catch
        // the JPEG bytes; index 0 of the array is not used.
        resolver.setNextDatabaseIdForInserts(1);
        ByteArrayOutputStream[] saved = new ByteArrayOutputStream[4];
        for (int i = 1; i < saved.length; i++) {
            saved[i] = new ByteArrayOutputStream();
            resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + i), saved[i]);
        }
        click(R.id.tvSave);
        click(R.id.tvSaveCurPage);
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog closes when saving ends; only id 1 is written, at the page's width.
        waitFor(() -> !progress.isShowing());
        Bitmap jpeg = BitmapFactory.decodeByteArray(saved[1].toByteArray(), 0, saved[1].size());
        assertEquals(page.getWidth(), jpeg.getWidth());
        assertEquals(0, saved[2].size());

        click(R.id.tvSave);
        click(R.id.tvSaveAllPage);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Saving all pages writes ids 2 and 3, so the article spans at least two pages.
        assertTrue(saved[2].size() > 0 && saved[3].size() > 0);
    }

    @Test
    public void maskTapAndBackClosePanelsThenBackLeaves() throws Exception {
        launch(false, null);
        click(R.id.tvFont);
        assertEquals(View.VISIBLE, view(R.id.flContainer).getVisibility());
        // Tapping the dim container outside the panel closes it.
        click(R.id.flContainer);
        assertEquals(View.GONE, view(R.id.flContainer).getVisibility());
        click(R.id.tvParam);
        // The first back only closes the open panel; the second back leaves the editor.
        activity.onBackPressed();
        assertEquals(View.GONE, view(R.id.flContainer).getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private void launch(boolean showText, String text) throws Exception {
        // Starts the editor through the application context, so the intent is read from the
        // application's shadow, not from an activity.
        HandwriteActivity.start(app, null, showText, text);
        Intent intent = shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(HandwriteActivity.class, intent).setup().get();
        page = activity.findViewById(R.id.tvContent);
        // The screen is ready once a background bitmap and a typeface are both loaded.
        waitFor(() -> page.mBgBitmap != null && page.mTextPaint.getTypeface() != null);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) throws Exception {
        view(id).performClick();
        settle();
    }

    private View row(int listId, int position) {
        return ((ViewGroup) view(listId)).getChildAt(position);
    }

    /**
     * Presses the button in the newest dialog whose text is exactly the given label; if no view
     * matches, findText returns null and performClick throws.
     */
    private void answerPrompt(String button) throws Exception {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        findText(root, button).performClick();
        settle();
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose text equals the
     * label, or null.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Sends only ACTION_DOWN at the given point, which the colour controls act on.
     */
    private static void touch(View v, float x, float y) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /**
     * Draws the page into a bitmap of its own size and counts pixels whose red, green and blue are
     * all below 90; black counts, a grey of 128 does not.
     */
    private int inkPixels() {
        Bitmap b = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(b));
        int ink = 0;
        for (int x = 0; x < b.getWidth(); x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                int c = b.getPixel(x, y);
                ink += Color.red(c) < 90 && Color.green(c) < 90 && Color.blue(c) < 90 ? 1 : 0;
            }
        }
        return ink;
    }

    private File fontFile(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        // Every name gets a copy of the same bundled DejaVuSerif bytes, so only the file name
        // differs; the source path is relative to the working directory.
        Files.copy(Paths.get("src/main/assets/font/DejaVuSerif.ttf"), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return file;
    }

    /**
     * Adds an imported font straight through the manager, skipping the import UI, and returns its
     * path for typeface lookups.
     */
    private String importFont(String name) throws Exception {
        HwFont font = new HwFont();
        font.setName(name);
        font.setPath(fontFile(name).getPath());
        font.setImport(true);
        HwFontManager.getInstance().addFont(font);
        settle();
        return font.getPath();
    }

    private static String repeat(String s, int n) {
        return String.join("", Collections.nCopies(n, s));
    }

    /**
     * Runs 20 rounds of looper drain plus a 5 ms sleep, about 100 ms, with no condition to check.
     */
    private static void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
    }

    /**
     * Polls up to 500 rounds of drain plus 10 ms, about five seconds, then fails with "timed out"
     * if the condition still does not hold, and finally settles.
     */
    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
        settle();
    }
}
