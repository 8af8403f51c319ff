// Stand-in for the maker's StkPermissionHelper (stark.common.basic.utils): asks for storage permission and explains a refusal in a dialog.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import base.util.PermissionRequest;

public class StkPermissionHelper {

    /**
     * Calls onGranted once storage (the pictures) may be used. When the user refuses, a dialog
     * says so and offers the app's settings page; onGranted is not called.
     */
    public static void reqStorageDeniedWithDialog(Activity activity, ICallback callback) {
        PermissionRequest request = new PermissionRequest(storagePermissions());
        request.callback = new PermissionRequest.Callback() {
            @Override
            public void onGranted() {
                if (callback != null) {
                    callback.onGranted();
                }
            }

            @Override
            public void onDenied() {
                showDeniedDialog(activity);
            }
        };
        request.request();
    }

    /** The permissions that stand for "storage" on this Android version. */
    private static String[] storagePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private static void showDeniedDialog(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new AlertDialog.Builder(activity)
            .setTitle("提示")
            .setMessage("没有存储权限，无法继续。请在设置中允许存储权限后再试。")
            .setNegativeButton("取消", null)
            .setPositiveButton("去设置", (dialog, which) -> {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
            })
            .show();
    }

    public interface ICallback {
        void onGranted();
    }
}
