/*
 * Holds process-wide static attribution state: the application context, the latest conversion data
 * map and a set of attribution keys. Storing a non-empty map notifies EventSender.
 */
package QuasaNia;

import android.app.Application;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ConversionStore {
    private static Map<String, String> conversionData;
    private static Application context;
    private static Set<String> attributionKeys;

    static {
        conversionData = new HashMap<>();
        attributionKeys = new HashSet<>();
    }

    /**
     * Removes every occurrence of the decoded token from url, which must not be null.
     */
    public static String removeToken(String url) {
        return url.replace(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
    }

    public static void init(Application application) {
        context = application;
    }

    public static Application getContext() {
        return context;
    }

    /**
     * A null map is ignored and the previous data kept. The map is stored by reference, and an
     * empty map replaces the data without notifying EventSender.
     */
    public static void setConversionData(Map<String, String> data) {
        if (data != null) {
            conversionData = data;
            if (!conversionData.isEmpty()) {
                EventSender.getInstance().onDataReady();
            }
        }
    }

    public static Map<String, String> getConversionData() {
        return conversionData;
    }

    /**
     * Returns the live set, which starts empty, so callers add or read keys directly.
     */
    public static Set<String> getAttributionKeys() {
        return attributionKeys;
    }
}
