/*
 * Empty TermsBase subtype passed to the agree and exit click listeners.
 */
package app.terms;

public class TermsDialogHolder extends TermsBase {
}
