// Stand-in for the ironSource SDK's com.ironsource.mediationsdk.utils.IronSourceUtils (only the version the code logs).
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    public static String getSDKVersion() {
        // A fixed text, not the SDK's version number.
        return "stand-in";
    }
}
