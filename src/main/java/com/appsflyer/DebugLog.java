/*
 * Wraps android.util.Log so each level writes only when the static flag is on; the flag starts
 * false, so nothing is logged until setIsDebug(true) is called, and it applies to every tag at
 * once.
 */
package com.appsflyer;

import android.util.Log;

public class DebugLog {

    /**
     * Defaults to false; getDebug exposes the current value to callers.
     */
    private static boolean enabled;

    public static void setIsDebug(boolean isDebug) {
        enabled = isDebug;
    }

    public static boolean getDebug() {
        return enabled;
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.d(tag, msg, tr);
        }
    }

    public static void e(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.e(tag, msg, tr);
        }
    }

    public static void i(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.i(tag, msg, tr);
        }
    }

    public static void v(String tag, String msg) {
        if (enabled) {
            Log.v(tag, msg);
        }
    }

    public static void v(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.v(tag, msg, tr);
        }
    }

    public static void w(String tag, String msg) {
        if (enabled) {
            Log.w(tag, msg);
        }
    }

    /**
     * Logs only the throwable, with no message text, through Log.w(tag, tr).
     */
    public static void w(String tag, Throwable tr) {
        if (enabled) {
            Log.w(tag, tr);
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.w(tag, msg, tr);
        }
    }
}
