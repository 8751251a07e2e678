// Stand-in for the AdColony SDK's com.adcolony.sdk.AdColony (only the version the code logs).
package com.adcolony.sdk;

public class AdColony {
    public static String getSDKVersion() {
        // A fixed string, unlike the SDK, which gives its actual version.
        return "stand-in";
    }
}
