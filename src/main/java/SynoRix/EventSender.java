package SynoRix;

public interface EventSender {

    void start();
    void setEnabled(boolean enabled);
    void stop();
    void flush();
    void enqueue(String eventName, iSiKIT2_origami.drariRen_2 callback, boolean isForeground);
    void onPause();
    void onResume();
}
