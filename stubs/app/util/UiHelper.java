// Clean name for Blankj's FragmentUtils add/show/hide and ImageUtils.save2Album: fragment transactions and saving pictures to the gallery.
package app.util;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

public class UiHelper {

    private static final AtomicInteger SAVED_COUNT = new AtomicInteger();

    /** Adds the fragment to the container view. */
    public static void addFragment(FragmentManager fm, Fragment fragment, int containerId) {
        // These transactions use commit(), which throws once the activity's state is saved,
        // whereas Blankj's FragmentUtils commits allowing state loss.
        fm.beginTransaction().add(containerId, fragment).commit();
    }

    public static void showFragment(Fragment fragment) {
        fragment.getParentFragmentManager().beginTransaction().show(fragment).commit();
    }

    public static void hideFragment(Fragment fragment) {
        fragment.getParentFragmentManager().beginTransaction().hide(fragment).commit();
    }

    /**
     * Writes the picture to the device's Pictures folder, where the gallery shows it, and returns
     * its MediaStore Uri (a file Uri before Android 10); null on failure. Call it off the main
     * thread.
     */
    public static Uri saveToAlbum(Bitmap bitmap, Bitmap.CompressFormat format) {
        Application app = Utils.getApp();
        String mimeType;
        String suffix;
        if (format == Bitmap.CompressFormat.PNG) {
            mimeType = "image/png";
            suffix = ".png";
        } else if (format == Bitmap.CompressFormat.JPEG) {
            mimeType = "image/jpeg";
            suffix = ".jpg";
        } else {
            mimeType = "image/webp";
            suffix = ".webp";
        }
        String name = "IMG_" + System.currentTimeMillis() + "_" + SAVED_COUNT.incrementAndGet() + suffix;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = app.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + app.getPackageName());
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return null;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null || !bitmap.compress(format, 100, out)) {
                    throw new IOException("could not write " + uri);
                }
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                resolver.delete(uri, null, null);
                return null;
            }
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
            return uri;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            app.getPackageName());
        File file = new File(dir, name);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, 100, out)) {
                throw new IOException("could not write " + file);
            }
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        MediaScannerConnection.scanFile(app, new String[]{file.getAbsolutePath()}, new String[]{mimeType}, null);
        return Uri.fromFile(file);
    }
}
