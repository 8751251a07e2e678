/*
 * Holds a static key string, empty until storeKey sets it, and a useAfEngine switch that always
 * answers true.
 */
package SynoRix;

/** The tracker key given at init and the choice of the event engine (the queue engine, EventQueueManager). */
class SdkConfig {
    private static String key = "";

    static String loadKey() {
        return key;
    }

    static void storeKey(String value) {
        key = value;
    }

    static boolean useAfEngine() {
        return true;
    }
}
