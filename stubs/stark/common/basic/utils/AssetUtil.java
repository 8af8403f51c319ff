// Stand-in for the maker's AssetUtil (stark.common.basic.utils): reads, lists and copies the app's assets.
package stark.common.basic.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AssetUtil {

    private static final String ASSET_PREFIX = "file:///android_asset/";

    /** The uri of an asset file, which Glide and WebView can load. */
    public static String getAssetFileUri(String path) {
        return ASSET_PREFIX + path;
    }

    /** Asset uris of the files in an asset folder; empty when the folder has none. */
    public static List<String> getFilePathsWithAssetPrefix(Context context, String dir) {
        List<String> paths = new ArrayList<>();
        try {
            String[] names = context.getAssets().list(dir);
            if (names != null) {
                for (String name : names) {
                    paths.add(getAssetFileUri(dir + "/" + name));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return paths;
    }

    /** The asset's text (UTF-8), or null when it cannot be read. */
    public static String readFile2Str(String path) {
        try (InputStream in = Utils.getApp().getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Copies an asset to destPath, making its folders; true on success. */
    public static boolean saveAssetFileToSdcard(String assetPath, String destPath) {
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (InputStream in = Utils.getApp().getAssets().open(assetPath);
             OutputStream out = new FileOutputStream(dest)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            dest.delete();
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
