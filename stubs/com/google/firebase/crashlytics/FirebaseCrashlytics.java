// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics): recorded
// exceptions and the user id are kept instead of being uploaded.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final List<Throwable> recorded = new ArrayList<>();
    private String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        // A null throwable is kept here, while Crashlytics ignores it.
        recorded.add(throwable);
    }

    public void setUserId(String id) {
        userId = id;
    }

    /** Exceptions recorded so far, in order. */
    public List<Throwable> getRecorded() {
        return recorded;
    }
}
