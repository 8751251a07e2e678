/*
 * Constant preference keys, URL prefixes and an empty-value marker, each decoded once when the
 * class is first loaded, so every caller shares the same string instances for the AppUtils put and
 * get helpers.
 */
package SynoRix;

public class Keys {
    public static final String KEY_URL_PREFIX = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    public static final String KEY_UID = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public static final String KEY_MSGID = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public static final String KEY_WSS_URL = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public static final String EMPTY = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    public static final String KEY_APP_PAUSE_TIME = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * A second group of keys for a user id, its token and a websocket URL prefix, kept separate
     * from the keys above.
     */
    public static final String MM2_KEY_UID_LONG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public static final String MM2_KEY_UID_TOKEN = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public static final String MM2_KEY_WSS_URL_PREFIX = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    public static final String KEY_IDFA = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");  // 缓存idfa
}
