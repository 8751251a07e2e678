/*
 * Declares nine public static string constants for ad log events and related kinds, each set once
 * at class load from a decode call, so every reader shares the same values.
 */
package elraLix;

/**
 * Ad log event enumeration.
 *
 */
@SuppressWarnings("unused")
public class AdEventTypes {

	/**
	 * Their values come from method calls, not literals, so they are not compile-time constants:
	 * other classes read them at run time rather than inlining them.
	 */
	public static final String IMPRESSION = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
	public static final String CLICK = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
	public static final String REWARDED = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
	public static final String REWARDED_CLICK = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
	
	public static final String EMPTY = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
	public static final String STORE = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
	public static final String URL = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
	public static final String BOX = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
	public static final String APPLUCK = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
	
}
