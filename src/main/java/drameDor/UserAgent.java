package drameDor;

/** User-Agent 문자열 제공자. */
public final class UserAgent {
    /** User-Agent 문자열을 반환한다. */
    public static String userAgent() {
        return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    }
    private UserAgent() {
    }
}
