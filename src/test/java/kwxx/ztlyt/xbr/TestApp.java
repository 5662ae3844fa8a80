package kwxx.ztlyt.xbr;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The application that Robolectric starts for each test. On a device utilcode finds the one app
 * of the process; here every test has a new app, so it is handed to utilcode as it starts.
 */
public class TestApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
