// Stand-in for the Adjust SDK v4 (com.adjust.sdk.Adjust): keeps the config given to onCreate and hands an
// attribution given through attributionChanged (the part the Adjust servers play) to the config's listener.
package com.adjust.sdk;

public class Adjust {
    private static AdjustConfig config;
    private static AdjustAttribution attribution;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    /**
     * Events are dropped here, unlike the SDK, which sends them to its servers.
     */
    public static void trackEvent(AdjustEvent event) {
    }

    public static AdjustAttribution getAttribution() {
        return attribution;
    }

    public static String getSdkVersion() {
        return "android4.33.0";
    }

    /** The attribution the Adjust servers would send: stored and given to the listener of the config. */
    public static void attributionChanged(AdjustAttribution newAttribution) {
        attribution = newAttribution;
        if (config != null && config.listener != null) {
            config.listener.onAttributionChanged(newAttribution);
        }
    }
}
