// Stand-in for the maker's UriUtil (stark.common.basic.utils): the name and suffix of the file behind a Uri.
package stark.common.basic.utils;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.blankj.utilcode.util.Utils;

public class UriUtil {

    /** The suffix of the Uri's file name without the dot, case kept; "" when it has none. */
    public static String getFileSuffixByUri(Uri uri) {
        String name = getFileNameByUri(uri);
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** The display name the content provider gives, else the Uri's last path segment. */
    public static String getFileNameByUri(Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = Utils.getApp().getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String name = cursor.getString(0);
                    if (name != null) {
                        return name;
                    }
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        return uri.getLastPathSegment();
    }
}
