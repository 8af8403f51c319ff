// Helper of base.util.PermissionRequest (as Blankj's transparent activity is of PermissionUtils): an invisible activity that asks for permissions and passes the answer on.
package base.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class PermissionActivity extends Activity {

    static final String EXTRA_ID = "base.util.permission_request_id";
    private static final int REQUEST_CODE = 1;

    private int requestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestId = getIntent().getIntExtra(EXTRA_ID, -1);
        PermissionRequest request = PermissionRequest.pending(requestId);
        if (request == null) {
            finish();
        } else if (savedInstanceState == null) {
            requestPermissions(request.permissions, REQUEST_CODE);
        }
    }

    /** Granted when every permission was granted in the answer or is granted now. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequest request = PermissionRequest.pending(requestId);
        if (requestCode != REQUEST_CODE || request == null) {
            return;
        }
        boolean granted = grantResults.length == permissions.length && permissions.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        PermissionRequest.finish(requestId, granted || request.isGranted(this));
        finish();
    }

    /** A request left without an answer counts as denied. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            PermissionRequest.finish(requestId, false);
        }
    }
}
