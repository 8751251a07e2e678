// Stand-in for the Facebook SDK's com.facebook.appevents.AppEventsLogger (facebook-core ships as an AAR and sends
// app events to Meta's servers, which this machine cannot reach). It takes the events the code logs and, when the
// app switched on FacebookSdk's debug APP_EVENTS logging, writes each to the log as the SDK does.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

public class AppEventsLogger {

    private static final String TAG = "FacebookAppEvents";

    private final String packageName;

    private AppEventsLogger(Context context) {
        this.packageName = context.getPackageName();
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger(context);
    }

    public void logEvent(String eventName, Bundle parameters) {
        log(eventName, null, parameters);
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        log(eventName, valueToSum, parameters);
    }

    private void log(String eventName, Double valueToSum, Bundle parameters) {
        // With APP_EVENTS logging off, the event is dropped here; the SDK would still queue and
        // send it.
        if (FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.APP_EVENTS)) {
            Log.d(TAG, packageName + " " + eventName + (valueToSum == null ? "" : " " + valueToSum)
                    + " " + parameters);
        }
    }
}
