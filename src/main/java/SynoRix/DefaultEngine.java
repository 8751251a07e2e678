/*
 * EventSender that hands events to an EventDispatcher it creates and initialises at construction;
 * start, flush and onPause all ask the dispatcher to schedule a flush, and the enabled switch
 * gates both that and enqueue.
 */
package SynoRix;

/** The second event engine: hands each event to EventDispatcher, which posts it as soon as a uid is known. */
class DefaultEngine implements EventSender {
    private final EventDispatcher dispatcher = new EventDispatcher();
    /**
     * While false, enqueued events are dropped rather than buffered, and re-enabling does not
     * replay them.
     */
    private boolean enabled = true;

    DefaultEngine() {
        dispatcher.init();
    }

    @Override
    public void start() {
        flush();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void stop() {
    }

    @Override
    public void flush() {
        if (enabled) {
            dispatcher.scheduleFlush(1);
        }
    }

    @Override
    public void enqueue(String eventName, Events.Event value, boolean isForeground) {
        if (enabled) {
            dispatcher.enqueue(eventName, value);
        }
    }

    @Override
    public void onPause() {
        flush();
    }

    @Override
    public void onResume() {
    }
}
