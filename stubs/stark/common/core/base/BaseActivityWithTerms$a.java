// Stand-in for the app maker's common library, which no registry serves.
package stark.common.core.base;

import android.app.Activity;

import app.privacy.Host;

/**
 * The terms dialog's host,
 * which holds the activity that shows the dialog.
 */
public final class BaseActivityWithTerms$a implements Host {
    public final Activity this$0;

    public BaseActivityWithTerms$a(Activity activity) {
        this$0 = activity;
    }
}
