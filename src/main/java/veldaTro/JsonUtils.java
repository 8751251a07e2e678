/*
 * Each getter returns the default when the object is null or lacks the key, and otherwise uses the
 * opt lookup with the same default.
 */
package veldaTro;

import org.json.JSONObject;

/**
 * Safe getters for JSON values: the value under the key when present, otherwise the default.
 */
public class JsonUtils {

    public static boolean getBoolean(JSONObject object, String key, boolean defaultValue) {
        if (object == null || !object.has(key)) {
            return defaultValue;
        }
        // A present value of the wrong type also yields the default, since optBoolean accepts only
        // a boolean or the strings true and false.
        return object.optBoolean(key, defaultValue);
    }

    public static String getString(JSONObject object, String key, String defaultValue) {
        if (object == null || !object.has(key)) {
            return defaultValue;
        }
        return object.optString(key, defaultValue);
    }
}
