// Stand-in for the maker's framework BaseSplashAcWithTerms: the splash screen, which asks for consent to the terms on the first start before the app goes on.
package stark.common.core.base;

import android.os.Bundle;

/**
 * Shows the splash layout; on the first start the terms prompt over it, and once the user agrees (at
 * once on later starts) {@link #enterApp()}.
 */
public abstract class BaseSplashAcWithTerms extends BaseActivityWithTerms {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        if (isTermsAgreed()) {
            enterApp();
        } else {
            showTermsDialog();
        }
    }

    @Override
    public void onUserTermsAgree() {
        super.onUserTermsAgree();
        enterApp();
    }

    /** The splash layout. */
    protected abstract int getLayoutId();

    /** Goes on into the app. */
    protected abstract void enterApp();
}
