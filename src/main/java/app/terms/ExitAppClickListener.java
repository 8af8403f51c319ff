/*
 * Handles the terms dialog's decline button. A click with any button index exits the whole app
 * through AppUtils.exitApp.
 */
package app.terms;

import android.content.DialogInterface;

import com.blankj.utilcode.util.AppUtils;

/**
 * 退出应用处理
 */
public class ExitAppClickListener implements DialogInterface.OnClickListener {
    public final TermsHost host;

    public ExitAppClickListener(TermsDialogHolder termsDialogHolder, TermsHost host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.exitApp();
    }
}
