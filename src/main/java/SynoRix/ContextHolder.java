/*
 * Process-wide static holder for an application Context, set once through init, and a Handler
 * bound to the main looper for posting work to the UI thread.
 */
package SynoRix;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ContextHolder {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Stays null until init is called; getContext returns whatever the last init stored.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static Handler getHandler() {
        return HANDLER;
    }

    public static void init(Context ctx) {
        context = ctx;
    }
}
