/*
 * Filter reached through the Holder singleton; both allows overloads return true for any name,
 * data, key or tag, so no event is ever blocked.
 */
package SynoRix;

import java.util.Map;

/**
 * Decides whether AdsTracker may send a named event: every event passes.
 */
public class EventFilter {

    public static class Holder {
        private static final Holder INSTANCE = new Holder();

        public static Holder getInstance() {
            return INSTANCE;
        }

        public boolean allows(String eventName, Map<String, Object> eventData) {
            return true;
        }

        public boolean allows(String key, String tag) {
            return true;
        }
    }
}
