/*
 * Reports whether the app is debuggable by testing the FLAG_DEBUGGABLE bit of its ApplicationInfo
 * flags.
 */
package V2SHtOs_origami;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Build facts of the app.
 */
public class BuildInfo {

    // debuggable build
    public static boolean isDebuggable(Context context) {
        return 0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
    }
}
