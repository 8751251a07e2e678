/*
 * Wraps one lazily opened private SharedPreferences file with null-safe typed writes and reads,
 * and adds JSONObject puts that swallow exceptions. The file is named from the package name plus a
 * decoded suffix. Writes commit synchronously. Reads first check the stored value's runtime type,
 * so a key holding another type yields the default instead of a ClassCastException.
 */
package QuasaNia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import org.json.JSONObject;

@SuppressLint("ApplySharedPref")
public class PreferenceUtils {
    /**
     * Cached after the first open, so every later call reuses it whatever context is passed.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * Synchronized so two threads cannot both see null and open the file at the same time; the
     * file name comes from the first context given.
     */
    private static synchronized SharedPreferences getSharedPreferences(Context context) {
        if (sharedPreferences == null) {
            String sharedPreferencesName = context.getPackageName() + fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            sharedPreferences = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public static void putAndCommitKey(Context context, String key, int value) {
        if (context == null) {
            return;
        }
        // commit() writes on the calling thread and blocks until done, which is why the class
        // suppresses the ApplySharedPref lint; its boolean result is ignored. A null context skips
        // the write silently.
        getSharedPreferences(context).edit().putInt(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, float value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putFloat(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, long value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putLong(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putString(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putBoolean(key, value).commit();
    }

    /**
     * A null context returns the default without touching storage.
     */
    public static int getByKey(Context context, String key, int defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        // A missing key yields null from the map, which fails instanceof, so absent and wrongly
        // typed keys both return the default. Example: a key written through the long overload and
        // read here as an int returns defaultValue.
        if (!(getSharedPreferences(context).getAll().get(key) instanceof Integer)) return defaultValue; // hidden keys are shared by all types
        return getSharedPreferences(context).getInt(key, defaultValue);
    }

    public static float getByKey(Context context, String key, float defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        if (!(getSharedPreferences(context).getAll().get(key) instanceof Float)) return defaultValue; // hidden keys are shared by all types
        return getSharedPreferences(context).getFloat(key, defaultValue);
    }

    public static long getByKey(Context context, String key, long defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        if (!(getSharedPreferences(context).getAll().get(key) instanceof Long)) return defaultValue; // hidden keys are shared by all types
        return getSharedPreferences(context).getLong(key, defaultValue);
    }

    public static String getByKey(Context context, String key, String defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        if (!(getSharedPreferences(context).getAll().get(key) instanceof String)) return defaultValue; // hidden keys are shared by all types
        return getSharedPreferences(context).getString(key, defaultValue);
    }

    /**
     * Unlike the other getters, this one takes and returns a boxed Boolean.
     */
    public static Boolean getByKey(Context context, String key, Boolean defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        if (!(getSharedPreferences(context).getAll().get(key) instanceof Boolean)) return defaultValue; // hidden keys are shared by all types
        return getSharedPreferences(context).getBoolean(key, defaultValue);
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the application flags. Unlike the other methods, it has no
     * null guard, so context must not be null.
     */
    public static boolean isDebuggable(Context context) {
        return ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    /**
     * Every putJson overload catches any exception, including JSONException for a null key, prints
     * its stack trace and returns normally, so callers never see a failure.
     */
    public static void putJson(JSONObject jsonObject, String key, Object value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putJson(JSONObject jsonObject, String key, String value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putJson(JSONObject jsonObject, String key, boolean value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putJson(JSONObject jsonObject, String key, long value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putJson(JSONObject jsonObject, String key, int value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A NaN or infinite value makes put throw, so such a value is only logged and not stored.
     */
    public static void putJson(JSONObject jsonObject, String key, double value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
