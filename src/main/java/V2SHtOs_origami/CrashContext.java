/*
 * Keeps the application context of whatever context init receives, so no activity is retained;
 * null before init.
 */
package V2SHtOs_origami;

import android.content.Context;

/**
 * The crash reporter's holder of the application context.
 */
public class CrashContext {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
