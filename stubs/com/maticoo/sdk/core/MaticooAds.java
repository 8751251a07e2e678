// Stand-in for the Maticoo ad SDK's com.maticoo.sdk.core.MaticooAds (plain: the activity lifecycle calls do nothing).
package com.maticoo.sdk.core;

import android.app.Activity;

public class MaticooAds {
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
