// Clean name for Blankj's ClipboardUtils.copyText: puts text on the system clipboard.
package common.util;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class ClipboardUtil {

    public static void copyText(CharSequence text) {
        Application app = Utils.getApp();
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(app.getPackageName(), text));
        }
    }
}
