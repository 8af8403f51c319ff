// Clean name for Blankj's UriUtils.uri2File: a readable file for a Uri.
package app.util;

import android.app.Application;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import stark.common.basic.utils.UriUtil;

public class FileUtil {

    /**
     * The file itself for a file Uri; otherwise a copy of the Uri's content in the app's cache
     * folder, under the Uri's display name. Null when nothing can be read.
     */
    public static File uriToFile(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            String path = uri.getPath();
            File file = path == null ? null : new File(path);
            return file != null && file.isFile() ? file : null;
        }
        // Content is always copied in this stub; Blankj's uri2File first tries the Uri's real file
        // path.
        Application app = Utils.getApp();
        String name = UriUtil.getFileNameByUri(uri);
        if (name == null || name.isEmpty()) {
            name = "file";
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        File dir = new File(app.getCacheDir(), "uri2file");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
    }
}
