/*
 * Holds process-wide static state: the main-thread handler, the current activity, the Application
 * context, first-launch and new-day flags, the session start time and an optional Facebook event
 * logger. init must run first with the Application, because the first-launch check, the new-day
 * check and the logger setup all read preferences or metadata through that context. The activity
 * and context are set from outside and returned as they are by the getters.
 */
package com.appsflyer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.appevents.AppEventsLogger;

/**
 * Contains common app scoped data.
 */
public class AppState {
    public static boolean isEnabled;
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    @SuppressLint("StaticFieldLeak")
    private static Activity currentActivity;
    private static boolean isNewDay = false;
    /**
     * Null until the first isFirstLaunch call, then caches the answer for the rest of the process.
     */
    private static Boolean firstLaunch = null;

    private static Application appContext;

    /**
     * Holds class-load time until init resets it to the moment init runs.
     */
    private static long startTimeMillis = System.currentTimeMillis();

    public static Handler getHandler() {
        return HANDLER;
    }

    public static void init(Application application) {
        // Must be set before the checks below, which read and write preferences through
        // getContext().
        appContext = application;
        isNewDay = checkNewDay();
        // Called for its side effect, so the stored flag is read and cleared at startup and the
        // cached answer is fixed early.
        isFirstLaunch();
        startTimeMillis = System.currentTimeMillis();
        initFacebookLogger(application);
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static Application getContext() {
        return appContext;
    }

    public static void setContext(Application ctx) {
        appContext = ctx;
    }

    public static boolean getIsNewDay() {
        return isNewDay;
    }

    public static boolean isFirstLaunch() {
        // The stored flag is read with a default of true; when true it is written back as false,
        // so only the first process sees true, while this process keeps returning its cached true.
        if (firstLaunch == null) {
            firstLaunch =
                    veldaTro.AppUtils.getByKey(
                            getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), true);
            if (firstLaunch) {
                veldaTro.AppUtils.putAndCommitKey(
                        getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), false);
            }
        }

        return firstLaunch;
    }

    /**
     * Get the time when the app was started for this session.
     *
     * @return The time in milliseconds since January 01, 1970.
     */
    public static long getStartTime() {
        return startTimeMillis;
    }

    /**
     * Compute the elapsed time between when the app was started
     * to the current system time
     *
     * @return The time difference in milliseconds between when the app was started
     * to the current system time.
     */
    public static long getElapsedMillis() {
        return System.currentTimeMillis() - getStartTime();
    }

    private static boolean checkNewDay() {
        long mLaunchTime;
        boolean isNewDay = false;

        mLaunchTime =
                veldaTro.AppUtils.getByKey(
                        getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 0L);

        long mCurrentLaunchTime = System.currentTimeMillis();

        // Milliseconds divided by 86,400,000 give whole UTC days since the epoch; for example
        // 172,800,000 and 259,199,999 both give day 2 and count as the same day.
        int curr = (int) (mCurrentLaunchTime / (1000 * 60 * 60 * 24));
        int last = (int) (mLaunchTime / (1000 * 60 * 60 * 24));

        // A missing stored time reads as 0, which is day 0, so the first launch counts as a new
        // day; the time is saved only when the day changes.
        if (curr != last) {
            isNewDay = true;
            veldaTro.AppUtils.putAndCommitKey(
                    getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), mCurrentLaunchTime);
        }

        return isNewDay;
    }

    private static AppEventsLogger facebookLogger = null;

    private static void initFacebookLogger(Context context) {
        String facebookID =
                veldaTro.AppUtils.getMetaData(
                        context, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        Log.v(
                fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + facebookID);
        // Create the logger only when the ID is set and differs from the excluded value.
        if(!TextUtils.isEmpty(facebookID) && !TextUtils.equals(facebookID, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))){
            // Otherwise facebookLogger stays null, so callers of getFacebookLogger must check for
            // null.
            AppEventsLogger fb = AppEventsLogger.newLogger(context);
            setFacebookLogger(fb);
        }
    }

    public static AppEventsLogger getFacebookLogger() {
        return facebookLogger;
    }

    private static void setFacebookLogger(AppEventsLogger fb) {
        facebookLogger = fb;
    }
}
