package SynoRix;

class PendingEvent {

    private long sequence = 0;
    private String eventName;
    private iSiKIT2_origami.drariRen_2 callback;
    private int time;
    private int retryCount = 0;

    PendingEvent(String event, iSiKIT2_origami.drariRen_2 values) {
        this.time = GarraVio_2.getCurrentTime();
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

    iSiKIT2_origami.drariRen_2 getCallback() {
        return callback;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
