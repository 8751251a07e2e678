package com.appsflyer.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;

import com.appsflyer.AppState;
import com.facebook.appevents.AppEventsLogger;

/**
 * SdkAccess provides static accessor methods that delegate to AppState.
 *
 */
public class SdkAccess {

    /**
     * Returns the application context.
     *
     */
    public static Application getContext() {
        return AppState.getContext();
    }

    /**
     * Returns a boolean indicating whether the current activation of the app is a new day.
     *
     */
    public static boolean getIsNewDay() {
        return AppState.getIsNewDay();
    }

    /**
     * Returns the handler used by the SDK.
     *
     */
    public static Handler getHandler() {
        return AppState.getHandler();
    }

    /**
     * Returns the current activity.
     *
     */
    public static Activity getActivity() {
        return AppState.getCurrentActivity();
    }

    /**
     * Returns a boolean indicating whether the app is debuggable.
     *
     */
    public static boolean isDebuggable(Context context) {
        return ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    /**
     * Returns the Facebook AppEventsLogger.
     *
     */
    public static AppEventsLogger getAppEventsLogger() {
        return AppState.getFacebookLogger();
    }

}
