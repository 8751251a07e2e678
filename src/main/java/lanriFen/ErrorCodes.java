/*
 * Holds three shared string constants, each produced once at class load by the same decoder call.
 */
package lanriFen;

public class ErrorCodes {
    public static final String RELOGIN_MUST_DELAY = fRDkEDc_origami.Decoder.decode(new byte[]{},"");
    public static final String CFC_MISMATCHED = fRDkEDc_origami.Decoder.decode(new byte[]{},"");
    public static final String MUST_UPDATE = fRDkEDc_origami.Decoder.decode(new byte[]{},"");
}
