/*
 * Callbacks driven by SessionTracker: foreground and background notices, per-activity resume and
 * pause, and three timing reports that carry the session id and session start time with durations
 * in milliseconds.
 */
package IxmeNix;

import android.app.Activity;

/** Listener of the SessionTracker: foreground/background, activity times and session times. */
public interface SessionListener {
    void onAppForeground();

    void onAppBackground();

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onEvent(String sessionId, long sessionStart, String activity, long start, long elapsed);

    void onTiming(String sessionId, long sessionStart, long elapsed);

    void onTimingDetail(String sessionId, long sessionStart, long start, long elapsed);
}
