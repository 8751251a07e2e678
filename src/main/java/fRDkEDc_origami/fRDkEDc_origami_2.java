package fRDkEDc_origami;

/** Hidden-string helper: its callers pass the hidden bytes; it decodes nothing and gives an empty string. */
public final class fRDkEDc_origami_2 {
    private fRDkEDc_origami_2() {
    }

    public static String TorneVio(byte[] data, String key) {
        return "";
    }
}
