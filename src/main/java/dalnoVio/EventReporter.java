/*
 * Thin static layer over CrashReporter for errors, messages and events, plus a stopwatch keyed by
 * name. startTimedEvent stores a start time. endTimedEvent measures the elapsed milliseconds, logs
 * them as the event's duration when they fall under a limit in seconds, and clears the entry.
 */
package dalnoVio;

import android.content.Context;
import android.util.Log;

import com.appsflyer.CrashReporter;

import java.util.HashMap;
import java.util.Map;

public class EventReporter {

    public static void recordError(Context context, String message) {
        CrashReporter.recordError(context, message);
    }

    public static void recordError(Context context, Throwable throwable) {
        CrashReporter.recordError(context, throwable);
    }

    public static void logEvent(Context context, String name, String value) {
        CrashReporter.logEvent(context, name, value);
    }

    public static void logMessage(Context context, String message) {
        CrashReporter.logMessage(context, message);
    }

    public static void logEvent(Context context, String name,
                                Map<String, String> params) {
        CrashReporter.logEvent(context, name, params);
    }

    public static void logEvent(Context context, String name,
                                Map<String, String> params, int duration) {
        CrashReporter.logEvent(context, name, params, duration);
    }

    public static void logEvent(Context context, String name,
                                Map<String, String> params, int duration, int limit) {
        // Only durations strictly between 0 and limit are forwarded. With limit 5000, a duration
        // of 1200 is logged, while 0 or 5000 produce an error log line instead.
        if (duration > 0 && duration < limit) {
            CrashReporter.logEvent(context, name, params, duration);
        } else {
            Log.e(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                    fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + name
                    + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + duration);
        }
    }

    /**
     * Shared by all threads, so every read and write below holds its lock.
     */
    private static final Map<String, Long> START_TIMES = new HashMap<>();

    public static void startTimedEvent(Context context, String name) {
        synchronized (START_TIMES) {
            // Starting the same name again overwrites the earlier start time.
            START_TIMES.put(name, System.currentTimeMillis());
        }
    }

    public static long endTimedEvent(Context context, String name) {
        // Integer.MAX_VALUE / 1000 seconds, i.e. practically no limit
        return endTimedEvent(context, name, 2147483);
    }

    public static long endTimedEvent(Context context, String name, int limitSeconds) {
        try {
            synchronized (START_TIMES) {
                Long startTime = START_TIMES.get(name);
                if (startTime != null) {
                    // Example: start at 10,000 ms and end at 13,500 ms gives 3500. 3500 / 1000 is
                    // 3, which is below a limit of 5, so the event is logged with duration 3500.
                    int elapsed = (int) (System.currentTimeMillis() - startTime);
                    if (elapsed > 0) {
                        if (elapsed / 1000 < limitSeconds) {
                            logEvent(context,
                                    name,
                                    null,
                                    elapsed);
                        }
                    }
                    // The entry is removed whether or not the event was logged, so a second end
                    // for the same start returns 0.
                    START_TIMES.remove(name);
                    return elapsed;
                } else {
                    // A name that was never started, or was already ended, gives 0 without
                    // logging.
                    return 0;
                }
            }
        } catch (Exception e) {
            return 0;
        }
    }

}
