// Stand-in for the app maker's common library, which no registry serves.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The ad and statistics
 * service; this offline build shows no ad, so the containers stay empty.
 */
public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }

    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
