/*
 * Sends errors to Firebase Crashlytics and prepares it at startup. init sets up the crash
 * preferences and context helpers and the ads tracker, writes one stored value, tracks a startup
 * event and tags Crashlytics with the tracker's user id. reportError reads the context through
 * that helper, so it needs init to have run; recordError and setUserId call Crashlytics directly
 * and drop any exception it throws.
 */
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports errors to Firebase Crashlytics.
 */
public class CrashReporter {

    private static String TAG =
            fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * Initialize reporter with calling app's Application context.
     *
     * @param application The calling app's context.
     */
    public static void init(Application application, String devKey) {
        // The preferences and context helpers are initialized before any preference call below
        // uses them.
        V2SHtOs_origami.CrashPreferences.init(application);
        V2SHtOs_origami.CrashContext.init(application);
        SynoRix.AdsTracker.init(application);

        V2SHtOs_origami.CrashPreferences.putAndCommitKey(application,
                fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                0);
        Log.v(
                TAG,
                fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));

        HashMap<String, Object> params = new HashMap<String, Object>() {{
            put(
                    fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                    fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        }};

        SynoRix.AdsTracker.trackMap(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), params);
        // The uid comes from the tracker initialized above; an empty or null uid is skipped by
        // setUserId.
        setUserId(SynoRix.AdsTracker.getUid());
    }

    /**
     * Report the given error message to Crashlytics.
     * To check whether the error was already reported, an error id is built
     * from the app's version code and the error message.
     * The latest error id is saved to preferences, and only a new id is reported.
     *
     * @param errorMessage The error to report
     */
    public static void reportError(String errorMessage) {
        try {
            // Prefixing the version code makes the same message count as new after a version
            // change; for example version 5 and message "x" give "5x" and its hash.
            String idString = V2SHtOs_origami.CrashPreferences.getVerCode(V2SHtOs_origami.CrashContext.getContext()) + errorMessage;
            int idCode = idString.hashCode();
            // Only the last reported id is stored, so errors A, B, A are all reported while A, A
            // is reported once; two consecutive messages with equal hash codes also count as one.
            if (idCode != V2SHtOs_origami.CrashPreferences.getByKey(
                    V2SHtOs_origami.CrashContext.getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 0)) {
                recordError(V2SHtOs_origami.CrashContext.getContext(), errorMessage);
                // The id is saved only after recordError returns, and recordError swallows its own
                // exceptions.
                V2SHtOs_origami.CrashPreferences.putAndCommitKey(
                        V2SHtOs_origami.CrashContext.getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), idCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void recordError(Context context, String errorMessage) {
        try {
            // Wraps the message in a new Throwable, so the reported stack trace points here rather
            // than where the error arose.
            FirebaseCrashlytics.getInstance().recordException(new Throwable(errorMessage));
        } catch (Exception ignored) {
        }
    }

    public static void recordError(Context context, Throwable throwable) {
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        } catch (Exception ignored) {
        }
    }

    public static void logMessage(Context context, String message) {

    }

    public static void logEvent(Context context, String message, String value) {
    }

    public static void logEvent(Context context, String eventName, Map<String, String> eventValue) {
    }

    public static void logEvent(Context context, String eventName, Map<String, String> eventValue, int i) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void setUserId(String uid) {
        try {
            // TextUtils.isEmpty treats null and "" alike, so neither is sent to Crashlytics.
            if (!TextUtils.isEmpty(uid)) {
                FirebaseCrashlytics.getInstance().setUserId(uid);
            }
        } catch (Exception ignored) {
        }
    }
}
