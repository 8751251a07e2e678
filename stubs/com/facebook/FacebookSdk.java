// Stand-in for the Facebook SDK's com.facebook.FacebookSdk (facebook-core ships as an AAR and talks to Meta's
// servers). Only the debug switches the code sets; AppEventsLogger reads them to log its events.
package com.facebook;

import java.util.HashSet;
import java.util.Set;

public final class FacebookSdk {

    private static volatile boolean isDebugEnabled;
    /**
     * Starts empty here, while the SDK starts with DEVELOPER_ERRORS enabled.
     */
    private static final Set<LoggingBehavior> loggingBehaviors = new HashSet<>();

    private FacebookSdk() {
    }

    public static void setIsDebugEnabled(boolean enabled) {
        isDebugEnabled = enabled;
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
        synchronized (loggingBehaviors) {
            loggingBehaviors.add(behavior);
        }
    }

    public static boolean isLoggingBehaviorEnabled(LoggingBehavior behavior) {
        synchronized (loggingBehaviors) {
            return isDebugEnabled && loggingBehaviors.contains(behavior);
        }
    }
}
