/*
 * Holds the app launch event name, decoded once at class load.
 */
package QuasaNia;

public class EventNames {

    public static final String APP_LAUNCH_EVENT = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

}
