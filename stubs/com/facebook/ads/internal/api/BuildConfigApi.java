// Stand-in for Meta Audience Network's com.facebook.ads.internal.api.BuildConfigApi (only the version the code logs).
package com.facebook.ads.internal.api;

import android.content.Context;

public class BuildConfigApi {
    public static String getVersionName(Context context) {
        // A fixed text, not the SDK's version name.
        return "stand-in";
    }
}
