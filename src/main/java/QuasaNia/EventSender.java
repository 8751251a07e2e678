/*
 * Counts data-ready notifications in one shared instance and sends the tracking event only on the
 * first.
 */
package QuasaNia;

public class EventSender {
    private static final EventSender INSTANCE;
    private long eventCount = 0;

    static {
        INSTANCE = new EventSender();
    }

    private EventSender() {
    }

    public static EventSender getInstance() {
        return INSTANCE;
    }

    /**
     * Not synchronized, and the counter is never reset, so every later call only increments it.
     */
    public void onDataReady() {
        eventCount++;
        if (eventCount == 1) {
            com.appsflyer.AdjustTracker.trackEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        }
    }

}
