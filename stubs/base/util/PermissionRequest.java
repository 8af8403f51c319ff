// Clean name for Blankj's PermissionUtils request: asks the user for runtime permissions and reports the answer.
package base.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.util.SparseArray;

import com.blankj.utilcode.util.Utils;

public class PermissionRequest {

    /** Requests waiting for the user's answer, by the id PermissionActivity is started with. */
    private static final SparseArray<PermissionRequest> PENDING = new SparseArray<>();
    private static int sNextId;

    final String[] permissions;
    public Callback callback;

    public PermissionRequest(String[] permissions) {
        this.permissions = permissions;
    }

    /**
     * Calls exactly one of the callback's methods: onGranted at once when every permission is
     * granted already; otherwise, after the user answers the system's request, which
     * PermissionActivity makes.
     */
    public void request() {
        Application app = Utils.getApp();
        boolean granted = isGranted(app);
        // Before Android 6 permissions are settled at install time, so there is nothing to ask.
        if (granted || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            deliver(granted);
            return;
        }
        int id;
        synchronized (PENDING) {
            id = ++sNextId;
            PENDING.put(id, this);
        }
        Intent intent = new Intent(app, PermissionActivity.class);
        intent.putExtra(PermissionActivity.EXTRA_ID, id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }

    boolean isGranted(Context context) {
        for (String permission : permissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid())
                != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The waiting request with this id, or null. */
    static PermissionRequest pending(int id) {
        synchronized (PENDING) {
            return PENDING.get(id);
        }
    }

    /** Ends a waiting request (once) with the user's answer. */
    static void finish(int id, boolean granted) {
        PermissionRequest request;
        synchronized (PENDING) {
            request = PENDING.get(id);
            PENDING.remove(id);
        }
        if (request != null) {
            request.deliver(granted);
        }
    }

    private void deliver(boolean granted) {
        if (callback == null) {
            return;
        }
        if (granted) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    public interface Callback {
        void onGranted();

        void onDenied();
    }
}
