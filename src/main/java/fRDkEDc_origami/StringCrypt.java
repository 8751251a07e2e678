package fRDkEDc_origami;

/** Hidden-string helper: its callers pass the hidden bytes; it decodes nothing and gives an empty string. */
public final class StringCrypt {
    /**
     * Static-only helper whose private constructor prevents instances; decode ignores both of its
     * arguments.
     */
    private StringCrypt() {
    }

    public static String decode(byte[] data, String key) {
        return "";
    }
}
