/*
 * Drives Printer's bitmap, image and document calls under Robolectric, checking the jobs they hand
 * to PrintManager and the records PrintDbHelper keeps afterwards. The Spooler shadow takes over
 * PrintManager's print, job lookup and job listing calls. It stores each job and its adapter in
 * two parallel static lists, whose adapters the helpers then drive through onStart, onLayout,
 * onWrite and onFinish. setUp empties those lists and clears the database holder before each test.
 * The last test reaches the opened database through that holder to run the schema validator.
 */
package com.valtaza.print.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintJobId;
import android.print.PrintJobInfo;
import android.print.PrintManager;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.print.database.PrintDatabaseHolder;
import app.print.database.PrintRecordSchemaValidator;

import com.valtaza.print.lib.db.PrintDbHelper;
import com.valtaza.print.lib.db.PrintRecord;
import com.valtaza.print.lib.db.PrintRecordDatabase_Impl;
import com.valtaza.print.lib.db.PrintType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Printing a bitmap, an image and a document through Printer, and the print records it keeps.
 * Robolectric has no print service, so {@link Spooler} stands in for it: it keeps the jobs that
 * reach the PrintManager, and the tests play the print framework's part on their adapters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PrinterTest.Spooler.class)
public class PrinterTest {

    @Implements(PrintManager.class)
    public static class Spooler {
        static final List<PrintJob> jobs = new ArrayList<>();
        static final List<PrintDocumentAdapter> adapters = new ArrayList<>();

        /**
         * Robolectric injects the PrintManager being shadowed; print passes it to each PrintJob it
         * builds as that job's manager.
         */
        @RealObject
        PrintManager manager;

        /**
         * Builds a queued PrintJobInfo with a fresh id, the job name as label and the caller's
         * attributes. It wraps that info in a PrintJob through a constructor called by reflection,
         * then stores job and adapter at the same index. The adapter is not started here; a test
         * starts and ends it later through finishJob.
         */
        @Implementation
        protected PrintJob print(String jobName, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            PrintJobInfo info = new PrintJobInfo();
            info.setId(new PrintJobId());
            info.setLabel(jobName);
            info.setAttributes(attributes);
            info.setState(PrintJobInfo.STATE_QUEUED);
            PrintJob job = ReflectionHelpers.callConstructor(PrintJob.class,
                    ClassParameter.from(PrintJobInfo.class, info), ClassParameter.from(PrintManager.class, manager));
            jobs.add(job);
            adapters.add(adapter);
            return job;
        }

        /**
         * Returns the mCachedInfo object held inside the matching job itself, read by reflection,
         * so a state set on that object shows in later lookups. An id that matches no stored job
         * gives null.
         */
        @Implementation
        protected PrintJobInfo getPrintJobInfo(PrintJobId id) {
            for (PrintJob job : jobs) {
                if (job.getId().equals(id)) {
                    return ReflectionHelpers.getField(job, "mCachedInfo");
                }
            }
            return null;
        }

        @Implementation
        protected List<PrintJob> getPrintJobs() {
            // A copy is returned, so a caller iterating it is not affected by jobs the spooler
            // adds afterwards.
            return new ArrayList<>(jobs);
        }
    }

    /**
     * JUnit creates a new test-class instance for each test, so each test gets its own freshly
     * set-up activity and its own files and cache directories.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Fixed A4 attributes at 300 dpi with no margins. finishJob passes them to each adapter's
     * onLayout.
     */
    private final PrintAttributes a4 = new PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setResolution(new PrintAttributes.Resolution("r", "300dpi", 300, 300))
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();

    @Before
    public void setUp() {
        Spooler.jobs.clear();
        Spooler.adapters.clear();
        // Clearing the shared holder keeps an earlier test's database object out of this one. The
        // validator test reads the holder again after a PrintDbHelper call has filled it.
        PrintDatabaseHolder.instance = null;
    }

    /** The framework's part: lays the document out, then ends the job in the given state. */
    private void finishJob(int index, int endState) {
        PrintDocumentAdapter adapter = Spooler.adapters.get(index);
        adapter.onStart();
        // The old attributes are null and the callback overrides nothing, so nothing checks the
        // layout result; only the adapter's own response to being laid out runs.
        adapter.onLayout(null, a4, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
        }, null);
        // The end state is set after layout and before onFinish, so whatever the adapter does in
        // onFinish already sees the job as completed or cancelled.
        Spooler.jobs.get(index).getInfo().setState(endState);
        adapter.onFinish();
    }

    /** What the job's adapter writes for the printer. */
    private byte[] written(int index) throws Exception {
        // Each job index writes to its own cache file, so the bytes of job 0 and job 1 never mix.
        File out = new File(activity.getCacheDir(), "job" + index);
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(out,
                ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY)) {
            // All pages are requested. The try block closes the descriptor before the file is read
            // back below.
            Spooler.adapters.get(index).onWrite(new PageRange[]{PageRange.ALL_PAGES}, fd, new CancellationSignal(),
                    new PrintDocumentAdapter.WriteResultCallback() {
                    });
        }
        return Files.readAllBytes(out.toPath());
    }

    private Uri file(String name, byte[] content) throws Exception {
        File file = new File(activity.getFilesDir(), name);
        Files.write(file.toPath(), content);
        return Uri.fromFile(file);
    }

    /**
     * Every call writes the same photo.png, so a second call replaces the first picture. For
     * example, 300 by 200 gives an image wider than tall.
     */
    private Uri picture(int width, int height) throws Exception {
        File file = new File(activity.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Fails unless exactly one job has reached the spooler, and returns that job's info.
     */
    private PrintJobInfo onlyJob() {
        assertEquals(1, Spooler.jobs.size());
        return Spooler.jobs.get(0).getInfo();
    }

    @Test
    public void printingABitmapStartsAJobUnderItsNameLandscapeWhenWide() {
        // 300 wide by 200 high is wider than tall, and the test expects that shape to select
        // UNKNOWN_LANDSCAPE as the job's media size.
        Printer.printBitmap(activity, "票据", Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888));
        PrintJobInfo job = onlyJob();
        assertEquals("票据", job.getLabel());
        assertEquals(PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE, job.getAttributes().getMediaSize());
    }

    @Test
    public void printingADocumentSendsItsBytesAndACompletedJobIsRecorded() throws Exception {
        byte[] pdf = "%PDF-1.4 合同".getBytes("UTF-8");
        Uri uri = file("a.pdf", pdf);
        // A one-element array lets the callback lambda set a flag that the test reads afterwards.
        boolean[] finished = {false};
        // The path argument becomes the job label, while the display name 合同 is what the stored
        // record must carry, as the assertions after completion check.
        Printer.printDoc(activity, "/docs/a.pdf", "合同", uri, () -> finished[0] = true);
        assertEquals("/docs/a.pdf", onlyJob().getLabel());

        // The bytes the adapter writes must equal the file's bytes exactly, with nothing added or
        // dropped.
        assertArrayEquals(pdf, written(0));
        // Completing the job triggers both the callback and the stored record, so every record
        // check comes after this call.
        finishJob(0, PrintJobInfo.STATE_COMPLETED);
        assertTrue(finished[0]);
        List<PrintRecord> all = PrintDbHelper.getAll();
        assertEquals(1, all.size());
        assertEquals("合同", all.get(0).getName());
        assertEquals(PrintType.PDF, all.get(0).getPrintType());
        assertEquals(uri.toString(), all.get(0).getUriStr());
        assertEquals(1, PrintDbHelper.getByType(PrintType.PDF).size());
        assertTrue(PrintDbHelper.getByType(PrintType.IMG).isEmpty());
    }

    @Test
    public void readmeExampleFindsTheImageRecordOnceTheJobCompletes() throws Exception {
        Uri image = picture(300, 200);
        List<List<PrintRecord>> seen = new ArrayList<>();
        // The README's example:
        Printer.printBitmap1(activity, "照片", image, () -> {
            // The query runs inside the callback, so it sees the records stored by the moment the
            // job completed.
            List<PrintRecord> printed = PrintDbHelper.getByType(PrintType.IMG);
            seen.add(printed);
        });
        assertEquals("照片", onlyJob().getLabel());
        finishJob(0, PrintJobInfo.STATE_COMPLETED);
        // Exactly one callback, and in it exactly one image record whose URI string is the
        // picture's file URI.
        assertEquals(1, seen.size());
        assertEquals(1, seen.get(0).size());
        assertEquals("照片", seen.get(0).get(0).getName());
        assertEquals(image.toString(), seen.get(0).get(0).getUriStr());
    }

    @Test
    public void onlyCompletedJobsLeaveRecords() throws Exception {
        boolean[] finished = {false};
        // This overload takes no display name. The job is cancelled, yet the callback must still
        // run even though no record is expected.
        Printer.printDoc(activity, "/docs/b.pdf", file("b.pdf", new byte[]{1, 2}), () -> finished[0] = true);
        finishJob(0, PrintJobInfo.STATE_CANCELED);
        assertTrue(finished[0]);
        // An image job that ends while another job is still queued is not recorded either.
        Printer.printBitmap(activity, "照片", picture(10, 10));
        Printer.printBitmap(activity, "照片2", picture(10, 10));
        // Only the job at index 1 is finished, while the job at index 0 stays queued. Together
        // with the cancelled PDF job, that must leave getAll empty.
        finishJob(1, PrintJobInfo.STATE_COMPLETED);
        assertTrue(PrintDbHelper.getAll().isEmpty());
    }

    @Test
    public void updateAndDeleteChangeTheStoredRecords() {
        // Records are inserted straight through the helper with no print job, and the two must get
        // different ids.
        PrintDbHelper.insert(Printer.createPrintRecord(PrintType.IMG, "一", Uri.parse("file:///1.png")));
        PrintDbHelper.insert(Printer.createPrintRecord(PrintType.PDF, "二", Uri.parse("file:///2.pdf")));
        List<PrintRecord> all = PrintDbHelper.getAll();
        assertNotEquals(all.get(0).getId(), all.get(1).getId());

        // The first record from getAll is taken to be the IMG one; the rename is then checked
        // through getByType(IMG).
        PrintRecord first = all.get(0);
        first.setName("改名");
        PrintDbHelper.update(first);
        assertEquals("改名", PrintDbHelper.getByType(PrintType.IMG).get(0).getName());

        List<PrintRecord> gone = new ArrayList<>();
        gone.add(first);
        // delete takes a list. Removing only the renamed record must leave just the PDF record
        // named 二.
        PrintDbHelper.delete(gone);
        all = PrintDbHelper.getAll();
        assertEquals(1, all.size());
        assertEquals("二", all.get(0).getName());
    }

    @Test
    public void validatorAcceptsTheOpenedDatabaseAndRejectsAnAddedIndex() {
        // Any helper call opens the database and fills the holder, which the next line reads.
        PrintDbHelper.getAll();
        PrintRecordDatabase_Impl db = (PrintRecordDatabase_Impl) PrintDatabaseHolder.instance.database;
        SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
        PrintRecordSchemaValidator validator = new PrintRecordSchemaValidator(db, 1);
        assertTrue(validator.onValidateSchema(sqlite).isValid);

        // An index created outside the expected schema must be enough for validation of the same
        // database to fail.
        sqlite.execSQL("CREATE INDEX idx_name ON tb_print(name)");
        assertFalse(validator.onValidateSchema(sqlite).isValid);
    }
}
