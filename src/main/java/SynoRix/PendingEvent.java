/*
 * Holds one queued event: its name, payload, creation time from AppUtils.getCurrentTime, and a
 * sequence number.
 */
package SynoRix;

class PendingEvent {

    /**
     * Stays 0 until EventDispatcher assigns one; 0 marks the event as not yet numbered.
     */
    private long sequence = 0;
    private String eventName;
    private Events.Event data;
    private int time;
    private int retryCount = 0;

    PendingEvent(String eventName, Events.Event data) {
        this.time = AppUtils.getCurrentTime();
        this.eventName = eventName;
        this.data = data;
    }

    long getSequence() {
        return sequence;
    }

    void setSequence(long sequence) {
        this.sequence = sequence;
    }

    int getTime() {
        return time;
    }

    String getEventName() {
        return eventName;
    }

    public int getRetryCount() {
        return retryCount;
    }

    Events.Event getData() {
        return data;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
