/*
 * Holds ad unit identifiers as static constants, each produced by a decoder call when the class is
 * first initialized. There are four formats: banner, interstitial, rewarded and app-open.
 */
package com.appsflyer.ad;

public class AdUnitIds {
    public static final String BANNER = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public static final String INTERSTITIAL = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public static final String REWARD = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public static final String APP_OPEN = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * A second set of identifiers for the same four formats, built the same way as the first
     * group.
     */
    public static final String NET_OPT_BANNER = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public static final String NET_OPT_INTERSTITIAL = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public static final String NET_OPT_REWARD = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public static final String NET_OPT_APP_OPEN = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
}
