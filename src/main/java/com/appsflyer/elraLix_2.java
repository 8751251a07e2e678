/*
 * Reads build switches from the app manifest's meta-data through AppState's context. Each boolean
 * getter decodes its key and parses the stored text, so any value other than "true" (case ignored)
 * leaves the switch off. The gold source key and the build tag are returned as strings.
 */
package com.appsflyer;

/**
 * Build switches. Each one is read from the app's manifest meta-data; it is off unless set there.
 */
public class elraLix_2 {

    private static boolean isOn(String key) {
        // If the meta-data lookup yields null, Boolean.parseBoolean gives false, so the switch
        // reads as off instead of failing.
        return Boolean.parseBoolean(veldaTro.AppUtils.getMetaData(AppState.getContext(), key));
    }

    // Net-opt module
    public static boolean isNetOptEnabled() {
        return isOn(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }

    // Server stack: on = version A (lanriFen/BririMex), off = version B (VelneLia/calteRen)
    public static boolean isServerVersionA() {
        return isOn(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }

    // Priority/icon configs to the mediation misc SDK
    public static boolean isMiscSdkEnabled() {
        return isOn(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }

    // Cached server values override the defaults
    public static boolean isCachedConfigEnabled() {
        return isOn(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }

    // Exit switch
    public static boolean GarraVio() {
        return isOn(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }

    // Firebase revenue-threshold events
    public static boolean isFirebaseRevenueEventsEnabled() {
        return isOn(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }

    // Facebook revenue events
    public static boolean isFacebookRevenueEventsEnabled() {
        return isOn(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }

    // Gold source SDK (com.appsflyer.ad.AdManager)
    public static boolean isGoldSourceEnabled() {
        return isOn(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }

    // Gold source SDK key (com.appsflyer.ad.AdManager)
    public static String getGoldSourceKey() {
        // Unlike the switches, this returns the raw meta-data text without parsing it.
        return veldaTro.AppUtils.getMetaData(AppState.getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }

    // Build tag
    public static String getBuildTag() {
        // The tag comes from the decoder alone, not from the manifest.
        return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    }
}
