package SynoRix;

class PendingEvent {

    private long sequence = 0;
    private String eventName;
    private Events.Event callback;
    private int time;
    private int retryCount = 0;

    PendingEvent(String event, Events.Event values) {
        this.time = AppUtils.getCurrentTime();
        this.eventName = event;
        this.callback = values;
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

    Events.Event getCallback() {
        return callback;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
