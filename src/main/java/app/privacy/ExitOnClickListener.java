/*
 * Dialog button listener that closes every activity of the app, but only after checking that host
 * is present and is a BaseActivityWithTerms$a.
 */
package app.privacy;

import android.content.DialogInterface;

import java.util.Objects;

import stark.common.core.base.BaseActivityWithTerms$a;

public class ExitOnClickListener implements DialogInterface.OnClickListener {
    public final Host host;

    public ExitOnClickListener(TermsDialogBase dialog, Host host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A null host throws NullPointerException before the app is closed.
        Objects.requireNonNull((BaseActivityWithTerms$a) host);
        // This runs only if the cast and null check above pass, since either failure throws first.
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
    }
}
