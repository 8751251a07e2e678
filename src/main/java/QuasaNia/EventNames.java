package QuasaNia;

public class EventNames {

    public static final String APP_LAUNCH_EVENT = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");

}
