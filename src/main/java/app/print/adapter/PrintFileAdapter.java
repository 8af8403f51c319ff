package app.print.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.text.TextUtils;

import com.valtaza.print.lib.PrintFinishCallback;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Hands a document (a PDF) to the print framework as it is: its bytes are copied from the Uri to
 * the framework's file. finishCallback is told when the framework is done with the job.
 */
public class PrintFileAdapter extends PrintDocumentAdapter {

    /**
     * May stay null; onFinish then tells no one.
     */
    public PrintFinishCallback finishCallback;

    private final Context context;
    private final String jobName;
    private final Uri uri;

    public PrintFileAdapter(Activity activity, String jobName, Uri uri) {
        this.context = activity;
        this.jobName = jobName;
        this.uri = uri;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
            CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        // A layout cancelled before it starts gets onLayoutCancelled and no other result, as each
        // call is answered once.
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        // The document info needs a name; without a job name the file's name is used.
        String name = TextUtils.isEmpty(jobName) ? uri.getLastPathSegment() : jobName;
        // The PDF is not parsed here, so its pages are not counted and the count is left unknown.
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(name)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build();
        // The second argument tells the framework whether the content changed. It is true only
        // when the attributes differ, for example after a new paper size is chosen.
        callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
            CancellationSignal cancellationSignal, WriteResultCallback callback) {
        // The framework owns and closes the destination.
        OutputStream out = new FileOutputStream(destination.getFileDescriptor());
        // The whole file is copied whatever pages were asked for, and ALL_PAGES is reported to
        // match.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                // Cancellation is checked between 8 KiB chunks. A cancelled write ends with
                // onWriteCancelled and no other result, and the bytes already written stay in the
                // file.
                if (cancellationSignal.isCanceled()) {
                    callback.onWriteCancelled();
                    return;
                }
                out.write(buffer, 0, n);
            }
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (IOException e) {
            // Any failure to open, read or write ends the job with onWriteFailed, with the
            // exception's message as the reason.
            callback.onWriteFailed(e.getMessage());
        }
    }

    @Override
    public void onFinish() {
        // Runs once the framework is done with the job, whatever its outcome.
        if (finishCallback != null) {
            finishCallback.onPrintFinish();
        }
    }
}
