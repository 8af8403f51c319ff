/*
 * Starts Android print jobs for bitmaps, image URIs and documents. When a job finishes and looks
 * complete, it stores a PrintRecord through PrintDbHelper. The overloads funnel into three
 * workers: an in-memory Bitmap through PrintHelper's adapter, an image URI through
 * PrintHelper.printBitmap, and a document through PrintFileAdapter. Only the URI image and
 * document paths write records. The document path asks its own PrintJob whether it is complete,
 * while the image path requires every job listed by the PrintManager to be complete.
 */
package com.valtaza.print.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintJob;
import android.print.PrintManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.print.PrintHelper;

import app.print.adapter.PrintFileAdapter;

import com.blankj.utilcode.util.Utils;
import com.valtaza.print.lib.db.PrintDbHelper;
import com.valtaza.print.lib.db.PrintRecord;
import com.valtaza.print.lib.db.PrintType;

import java.io.FileNotFoundException;
import java.util.List;

@Keep
public class Printer {

    public static final String TAG = Printer.class.getSimpleName();

    /**
     * uri must not be null, since toString is called on it. The record is stamped with the current
     * time in milliseconds.
     */
    public static PrintRecord createPrintRecord(PrintType printType, String jobName, Uri uri) {
        PrintRecord printRecord = new PrintRecord();
        printRecord.setPrintType(printType);
        printRecord.setName(jobName);
        printRecord.setUriStr(uri.toString());
        printRecord.setCreatedTime(System.currentTimeMillis());
        return printRecord;
    }

    /**
     * Returns true when no jobs are listed, and false as soon as any listed job is not completed.
     * It checks every job the app's PrintManager reports, not one particular job.
     */
    public static boolean isPrintJobCompleted() {
        PrintManager printManager = (PrintManager) Utils.getApp().getSystemService(Context.PRINT_SERVICE);
        List<PrintJob> jobs = printManager.getPrintJobs();
        boolean isCompleted = true;
        if (jobs != null && jobs.size() != 0) {
            for (PrintJob job : jobs) {
                if (job.isCompleted() == false) {
                    isCompleted = false;
                    break;
                }
            }
        }
        return isCompleted;
    }

    /**
     * Prints with no finish callback, and this path stores no record.
     */
    public static void printBitmap(Activity activity, String jobName, Bitmap bitmap) {
        printBitmap1(activity, jobName, bitmap, null);
    }

    public static void printBitmap1(Activity activity, String jobName, Bitmap bitmap, PrintFinishCallback printFinishCallback) {
        // Wraps the caller's PrintFinishCallback in PrintHelper's callback type; a null callback
        // is allowed.
        printBitmap(activity, jobName, bitmap, new PrintHelper.OnPrintFinishCallback() {
            @Override
            public void onFinish() {
                if (printFinishCallback != null) {
                    printFinishCallback.onPrintFinish();
                }
            }
        });
    }

    /**
     * The path serves as both the print job name and the fallback record name.
     */
    public static void printDoc(Activity activity, String path, Uri uri) {
        printDoc(activity, path, path, uri);
    }

    @Deprecated
    public static void printBitmap(Activity activity, String jobName, Bitmap bitmap, PrintHelper.OnPrintFinishCallback onFinishListener) {
        // Builds the job from PrintHelper's context, color mode and scale mode fields plus its
        // PrintBitmapAdapter, so the media orientation is chosen here.
        final PrintHelper printHelper = new PrintHelper(activity);
        // A null bitmap starts no job, and the finish listener is not called.
        if (bitmap != null) {
            PrintManager printManager = (PrintManager) printHelper.mContext.getSystemService(Context.PRINT_SERVICE);
            // Orientation follows the bitmap: 1200x800 gets landscape. A square bitmap gets
            // portrait because the test is strictly greater.
            PrintAttributes.MediaSize mediaSize = bitmap.getWidth() > bitmap.getHeight() ?
                    PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE :
                    PrintAttributes.MediaSize.UNKNOWN_PORTRAIT;
            PrintAttributes attr = new PrintAttributes.Builder()
                    .setMediaSize(mediaSize)
                    .setColorMode(printHelper.mColorMode).build();

            // The listener goes straight into the adapter, so no PrintRecord is made on this path.
            printManager.print(jobName, printHelper.new PrintBitmapAdapter(jobName,
                    printHelper.mScaleMode, bitmap, onFinishListener), attr);
        }
    }

    public static void printBitmap1(Activity activity, String name, Uri uri, PrintFinishCallback printFinishCallback) {
        printBitmap(activity, name, uri, new PrintHelper.OnPrintFinishCallback() {
            @Override
            public void onFinish() {
                // printBitmap has recorded the image already if its job completed.
                if (printFinishCallback != null) {
                    printFinishCallback.onPrintFinish();
                }
            }
        });
    }

    public static void printDoc(Activity activity, String path, Uri uri, PrintFinishCallback printFinishCallback) {
        printDoc(activity, path, path, uri, printFinishCallback);
    }

    public static void printDoc(Activity activity, String path, String jobName, Uri uri) {
        printDoc(activity, path, jobName, uri, null);
    }

    public static void printDoc(final Activity activity, final String path, final String jobName, final Uri uri, final PrintFinishCallback printFinishCallback) {
        PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
        final PrintFileAdapter printFileAdapter = new PrintFileAdapter(activity, jobName, uri);
        // No PrintAttributes are passed, so none are preset for this job.
        final PrintJob printJob = printManager.print(path, printFileAdapter, null);
        // The callback is assigned only after print returns, because it needs printJob, which
        // exists only then.
        printFileAdapter.finishCallback = new PrintFinishCallback() {
            @Override
            public void onPrintFinish() {
                Log.d(TAG, "printDoc: printJob.isCompleted = " + printJob.isCompleted());
                if (printJob.isCompleted()) {
                    // The record name falls back to path when jobName is null or empty. For
                    // example, a null jobName with path report.pdf stores report.pdf.
                    PrintDbHelper.insert(createPrintRecord(PrintType.PDF, TextUtils.isEmpty(jobName) ? path : jobName, uri));
                }
                if (printFinishCallback != null) {
                    printFinishCallback.onPrintFinish();
                }
            }
        };
    }

    /**
     * Prints the image at uri with no listener. A record is still stored when all listed jobs are
     * complete.
     */
    public static void printBitmap(Activity activity, String jobName, Uri uri) {
        printBitmap(activity, jobName, uri, null);
    }

    @Deprecated
    public static void printBitmap(Activity activity, String jobName, Uri uri, PrintHelper.OnPrintFinishCallback onFinishListener) {
        PrintHelper printHelper = new PrintHelper(activity);
        try {
            printHelper.printBitmap(jobName, uri, new PrintHelper.OnPrintFinishCallback() {
                @Override
                public void onFinish() {
                    // Completion is judged across all print jobs, since PrintHelper.printBitmap
                    // returns no handle to this one.
                    boolean isComplete = isPrintJobCompleted();
                    Log.d(TAG, "printBitmap: isComplete = " + isComplete);
                    if (isComplete) {
                        // jobName is stored as given, with no fallback to the URI.
                        PrintDbHelper.insert(createPrintRecord(PrintType.IMG, jobName, uri));
                    }
                    if (onFinishListener != null) {
                        onFinishListener.onFinish();
                    }
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // An image that cannot be opened starts no job; the caller is told it is over.
            if (onFinishListener != null) {
                onFinishListener.onFinish();
            }
        }
    }
}
