/*
 * Clickable span, drawn without underline, that on tap calls BaseWebviewActivity.openAssetPrivacy
 * with the this$0 field of host.
 */
package app.privacy;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.core.base.BaseActivityWithTerms$a;

public class PrivacySpan extends ClickableSpan {
    public final Host host;

    public PrivacySpan(BaseDialog dialog, Host host) {
        this.host = host;
    }

    @Override
    public void updateDrawState(final TextPaint ds) {
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // host must be a BaseActivityWithTerms$a, or this cast throws ClassCastException on click.
        BaseWebviewActivity.openAssetPrivacy(((BaseActivityWithTerms$a) host).this$0);
    }
}
