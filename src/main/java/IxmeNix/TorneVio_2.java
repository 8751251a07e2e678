package IxmeNix;

import android.app.Activity;

/** Listener of the session tracker fRDkEDc_origami_2: foreground/background, activity times and session times. */
public interface TorneVio_2 {
    void onAppForeground();

    void onAppBackground();

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onEvent(String sessionId, long sessionStart, String activity, long start, long elapsed);

    void onTiming(String sessionId, long sessionStart, long elapsed);

    void onTimingDetail(String sessionId, long sessionStart, long start, long elapsed);
}
