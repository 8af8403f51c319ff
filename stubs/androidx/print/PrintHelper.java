// Stand-in for androidx.print's PrintHelper: prints a bitmap or an image file as one page through the platform's PrintManager.
package androidx.print;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.print.pdf.PrintedPdfDocument;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class PrintHelper {

    private static final int SCALE_MODE_FIT = 1;
    private static final int SCALE_MODE_FILL = 2;

    public final Context mContext;
    /** How the picture meets the page: fill (cropped to the page, the default) or fit (whole). */
    public int mScaleMode = SCALE_MODE_FILL;
    public int mColorMode = PrintAttributes.COLOR_MODE_COLOR;

    /** Told when the print framework is done with the job (printed, cancelled or failed). */
    public interface OnPrintFinishCallback {
        void onFinish();
    }

    /** context must be an activity: only an activity can start a print job. */
    public PrintHelper(Context context) {
        mContext = context;
    }

    /**
     * Prints the picture in the image file on one page, landscape when it is wider than high.
     * Throws when the file cannot be opened or holds no picture.
     */
    public void printBitmap(String jobName, Uri imageFile, OnPrintFinishCallback callback)
            throws FileNotFoundException {
        // The whole file is decoded here, on the calling thread and at full size; androidx loads
        // it later, off the main thread and capped in size.
        InputStream in = mContext.getContentResolver().openInputStream(imageFile);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
        if (bitmap == null) {
            throw new FileNotFoundException(imageFile + " holds no picture");
        }
        PrintAttributes.MediaSize mediaSize = bitmap.getWidth() > bitmap.getHeight()
                ? PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE : PrintAttributes.MediaSize.UNKNOWN_PORTRAIT;
        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(mediaSize).setColorMode(mColorMode).build();
        PrintManager printManager = (PrintManager) mContext.getSystemService(Context.PRINT_SERVICE);
        printManager.print(jobName, new PrintBitmapAdapter(jobName, mScaleMode, bitmap, callback), attributes);
    }

    /** Lays the bitmap out on one page of a PDF for the print framework. */
    public class PrintBitmapAdapter extends PrintDocumentAdapter {
        private final String mJobName;
        private final int mScale;
        private final Bitmap mBitmap;
        private final OnPrintFinishCallback mCallback;
        private PrintAttributes mAttributes;

        public PrintBitmapAdapter(String jobName, int scaleMode, Bitmap bitmap, OnPrintFinishCallback callback) {
            mJobName = jobName;
            mScale = scaleMode;
            mBitmap = bitmap;
            mCallback = callback;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                CancellationSignal cancellationSignal, LayoutResultCallback layoutResultCallback, Bundle extras) {
            mAttributes = newAttributes;
            PrintDocumentInfo info = new PrintDocumentInfo.Builder(mJobName)
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_PHOTO).setPageCount(1).build();
            layoutResultCallback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
        }

        @Override
        public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor destination,
                CancellationSignal cancellationSignal, WriteResultCallback writeResultCallback) {
            PrintedPdfDocument pdf = new PrintedPdfDocument(mContext, mAttributes);
            try {
                PdfDocument.Page page = pdf.startPage(1);
                RectF content = new RectF(page.getInfo().getContentRect());
                float scaleX = content.width() / mBitmap.getWidth();
                float scaleY = content.height() / mBitmap.getHeight();
                float scale = mScale == SCALE_MODE_FIT ? Math.min(scaleX, scaleY) : Math.max(scaleX, scaleY);
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                matrix.postTranslate(content.left + (content.width() - mBitmap.getWidth() * scale) / 2,
                        content.top + (content.height() - mBitmap.getHeight() * scale) / 2);
                page.getCanvas().clipRect(content);
                // Drawn in color even when mColorMode is monochrome; androidx turns the bitmap
                // gray first.
                page.getCanvas().drawBitmap(mBitmap, matrix, null);
                pdf.finishPage(page);
                // The framework owns and closes the destination.
                pdf.writeTo(new FileOutputStream(destination.getFileDescriptor()));
                writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            } catch (IOException e) {
                writeResultCallback.onWriteFailed(e.getMessage());
            } finally {
                pdf.close();
            }
        }

        @Override
        public void onFinish() {
            if (mCallback != null) {
                mCallback.onFinish();
            }
        }
    }
}
