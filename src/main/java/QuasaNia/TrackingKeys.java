/*
 * Holds five tracking key names as constants shared by the tracking code, each decoded once when
 * the class loads.
 */
package QuasaNia;

public class TrackingKeys {
    public final static String KEY_NETWORK = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public final static String KEY_ATTRIBUTION_TIME = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public final static String KEY_RD_TYPE = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public final static String KEY_OAID = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public final static String KEY_NO_ORGANIC_NETWORK = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
}
