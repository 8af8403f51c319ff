/*
 * Common base type passed to the terms span constructors; it declares nothing.
 */
package app.terms;

public abstract class TermsBase {
}
