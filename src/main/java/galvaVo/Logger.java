/*
 * Wraps Log behind a static switch that drops debug, verbose and error output while DEBUG is
 * false.
 */
package galvaVo;

import android.util.Log;

class Logger {

    /**
     * Starts true, so logging is on until setDebug runs, as BillingHelper.init does.
     */
    private static boolean DEBUG = true;

    public static void setDebug(boolean value) {
        DEBUG = value;
    }

    public static void d(String tag, String msg) {
        if (!DEBUG)
            return;
        Log.d(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (!DEBUG)
            return;
        Log.v(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (!DEBUG)
            return;
        Log.e(tag, msg);
    }

}
