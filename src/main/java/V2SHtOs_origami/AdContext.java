/*
 * Holds process-wide static references to the application, the latest activity and one main-thread
 * handler. Any caller reads them, so an init overload must run first.
 */
package V2SHtOs_origami;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The ad module's holder of the application, the current activity and the main-thread handler.
 */
public class AdContext {

    /**
     * Built on the main looper, so anything posted through it runs on the UI thread, whatever
     * thread posts it.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application application;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;

    public static void init(Application app) {
        application = app;
    }

    /**
     * Always replaces the activity, but takes the application from it only when none was set, so
     * an earlier init(Application) wins.
     */
    public static void init(Activity act) {
        activity = act;
        if (application == null && act != null) {
            application = act.getApplication();
        }
    }

    /**
     * Null until either init overload has run.
     */
    public static Context getContext() {
        return application;
    }

    public static Activity getActivity() {
        return activity;
    }

    public static Handler getHandler() {
        return HANDLER;
    }
}
