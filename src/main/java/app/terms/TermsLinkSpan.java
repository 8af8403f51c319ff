/*
 * Opens the page from BaseWebviewActivity.openAssetTerms for the host's this$0 activity, like
 * PrivacyLinkSpan. The host must be a BaseActivityWithTerms$a or the click throws
 * ClassCastException.
 */
package app.terms;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.core.base.BaseActivityWithTerms$a;

public class TermsLinkSpan extends ClickableSpan {
    public final TermsHost host;

    public TermsLinkSpan(TermsBase termsBase, TermsHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View widget) {
        BaseWebviewActivity.openAssetTerms(((BaseActivityWithTerms$a) host).this$0);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
