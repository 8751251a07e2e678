package QuasaNia;

public class TrackingKeys {
    public final static String KEY_NETWORK = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
    public final static String KEY_ATTRIBUTION_TIME = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
    public final static String KEY_RD_TYPE = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
    public final static String KEY_OAID = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
    public final static String KEY_NO_ORGANIC_NETWORK = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
}
