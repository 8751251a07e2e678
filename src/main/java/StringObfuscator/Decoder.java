/*
 * decode ignores both arguments and always returns an empty string; the private constructor blocks
 * instances.
 */
package StringObfuscator;

/** Hidden-string helper: its callers pass the hidden bytes; it decodes nothing and gives an empty string. */
public final class Decoder {
    private Decoder() {
    }

    public static String decode(byte[] data, String key) {
        return "";
    }
}
