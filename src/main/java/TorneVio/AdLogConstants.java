/*
 * Eleven public static strings, five named after ad formats and six after ad events, each set once
 * at class load from fRDkEDc_origami.Decoder.decode.
 */
package TorneVio;

public class AdLogConstants
{
    public static final String BANNER = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public static final String NATIVE = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public static final String INTERSTITIAL = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public static final String VIDEO = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public static final String APP_OPEN = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    /**
     * Event names follow; the wrapper passes them with a format name to AdEventLogger.
     */
    public static final String REQUEST = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public static final String IMPRESSION = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public static final String CLICK = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public static final String REVENUE = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public static final String REWARDED = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public static final String CLOSE = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

}
