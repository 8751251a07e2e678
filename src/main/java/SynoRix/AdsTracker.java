/*
 * Records analytics and ad-revenue events through one static entry point. `init` creates an event
 * engine, registers a session listener and sends startup events. After that, each `track` or
 * `logAd` method checks for the engine, validates its input, builds an `Events` object and hands
 * it to `sendEvent`, which enqueues it on the shared static `engine`. That field is the only
 * shared state, so `init` must run before any tracking call; until then every call logs an error
 * and drops its event. The login methods commit server and user values through `AppUtils` on the
 * `ContextHolder` handler and then start the engine.
 */
package SynoRix;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AdjustTracker;
import com.appsflyer.DebugLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdsTracker {
    /**
     * Decoded once when the class loads and used as the tag for every log line in this class,
     * including those written from the listener and the posted runnables.
     */
    private static String TAG = Strings.Decoder.decode(new byte[]{}, "");
    /**
     * Stays null until `init` assigns it, and nothing shown resets it. Every public entry point
     * tests it first, so it also marks whether tracking is live.
     */
    private static EventSender engine;

    /**
     * Forwards a name to `AdjustTracker` and swallows any exception, so a failure there never
     * interrupts the caller. `trackInt` always calls it, while `trackString` calls it only for
     * names with a given suffix.
     */
    private static void trackEvent(String eventName) {
        try {
            AdjustTracker.trackEvent(eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the stored key from `SdkConfig` and falls back to a decoded default when that key is
     * null or empty, since `TextUtils.isEmpty` treats both alike.
     */
    public static void init(Application application) {
        String key = SdkConfig.loadKey();
        if (TextUtils.isEmpty(key)) {
            key = Strings.Decoder.decode(new byte[]{}, "");
        }
        init(application, key);
    }

    /**
     * `ContextHolder.init` runs on every call, but everything else runs only while `engine` is
     * null. A repeat call after a successful `init` therefore stores no new key and sends no
     * second set of startup events.
     */
    public static void init(Application application, String key) {
        ContextHolder.init(application);
        if (engine == null) {
            SdkConfig.storeKey(key);
            Log.v(TAG, Strings.Decoder.decode(new byte[]{}, "") + key);
            // Commits the current wall-clock time in milliseconds under a decoded key during first
            // initialisation.
            AppUtils.putAndCommitKey(ContextHolder.getContext(), Strings.Decoder.decode(new byte[]{}, ""), System.currentTimeMillis());
            try {
                // The session tracker starts before `engine` is assigned, and its empty catch lets
                // engine creation below go ahead even if starting the tracker throws.
                new IxmeNix.SessionTracker().start(application, new IxmeNix.SessionListener() {
                    public void onAppForeground() {
                        // This null test matters because the listener can fire before the
                        // assignment below has run.
                        if (AdsTracker.engine != null) {
                            AdsTracker.engine.stop();
                        }
                    }

                    // Background transitions go to `onPause`, which logs an error instead of
                    // failing when no engine exists yet.
                    public void onAppBackground() {
                        AdsTracker.onPause();
                    }

                    public void onActivityResumed(Activity activity) {
                    }

                    public void onActivityPaused(Activity activity) {
                    }

                    public void onEvent(String sessionId, long sessionStart, String activity, long start, long elapsed) {
                    }

                    // The narrowing cast to `int` keeps elapsed values up to `Integer.MAX_VALUE`
                    // milliseconds, about 24.8 days, unchanged.
                    public void onTiming(String sessionId, long sessionStart, long elapsed) {
                        try {
                            dalnoVio.EventReporter.logEvent(ContextHolder.getContext(), Strings.Decoder.decode(new byte[]{}, ""), new HashMap(), (int) elapsed);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Three independent try blocks make sure a failure in one report does not skip
                    // the other two.
                    public void onTimingDetail(String sessionId, long sessionStart, long start, long elapsed) {
                        double totalSeconds;
                        try {
                            dalnoVio.EventReporter.logEvent(ContextHolder.getContext(), Strings.Decoder.decode(new byte[]{}, ""), new HashMap(), (int) elapsed);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            dalnoVio.EventReporter.logMessage(ContextHolder.getContext(), Strings.Decoder.decode(new byte[]{}, ""));
                        } catch (Exception e) {
                        }
                        try {
                            Map<String, Object> params = new HashMap<>();
                            JSONObject performanceData = new JSONObject();
                            performanceData.put(Strings.Decoder.decode(new byte[]{}, ""), sessionId);
                            performanceData.put(Strings.Decoder.decode(new byte[]{}, ""), sessionStart);
                            performanceData.put(Strings.Decoder.decode(new byte[]{}, ""), start);
                            // milliseconds to seconds
                            totalSeconds = ((double) elapsed) / 1000.0d;
                            // Converts milliseconds to seconds as a double, for example an elapsed
                            // of 1500 becomes 1.5.
                            performanceData.put(Strings.Decoder.decode(new byte[]{}, ""), totalSeconds);
                            params.put(Strings.Decoder.decode(new byte[]{}, ""), performanceData);
                            // Sent with `force` true and `applyFilter` false, so `EventFilter` can
                            // never drop this timing event.
                            AdsTracker.trackMap(Strings.Decoder.decode(new byte[]{}, ""), params, true, false);
                            Log.v(AdsTracker.TAG, Strings.Decoder.decode(new byte[]{}, "") + totalSeconds);
                        } catch (Exception e) {
                        }
                    }
                });
            } catch (Exception e) {
            }
            // The engine type comes from the `SdkConfig` flag. If construction throws, `engine`
            // stays null, and every later call logs an error and returns.
            try {
                if (useAfEngine()) {
                    engine = new EventQueueManager();
                    Log.v(TAG, Strings.Decoder.decode(new byte[]{}, "") + key);
                } else {
                    engine = new DefaultEngine();
                    Log.v(TAG, Strings.Decoder.decode(new byte[]{}, "") + key);
                }
            } catch (Exception e) {
            }
            try {
                // An anonymous `HashMap` subclass fills two decoded key/value pairs in its
                // initialiser block. The map is sent with `force` false and no filtering.
                Map<String, Object> params = new HashMap<String, Object>() {
                    {
                        put(Strings.Decoder.decode(new byte[]{}, ""), Strings.Decoder.decode(new byte[]{}, ""));
                        put(Strings.Decoder.decode(new byte[]{}, ""), Strings.Decoder.decode(new byte[]{}, ""));
                    }
                };
                trackMap(Strings.Decoder.decode(new byte[]{}, ""), params, false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A second startup event with no data, sent with `force` true and no filtering.
            trackMap(Strings.Decoder.decode(new byte[]{}, ""), null, true, false);
            try {
                dalnoVio.EventReporter.logMessage(ContextHolder.getContext(), Strings.Decoder.decode(new byte[]{}, ""));
                Log.v(TAG, Strings.Decoder.decode(new byte[]{}, ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shorter overload that passes null for genres, duration, recoverable and description.
     */
    public static void logAd(String source, String title, String adUnitId, String parentId, String eventName, double revenue) {
        logAd(source, title, adUnitId, parentId, eventName, revenue, null, null, null, null);
    }

    /**
     * The float widens to double on the call, so 0.1f arrives as 0.10000000149011612.
     */
    public static void logAd(String source, String title, String adUnitId, String parentId, String eventName, float revenue) {
        logAd(source, title, adUnitId, parentId, eventName, revenue, null, null, null, null);
    }

    /**
     * Each ad is recorded twice: once as a nested JSON event through `recordAd` and `trackJson`,
     * and once as an `AdEvent` through the two-argument `sendEvent`, which forces delivery.
     */
    public static void logAd(String source, String title, String adUnitId, String parentId, String eventName, double revenue, String genres, String duration, String recoverable, String description) {
        if (engine == null) {
            Log.e(TAG, Strings.Decoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, Strings.Decoder.decode(new byte[]{}, "") + source + Strings.Decoder.decode(new byte[]{}, "") + title + Strings.Decoder.decode(new byte[]{}, "") + eventName + Strings.Decoder.decode(new byte[]{}, "") + revenue);
        // Arguments fill `recordAd` by position: title goes to the first slot, eventName to the
        // second, then revenue, genres, duration, recoverable and description. The last two slots
        // are null here.
        recordAd(title, eventName, revenue, genres, duration, recoverable, description, null, null);
        sendEvent(Strings.Decoder.decode(new byte[]{}, ""), new Events.AdEvent(source, title, adUnitId, parentId, eventName, revenue, genres, duration, recoverable, description));
    }

    /**
     * Same flow as above, but also passes eCPMLevel and deviceLevel into both `recordAd` and the
     * `AdEvent`.
     */
    public static void logAd(String source, String title, String adUnitId, String parentId, String eventName, double revenue, String genres, String duration, String recoverable, String description, String eCPMLevel, String deviceLevel) {
        if (engine == null) {
            Log.e(TAG, Strings.Decoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, Strings.Decoder.decode(new byte[]{}, "") + source + Strings.Decoder.decode(new byte[]{}, "") + title + Strings.Decoder.decode(new byte[]{}, "") + eventName + Strings.Decoder.decode(new byte[]{}, "") + revenue + Strings.Decoder.decode(new byte[]{}, "") + genres + Strings.Decoder.decode(new byte[]{}, "") + eCPMLevel);
        recordAd(title, eventName, revenue, genres, duration, recoverable, description, eCPMLevel, deviceLevel);
        sendEvent(Strings.Decoder.decode(new byte[]{}, ""), new Events.AdEvent(source, title, adUnitId, parentId, eventName, revenue, genres, duration, recoverable, description, eCPMLevel, deviceLevel));
    }

    /**
     * Builds a `details` object of nine values under decoded keys and nests it with one fixed
     * decoded pair inside `metadata`. It then sends the result through `trackJson` with `force`
     * false. Because Android's `JSONObject.put` removes a key when its value is null, null
     * arguments are simply absent. A NaN or infinite revenue makes `put` throw, and the catch
     * means nothing is sent.
     */
    private static void recordAd(String format, String network, double revenue, String precision, String countryCode, String revenueMicros, String currency, String precisionType, String adSourceName) {
        try {
            JSONObject metadata = new JSONObject();
            JSONObject details = new JSONObject();
            details.put(Strings.Decoder.decode(new byte[]{}, ""), network);
            details.put(Strings.Decoder.decode(new byte[]{}, ""), format);
            details.put(Strings.Decoder.decode(new byte[]{}, ""), precision);
            details.put(Strings.Decoder.decode(new byte[]{}, ""), countryCode);
            details.put(Strings.Decoder.decode(new byte[]{}, ""), revenueMicros);
            details.put(Strings.Decoder.decode(new byte[]{}, ""), currency);
            details.put(Strings.Decoder.decode(new byte[]{}, ""), revenue);
            details.put(Strings.Decoder.decode(new byte[]{}, ""), precisionType);
            details.put(Strings.Decoder.decode(new byte[]{}, ""), adSourceName);
            metadata.put(Strings.Decoder.decode(new byte[]{}, ""), Strings.Decoder.decode(new byte[]{}, ""));
            metadata.put(Strings.Decoder.decode(new byte[]{}, ""), details);
            trackJson(Strings.Decoder.decode(new byte[]{}, ""), metadata);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults `force` to false.
     */
    public static void trackInt(String event, int value) {
        trackInt(event, value, false);
    }

    /**
     * The empty-name check comes after the log line, so empty names are still logged. Every
     * accepted event is also forwarded to `trackEvent`.
     */
    public static void trackInt(String event, int value, boolean force) {
        if (engine == null) {
            Log.e(TAG, Strings.Decoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, Strings.Decoder.decode(new byte[]{}, "") + event);
        if (TextUtils.isEmpty(event)) {
            return;
        }
        sendEvent(Strings.Decoder.decode(new byte[]{}, ""), new Events.IntEvent(event, value), force);
        trackEvent(event);
    }

    /**
     * The second argument is passed on as the category of the `StringEvent`.
     */
    public static void trackString(String name, String value) {
        trackString(name, value, false);
    }

    /**
     * Only names ending in a decoded suffix are also forwarded to `AdjustTracker`. Other names
     * reach only the engine.
     */
    public static void trackString(String event, String category, boolean force) {
        if (engine == null) {
            Log.e(TAG, Strings.Decoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, Strings.Decoder.decode(new byte[]{}, "") + event);
        if (TextUtils.isEmpty(event)) {
            return;
        }
        sendEvent(Strings.Decoder.decode(new byte[]{}, ""), new Events.StringEvent(event, category), force);
        if (event.endsWith(Strings.Decoder.decode(new byte[]{}, ""))) {
            trackEvent(event);
        }
    }

    /**
     * Defaults `force` to false and, through the next overload, `applyFilter` to true.
     */
    public static void trackMap(String eventName, Map<String, Object> data) {
        trackMap(eventName, data, false);
    }

    public static void trackMap(String eventName, Map<String, Object> data, boolean force) {
        trackMap(eventName, data, force, true);
    }

    /**
     * When `applyFilter` is false the event bypasses `EventFilter` entirely. When it is true and
     * the filter rejects the name and data, the event is only logged and dropped.
     */
    public static void trackMap(String eventName, Map<String, Object> eventData, boolean force, boolean applyFilter) {
        if (engine == null) {
            Log.e(TAG, Strings.Decoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, Strings.Decoder.decode(new byte[]{}, ""));
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        if (!applyFilter || EventFilter.Holder.getInstance().allows(eventName, eventData)) {
            sendEvent(Strings.Decoder.decode(new byte[]{}, ""), new Events.MapEvent(eventName, eventData), force);
            return;
        }
        Log.v(TAG, Strings.Decoder.decode(new byte[]{}, "") + eventName);
    }

    /**
     * Wraps the name, plus the data when it is non-null, in a new object. The engine check happens
     * inside `trackJson`, and a `JSONException` here is only printed.
     */
    public static void trackNamed(String eventName, JSONObject eventData) {
        try {
            JSONObject json = new JSONObject();
            json.put(Strings.Decoder.decode(new byte[]{}, ""), eventName);
            if (eventData != null) {
                json.put(Strings.Decoder.decode(new byte[]{}, ""), eventData);
            }
            trackJson(Strings.Decoder.decode(new byte[]{}, ""), json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackJson(String eventName, JSONObject eventData) {
        trackJson(eventName, eventData, false);
    }

    /**
     * Unlike the other `track` methods, this one does not reject an empty event name.
     */
    public static void trackJson(String eventName, JSONObject eventData, boolean force) {
        if (engine == null) {
            Log.e(TAG, Strings.Decoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, Strings.Decoder.decode(new byte[]{}, ""));
        sendEvent(Strings.Decoder.decode(new byte[]{}, ""), new Events.JsonEvent(eventName, eventData), force);
    }

    public static void trackPair(String key, String tag) {
        trackPair(key, tag, false);
    }

    /**
     * `EventFilter` is always applied here, with no way to bypass it.
     */
    public static void trackPair(String key, String tag, boolean force) {
        if (engine == null) {
            Log.e(TAG, Strings.Decoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, Strings.Decoder.decode(new byte[]{}, ""));
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (!EventFilter.Holder.getInstance().allows(key, tag)) {
            Log.v(TAG, Strings.Decoder.decode(new byte[]{}, "") + key);
            return;
        }
        sendEvent(Strings.Decoder.decode(new byte[]{}, ""), new Events.FilteredEvent(key, tag), force);
    }

    public static void trackJsonString(String key, String data) {
        trackJsonString(key, data, false);
    }

    /**
     * Parses the string first. Malformed JSON throws, the exception is printed, and nothing is
     * enqueued.
     */
    public static void trackJsonString(String key, String json, boolean force) {
        if (engine == null) {
            Log.e(TAG, Strings.Decoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, Strings.Decoder.decode(new byte[]{}, ""));
        try {
            trackJson(key, new JSONObject(json), force);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always sends with `force` true, regardless of caller.
     */
    public static void trackTagged(String name, String value) {
        if (engine == null) {
            Log.e(TAG, Strings.Decoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, Strings.Decoder.decode(new byte[]{}, "") + name);
        if (TextUtils.isEmpty(name)) {
            return;
        }
        sendEvent(Strings.Decoder.decode(new byte[]{}, ""), new Events.TaggedEvent(name, value), true);
    }

    /**
     * Same checks as `trackTagged`, but builds a `PairEvent`. It is also always forced.
     */
    public static void trackPaired(String name, String value) {
        if (engine == null) {
            Log.e(TAG, Strings.Decoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, Strings.Decoder.decode(new byte[]{}, "") + name);
        if (TextUtils.isEmpty(name)) {
            return;
        }
        sendEvent(Strings.Decoder.decode(new byte[]{}, ""), new Events.PairEvent(name, value), true);
    }

    /**
     * Sends an empty `SessionEvent` with `force` true.
     */
    public static void trackSession() {
        if (engine == null) {
            Log.e(TAG, Strings.Decoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, Strings.Decoder.decode(new byte[]{}, ""));
        sendEvent(Strings.Decoder.decode(new byte[]{}, ""), new Events.SessionEvent(), true);
    }

    /**
     * Private overload that defaults `force` to true, while the public `track` overloads default
     * it to false.
     */
    private static void sendEvent(String key, Events.Event event) {
        sendEvent(key, event, true);
    }

    /**
     * The single place where events reach `engine.enqueue`; the key, event and force flag pass
     * through unchanged.
     */
    private static void sendEvent(String key, Events.Event event, boolean force) {
        if (engine == null) {
            Log.e(TAG, Strings.Decoder.decode(new byte[]{}, ""));
        } else {
            engine.enqueue(key, event, force);
        }
    }

    /**
     * Does nothing, without logging, when `init` has not run.
     */
    public static void flush() {
        if (engine != null) {
            engine.flush();
        }
    }

    /**
     * Rejects a null or empty user id or URL before posting, and that check keeps the
     * `charAt(length - 1)` call below in range. The rest of the work runs on the `ContextHolder`
     * handler.
     */
    public static void onLoginSuccess(String userId, String serverUrl) {
        if (engine == null) {
            Log.e(TAG, Strings.Decoder.decode(new byte[]{}, ""));
        } else if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(serverUrl)) {
            Log.e(TAG, Strings.Decoder.decode(new byte[]{}, ""));
        } else {
            Log.v(TAG, Strings.Decoder.decode(new byte[]{}, ""));
            ContextHolder.getHandler().post(new Runnable() {
                public void run() {
                    DebugLog.v(AdsTracker.TAG, Strings.Decoder.decode(new byte[]{}, "") + userId + Strings.Decoder.decode(new byte[]{}, "") + serverUrl);
                    // drop a trailing slash
                    String clean = serverUrl;
                    // Removes only one trailing slash, so "a/b/" becomes "a/b" and "a//" becomes
                    // "a/".
                    if (clean.charAt(clean.length() - 1) == '/') {
                        clean = clean.substring(0, clean.length() - 1);
                    }
                    // Only the cleaned URL is committed, while `logEvent` below still reports the
                    // raw `serverUrl`.
                    AppUtils.putAndCommitKey(ContextHolder.getContext(), Strings.Decoder.decode(new byte[]{}, ""), clean);
                    DebugLog.v(AdsTracker.TAG, Strings.Decoder.decode(new byte[]{}, "") + serverUrl);
                    AppUtils.putAndCommitKey(ContextHolder.getContext(), Strings.Decoder.decode(new byte[]{}, ""), userId);
                    // The engine is started only after both values have been committed.
                    AdsTracker.engine.start();
                    try {
                        dalnoVio.EventReporter.logEvent(ContextHolder.getContext(), Strings.Decoder.decode(new byte[]{}, ""), serverUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Requires a positive user id and non-empty token and URL. The token is never logged; the
     * debug line prints "***" in its place.
     */
    public static void onLoginSuccess(final long userId, final String token, final String serverUrl) {
        if (engine == null) {
            Log.e(TAG, Strings.Decoder.decode(new byte[]{}, ""));
        } else if (userId <= 0 || TextUtils.isEmpty(token) || TextUtils.isEmpty(serverUrl)) {
            Log.e(TAG, Strings.Decoder.decode(new byte[]{}, ""));
        } else {
            Log.v(TAG, Strings.Decoder.decode(new byte[]{}, ""));
            ContextHolder.getHandler().post(new Runnable() {
                public void run() {
                    DebugLog.v(AdsTracker.TAG, Strings.Decoder.decode(new byte[]{}, "") + userId + Strings.Decoder.decode(new byte[]{}, "") + "***" + Strings.Decoder.decode(new byte[]{}, "") + serverUrl);
                    // drop a trailing slash
                    String clean = serverUrl;
                    if (clean.charAt(clean.length() - 1) == '/') {
                        clean = clean.substring(0, clean.length() - 1);
                    }
                    // After the slash is trimmed, the first replace removes every occurrence of
                    // one decoded string and the second replaces another decoded string.
                    String replace2 = clean.replace(Strings.Decoder.decode(new byte[]{}, ""), "").replace(Strings.Decoder.decode(new byte[]{}, ""), Strings.Decoder.decode(new byte[]{}, ""));
                    DebugLog.v(AdsTracker.TAG, Strings.Decoder.decode(new byte[]{}, "") + replace2);
                    AppUtils.putAndCommitKey(ContextHolder.getContext(), Strings.Decoder.decode(new byte[]{}, ""), replace2);
                    // The user id is committed twice under separate decoded keys, once as a long
                    // and once as its decimal string, for example 42 and "42".
                    AppUtils.putAndCommitKey(ContextHolder.getContext(), Strings.Decoder.decode(new byte[]{}, ""), userId);
                    AppUtils.putAndCommitKey(ContextHolder.getContext(), Strings.Decoder.decode(new byte[]{}, ""), "" + userId);
                    AppUtils.putAndCommitKey(ContextHolder.getContext(), Strings.Decoder.decode(new byte[]{}, ""), token);
                    AdsTracker.engine.start();
                }
            });
        }
    }

    /**
     * The value is logged before the engine check, so it is recorded even when the call has no
     * effect.
     */
    public static void setEnabled(boolean value) {
        Log.v(TAG, Strings.Decoder.decode(new byte[]{}, "") + value);
        if (engine == null) {
            Log.e(TAG, Strings.Decoder.decode(new byte[]{}, ""));
        } else {
            engine.setEnabled(value);
        }
    }

    /**
     * Writes `Settings.debugMode` directly, so unlike most methods here it works before `init`.
     */
    public static void setDebugMode(boolean debugMode) {
        Settings.debugMode = debugMode;
    }

    private static void onResume() {
        Log.v(TAG, Strings.Decoder.decode(new byte[]{}, ""));
        if (engine != null) {
            engine.onResume();
        }
    }

    /**
     * Reached from the session listener's `onAppBackground`.
     */
    private static void onPause() {
        Log.v(TAG, Strings.Decoder.decode(new byte[]{}, ""));
        if (engine == null) {
            Log.e(TAG, Strings.Decoder.decode(new byte[]{}, ""));
        } else {
            engine.onPause();
        }
    }

    public static boolean useAfEngine() {
        return SdkConfig.useAfEngine();
    }

    public static void saveKey(String key) {
        AppUtils.putAndCommitKey(ContextHolder.getContext(), Strings.Decoder.decode(new byte[]{}, ""), key);
    }

    /**
     * Returns the value stored under a decoded key, or an empty string when nothing is stored.
     */
    public static String getIDFA() {
        return AppUtils.getByKey(ContextHolder.getContext(), Strings.Decoder.decode(new byte[]{}, ""), "");
    }

    public static void init() {
    }

    /**
     * Delegates to `UidProvider` with no engine check.
     */
    public static String getUid() {
        return UidProvider.getUid();
    }

    public static void setLogDebug(boolean isDebug) {
    }
}
