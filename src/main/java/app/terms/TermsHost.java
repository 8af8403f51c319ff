/*
 * Marker type for hosts; the terms listeners cast it to BaseActivityWithTerms$a.
 */
package app.terms;

public interface TermsHost {
}
