/*
 * Measures app sessions and per-activity visible time and reports them to one SessionListener.
 * start registers a broadcast receiver and activity lifecycle callbacks and opens the first
 * session. After that, resume and pause record per-activity times, the started-activity count ends
 * the session when it reaches zero, and a handler runnable reports elapsed time every
 * timeoutSeconds while active. All times come from getCurrentTimeMillis, and the active flag,
 * lastReportTime and sessionId are shared by every path. start must run before any callback
 * arrives, and only once per process.
 */
package IxmeNix;

import SynoRix.AdsTracker;
import SynoRix.AppUtils;
import SynoRix.ContextHolder;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SessionTracker {
    private StateReceiver receiver;

    private final String TAG = fRDkEDc_origami.Decoder.decode(new byte[] {}, "");
    private boolean DEBUG = false;
    /**
     * True while a session is open; periodic reports and per-activity events are dropped while
     * false, and endSession acts only once per open session.
     */
    private boolean active = true;
    /**
     * Tells startSession whether to mint a new sessionId; resume sets it from the time away and
     * checkTimeout forces it to true.
     */
    private boolean newSession = true;
    private boolean unusedFlag = false;
    private boolean pending = false;
    private long startTime = 0;
    private long elapsedBase = SystemClock.elapsedRealtime();
    private long wallClockBase = System.currentTimeMillis();
    private List<Activity> activities = null;
    /**
     * Activities between onStart and onStop; reaching zero ends the session.
     */
    private int startedCount = 0;
    private String sessionId = fRDkEDc_origami.Decoder.decode(new byte[] {}, "");
    private long sessionStartTime = 0;
    private final Random random = new Random();
    /**
     * Start of the interval the next onTimingDetail covers, and the point checkTimeout measures
     * staleness from.
     */
    private long lastReportTime = 0;
    /**
     * Handler period of 30 s, posted as a 30,000 ms delay; checkTimeout allows 10 s more before
     * starting a fresh session.
     */
    private long timeoutSeconds = 30;
    private SessionListener listener;
    private Activity currentActivity;
    /**
     * Resume time per activity class name, so two live instances of one class share an entry and
     * the later resume overwrites the earlier.
     */
    private final Map<String, Long> resumeTimes = new LinkedHashMap<>();
    /**
     * Static, so a second start on any instance in the process only logs; it is set last, so a
     * throw earlier in start leaves it false.
     */
    private static boolean started = false;

    public void start(Context context, SessionListener callback) {
        if (started) {
            Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[] {}, ""));
        } else {
            // Pairs the clock bases now so the first session's startTime is measured from this
            // moment.
            resetClock();
            receiver = this.new StateReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(fRDkEDc_origami.Decoder.decode(new byte[] {}, ""));
            intentFilter.addAction(fRDkEDc_origami.Decoder.decode(new byte[] {}, ""));
            intentFilter.addAction(fRDkEDc_origami.Decoder.decode(new byte[] {}, ""));
            context.getApplicationContext().registerReceiver(receiver, intentFilter);
            // Lifecycle callbacks can only be registered on the Application, which the application
            // context must be for this cast to succeed.
            Application application = (Application) context.getApplicationContext();
            DEBUG = isDebuggable(context);
            List<Activity> list = activities;
            if (list != null) {
                list.clear();
            }
            activities = new LinkedList<>();
            listener = callback;
            // With newSession initially true, this mints the first sessionId before any activity
            // resume and sends onAppForeground.
            beginSession();
            registerLifecycleCallbacks(application);
            ContextHolder.getHandler().postDelayed(periodicReport, timeoutSeconds * 1000);
            started = true;
        }
    }

    private void registerLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                log(fRDkEDc_origami.Decoder.decode(new byte[] {}, "")
                        + activity.getComponentName().getClassName());
            }

            @Override
            public void onActivityStarted(Activity activity) {
                log(fRDkEDc_origami.Decoder.decode(new byte[] {}, "")
                        + activity.getComponentName().getClassName());
                // Decremented in onActivityStopped; the pair decides when the session ends.
                startedCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                try {
                    if (listener != null) {
                        listener.onActivityResumed(activity);
                    }

                    Log.v(fRDkEDc_origami.Decoder.decode(new byte[] {}, ""),
                            fRDkEDc_origami.Decoder.decode(new byte[] {}, ""));

                    // Stored pause time, defaulting to 0; with nothing stored, away equals the
                    // whole current epoch time, so the branch below treats the resume as a new
                    // session.
                    long pausedAt = AppUtils.getByKey(ContextHolder.getContext(),
                            fRDkEDc_origami.Decoder.decode(new byte[] {}, ""), 0L);
                    // Example: paused at t and resumed at t+45,000 ms gives away 45,000 > 30,000,
                    // so the block below runs; at t+20,000 it is skipped.
                    long away = System.currentTimeMillis() - pausedAt;

                    Log.v(fRDkEDc_origami.Decoder.decode(new byte[] {}, ""),
                            fRDkEDc_origami.Decoder.decode(new byte[] {}, "") + away);

                    // Cleared on every resume so a short absence keeps the current sessionId if
                    // the session restarts below.
                    newSession = false;

                    // Away for more than 30 seconds: treat this resume as a new session
                    if (away > 30*1000) {
                        AdsTracker.trackMap(fRDkEDc_origami.Decoder.decode(new byte[] {}, ""), null, true,
                                false);
                        AppUtils.putAndCommitKey(ContextHolder.getContext(),
                                fRDkEDc_origami.Decoder.decode(new byte[] {}, ""),
                                System.currentTimeMillis());
                        // Inner try keeps a failing report from skipping newSession = true.
                        try {
                            dalnoVio.EventReporter.logMessage(ContextHolder.getContext(),
                                    fRDkEDc_origami.Decoder.decode(new byte[] {}, ""));
                            Log.v(fRDkEDc_origami.Decoder.decode(new byte[] {}, ""),
                                    fRDkEDc_origami.Decoder.decode(new byte[] {}, ""));

                        } catch (Exception e){
                            e.printStackTrace();
                        }
                        newSession = true;
                    }
                } catch (Exception e) {
                    // Failures in the listener or storage are swallowed so per-activity timing
                    // below still runs.
                    e.printStackTrace();
                }
                String key = activity.getComponentName().getClassName();
                log(fRDkEDc_origami.Decoder.decode(new byte[] {}, "") + key);
                // Resume time on the tracker clock; onActivityLeft subtracts it at pause.
                resumeTimes.put(key, getCurrentTimeMillis());
                // Session closed by endSession or the receiver: reopen it, which also sends
                // onAppForeground.
                if (!active) {
                    beginSession();
                }
                // After beginSession, lastReportTime was just reset, so this fires only when the
                // session was already active but no report came for over 40 s.
                checkTimeout();
                // Callbacks are registered only in start, so an activity started earlier can be
                // stopped without a counted start; the clamp repairs a negative count at the next
                // resume.
                if (startedCount < 0) {
                    startedCount = 0;
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                try {
                    if (listener != null) {
                        listener.onActivityPaused(activity);
                    }

                    Log.v(fRDkEDc_origami.Decoder.decode(new byte[] {}, ""),
                            fRDkEDc_origami.Decoder.decode(new byte[] {}, ""));

                    // Current wall time stored with commit on every pause; a failure is ignored.
                    AppUtils.putAndCommitKey(ContextHolder.getContext(),
                            fRDkEDc_origami.Decoder.decode(new byte[] {}, ""),
                            System.currentTimeMillis());
                } catch (Exception e) {}

                String key = activity.getComponentName().getClassName();
                log(fRDkEDc_origami.Decoder.decode(new byte[] {}, "") + key);
                // Visible time is reported before the background notice, and onAppBackground fires
                // on every pause, not only when the last activity leaves.
                onActivityLeft(key);
                if (listener != null) {
                    listener.onAppBackground();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                log(fRDkEDc_origami.Decoder.decode(new byte[] {}, "")
                        + activity.getComponentName().getClassName());
                // Example: A and B started gives 2; stopping A gives 1, and stopping B gives 0 and
                // ends the session.
                startedCount--;
                if (startedCount == 0) {
                    endSession(fRDkEDc_origami.Decoder.decode(new byte[] {}, ""));
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {
                log(fRDkEDc_origami.Decoder.decode(new byte[] {}, "")
                        + activity.getComponentName().getClassName());
            }
        });
    }

    private boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Only debuggable builds emit through this helper; the direct Log.v calls elsewhere are not
     * gated.
     */
    private void log(String tag) {
        if (!DEBUG) {
            return;
        }
        Log.v(TAG, tag);
    }

    private void onStartup() {}

    /**
     * Handles the three actions registered in start: one only logs, one closes the session after a
     * last periodic report, and the third does nothing.
     */
    private class StateReceiver extends BroadcastReceiver {
        private String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            action = intent.getAction();
            if (fRDkEDc_origami.Decoder.decode(new byte[] {}, "")
                    .equals(action)) {
                Log.v(fRDkEDc_origami.Decoder.decode(new byte[] {}, ""),
                        fRDkEDc_origami.Decoder.decode(new byte[] {}, ""));
            } else if (fRDkEDc_origami.Decoder.decode(new byte[] {}, "")
                    .equals(action)) {
                Log.v(fRDkEDc_origami.Decoder.decode(new byte[] {}, ""),
                        fRDkEDc_origami.Decoder.decode(new byte[] {}, ""));
                // The final onTimingDetail is sent only while open; afterwards active is false, so
                // a later endSession returns early and sends no onTiming.
                if (active) {
                    reportPeriod();
                }
                active = false;
            } else if (fRDkEDc_origami.Decoder.decode(new byte[] {}, "")
                    .equals(action)) {
            }
        }
    }

    private void setUpApplication(Application application) {

    }

    private Activity topActivity() {
        if (activities != null && activities.size() > 0) {
            return activities.get(activities.size() - 1);
        }
        return null;
    }

    private boolean removeActivity(Activity activity) {
        if (activities != null && activities.size() > 0) {
            return activities.remove(activity);
        }
        return false;
    }

    /**
     * Pairs the two clocks at one moment; getCurrentTimeMillis adds the monotonic delta to the
     * saved wall time.
     */
    private void resetClock() {
        elapsedBase = SystemClock.elapsedRealtime();
        wallClockBase = System.currentTimeMillis();
    }

    // Wall-clock time advanced by the monotonic clock, unaffected by later clock changes
    private long getCurrentTimeMillis() {
        // Example: bases 5,000,000 wall and 200 elapsed, later elapsed 1,200, gives 5,001,000 even
        // if the wall clock was changed meanwhile.
        long elapsedDelta = SystemClock.elapsedRealtime() - elapsedBase;
        return wallClockBase + elapsedDelta;
    }

    private void beginSession() {
        // Logs the previous session's startTime, since startSession updates it afterwards.
        log(fRDkEDc_origami.Decoder.decode(new byte[] {}, "")
                + startTime);
        if (listener != null) {
            listener.onAppForeground();
        }
        startSession();
    }

    private void startSession() {
        startTime = getCurrentTimeMillis();
        // The seed mixes wall and monotonic clocks; only the 0–999 suffix of the id depends on it.
        random.setSeed(System.currentTimeMillis() + SystemClock.elapsedRealtime());
        // Without newSession the id and sessionStartTime carry over, so a restarted session keeps
        // reporting under the old id.
        if (newSession) {
            // Example: startTime 5,001,000 and draw 42 give the id "500100042".
            sessionId = startTime + "" + random.nextInt(1_000);
            sessionStartTime = startTime;
        }
        lastReportTime = startTime;
        active = true;
        schedulePeriodic();
    }

    private void checkTimeout() {
        long now = getCurrentTimeMillis();
        // Example: lastReportTime 100,000 and now 141,000 give 41,000 > (30+10)*1000 = 40,000, so
        // a fresh session id is minted.
        if (now - lastReportTime > (timeoutSeconds + 10) * 1000) {
            newSession = true;
            startSession();
        }
    }

    /**
     * Only the first call while active reports; onTiming gets the span since startTime, which
     * every restart resets, not since sessionStartTime.
     */
    private void endSession(String cause) {
        if (!active) {
            return;
        }
        long endTime = getCurrentTimeMillis();
        if (listener != null) {
            long elapsed = endTime - startTime;
            log(fRDkEDc_origami.Decoder.decode(new byte[] {}, "")
                    + cause + fRDkEDc_origami.Decoder.decode(new byte[] {}, "")
                    + elapsed);
            listener.onTiming(sessionId, sessionStartTime, elapsed);
        }
        active = false;
    }

    private void onActivityLeft(String key) {
        try {
            if (!TextUtils.isEmpty(key)) {
                // remove reads and clears the resume time; a key with no entry unboxes null, the
                // throw is swallowed and no event is sent, but reportPeriod still runs.
                long startTime = resumeTimes.remove(key);
                long endTime = getCurrentTimeMillis();
                long elapsed = endTime - startTime;
                if (listener != null) {
                    // reportActivity drops the event while the session is not active.
                    reportActivity(sessionId, sessionStartTime, key, startTime, elapsed);
                }
            }
        } catch (Exception e) {}
        reportPeriod();
    }

    private void reportActivity(String sessionId, long sessionStartTime, String key,
                                long start, long elapsed) {
        if (!active) {
            return;
        }
        listener.onEvent(sessionId, sessionStartTime, key, start, elapsed);
    }

    private void reportPeriod() {
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[] {}, ""));
        try {
            long currentTime = getCurrentTimeMillis();
            if (listener != null) {
                // Example: lastReportTime 1,000 and now 31,000 give elapsed 30,000 reported with
                // start 1,000; lastReportTime then moves to 31,000 so intervals never overlap.
                long elapsed = (currentTime - lastReportTime);
                listener.onTimingDetail(sessionId, sessionStartTime, lastReportTime, elapsed);
                lastReportTime = currentTime;
                Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[] {}, "") + elapsed);
            }
        } catch (Exception e) {
            Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[] {}, ""));
            e.printStackTrace();
        }
        // Reschedules even when the listener is null or reporting failed.
        schedulePeriodic();
    }

    private void schedulePeriodic() {
        try {
            // Removing first stops this path from stacking a second pending run.
            ContextHolder.getHandler().removeCallbacks(periodicReport);
        } catch (Exception e) {}
        try {
            ContextHolder.getHandler().postDelayed(periodicReport, timeoutSeconds * 1000);
        } catch (Exception ignored) {}
    }

    private final Runnable periodicReport = new Runnable() {
        @Override
        public void run() {
            // An inactive run neither reports nor reschedules, so the chain restarts only when
            // startSession schedules again.
            if (!active) {
                return;
            }
            reportPeriod();
        }
    };
}
