/*
 * Static-only helper whose private constructor prevents instances; decode ignores both of its
 * arguments.
 */
package strings;

/** Hidden-string helper: its callers pass the hidden bytes; it decodes nothing and gives an empty string. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, String key) {
        return "";
    }
}
