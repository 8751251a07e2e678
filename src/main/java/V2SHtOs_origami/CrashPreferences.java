/*
 * Lazily opens one private preferences file named after the package and reads and writes integer
 * keys in it. It also reads the installed version code. All access goes through the synchronized
 * getter, so the first context passed decides the file for the whole process.
 */
package V2SHtOs_origami;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Preferences of the crash reporter and the app's version code.
 */
@SuppressLint("ApplySharedPref")
public class CrashPreferences {

    private static SharedPreferences preferences;

    /**
     * Synchronized so that two first callers cannot open the file twice; later calls ignore their
     * context.
     */
    private static synchronized SharedPreferences getSharedPreferences(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(context.getPackageName() + fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), Context.MODE_PRIVATE);
        }
        return preferences;
    }

    // opens the preferences
    public static void init(Context context) {
        getSharedPreferences(context);
    }

    public static void putAndCommitKey(Context context, String key, int value) {
        if (context == null) return;
        // Uses commit, so the write is on disk before this returns and runs on the caller's
        // thread.
        getSharedPreferences(context).edit().putInt(key, value).commit();
    }

    public static int getByKey(Context context, String key, int defValue) {
        if (context == null) return defValue;
        // Checking the stored type first means a key that holds another type yields the default
        // instead of making getInt throw.
        if (!(getSharedPreferences(context).getAll().get(key) instanceof Integer)) return defValue; // hidden keys are shared by all types
        return getSharedPreferences(context).getInt(key, defValue);
    }

    public static int getVerCode(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The long version code is cast to int, which keeps only its low 32 bits.
                return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
            }
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns 0 when the package cannot be found.
            return 0;
        }
    }
}
