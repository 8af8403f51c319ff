/*
 * Makes the privacy link in the terms text open the page from BaseWebviewActivity.openAssetPrivacy
 * for the host's this$0 activity. The host must be a BaseActivityWithTerms$a.
 */
package app.terms;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.core.base.BaseActivityWithTerms$a;

/**
 * 隐私政策超链接点击处理
 */
public class PrivacyLinkSpan extends ClickableSpan {
    public final TermsHost host;

    public PrivacyLinkSpan(TermsBase termsBase, TermsHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View widget) {
        BaseWebviewActivity.openAssetPrivacy(((BaseActivityWithTerms$a) host).this$0);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
