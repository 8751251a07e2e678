/*
 * Contract for an event sender: lifecycle start/stop, an enable switch, flushing, queueing, and
 * pause/resume hooks.
 */
package SynoRix;

public interface EventSender {

    void start();
    void setEnabled(boolean enabled);
    void stop();
    void flush();
    void enqueue(String eventName, Events.Event callback, boolean isForeground);
    void onPause();
    void onResume();
}
