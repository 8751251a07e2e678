// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): logged events are kept
// in order (name and parameters) instead of being uploaded.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<String> names = new ArrayList<>();
    private final List<Bundle> params = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Keeps any name, while Firebase drops invalid names, such as ones longer than 40 characters.
     */
    public void logEvent(String name, Bundle parameters) {
        names.add(name);
        params.add(parameters);
    }

    /** Parameters of the events logged so far, in order. */
    public List<Bundle> getLoggedParams() {
        return params;
    }
}
