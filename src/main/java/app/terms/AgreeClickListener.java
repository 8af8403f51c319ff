/*
 * Handles the terms dialog's agree button by calling onUserTermsAgree on the host's this$0. The
 * host must be a BaseActivityWithTerms$a.
 */
package app.terms;

import android.content.DialogInterface;

import stark.common.core.base.BaseActivityWithTerms$a;

/**
 * 同意按钮处理
 */
public class AgreeClickListener implements DialogInterface.OnClickListener {
    public final TermsHost host;

    public AgreeClickListener(TermsDialogHolder termsDialogHolder, TermsHost host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((BaseActivityWithTerms$a) host).this$0.onUserTermsAgree();
    }
}
