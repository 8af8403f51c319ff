// Stand-in for the maker's framework BaseActivityWithTerms$a (a top-level class of that name): the host the terms prompt's buttons and links act for.
package stark.common.core.base;

import app.terms.TermsHost;

/**
 * Gives the prompt's listeners and links the activity that asks for consent, as {@code this$0}.
 */
public class BaseActivityWithTerms$a implements TermsHost {

    public final BaseActivityWithTerms this$0;

    public BaseActivityWithTerms$a(BaseActivityWithTerms activity) {
        this$0 = activity;
    }
}
