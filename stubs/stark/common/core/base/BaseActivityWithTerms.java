// Stand-in for the maker's framework BaseActivityWithTerms: asks the user to agree to the privacy policy and user terms, and remembers the answer.
package stark.common.core.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.terms.AgreeClickListener;
import app.terms.ExitAppClickListener;
import app.terms.PrivacyLinkSpan;
import app.terms.TermsDialogHolder;
import app.terms.TermsLinkSpan;
import app.terms.TermsStrings;

/**
 * The terms prompt: the title, text and buttons of {@link TermsStrings}, with 《隐私政策》 and 《用户协议》
 * as links to the bundled pages. Agreeing calls {@link #onUserTermsAgree()}; declining exits the app.
 * It declares no nested classes: {@link BaseActivityWithTerms$a} is a class of its own.
 */
public abstract class BaseActivityWithTerms extends Activity {

    private static final String PREFS = "stk_terms";
    private static final String KEY_AGREED = "agreed";

    /** True once the user has agreed, on this or an earlier start. */
    protected boolean isTermsAgreed() {
        return getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false);
    }

    /** Shows the prompt; it can only be closed by agreeing or declining. */
    protected void showTermsDialog() {
        TermsStrings strings = new TermsStrings("温馨提示");
        BaseActivityWithTerms$a host = new BaseActivityWithTerms$a(this);
        TermsDialogHolder holder = new TermsDialogHolder();
        SpannableString text = new SpannableString(strings.bodyText);
        setLink(text, "《隐私政策》", new PrivacyLinkSpan(holder, host), strings.highlightColor);
        setLink(text, "《用户协议》", new TermsLinkSpan(holder, host), strings.highlightColor);
        TextView body = new TextView(this);
        body.setText(text);
        body.setTextColor(strings.textColor);
        body.setMovementMethod(LinkMovementMethod.getInstance());
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        body.setPadding(pad, pad / 2, pad, 0);
        new AlertDialog.Builder(this)
                .setTitle(strings.promptText)
                .setView(body)
                .setCancelable(false)
                .setPositiveButton(strings.agreeText, new AgreeClickListener(holder, host))
                .setNegativeButton(strings.declineText, new ExitAppClickListener(holder, host))
                .show();
    }

    /** Makes the link tappable and draws it in the colour. */
    private static void setLink(SpannableString text, String link, ClickableSpan span, int color) {
        int start = text.toString().indexOf(link);
        text.setSpan(span, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(color), start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** The user agreed: remembered, so later starts skip the prompt. */
    public void onUserTermsAgree() {
        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, true).apply();
    }
}
