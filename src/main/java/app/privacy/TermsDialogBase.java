/*
 * An empty subclass of BaseDialog that adds no fields or methods of its own.
 */
package app.privacy;

public class TermsDialogBase extends BaseDialog {
}
