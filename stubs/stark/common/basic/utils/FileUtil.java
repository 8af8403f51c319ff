// Stand-in for the maker's FileUtil (stark.common.basic.utils): paths for the files the app saves.
package stark.common.basic.utils;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FileUtil {

    /**
     * The path of file name in folder dir (such as "/Print/") under the app's own external files
     * folder (its internal files folder when there is no external one). createDir makes the
     * file's folders; the path is the same either way.
     */
    public static String generateFilePathByName(String dir, String name, boolean createDir) {
        Application app = Utils.getApp();
        File root = app.getExternalFilesDir(null);
        if (root == null) {
            root = app.getFilesDir();
        }
        File file = new File(new File(root, dir), name);
        File parent = file.getParentFile();
        if (createDir && parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /** As above, making the folders. */
    public static String generateFilePathByName(String dir, String name) {
        return generateFilePathByName(dir, name, true);
    }
}
