// Stand-in for the Chartboost SDK's com.chartboost.sdk.Chartboost (only the version the code logs).
package com.chartboost.sdk;

public class Chartboost {
    public static String getSDKVersion() {
        // A fixed text, not the SDK's version number.
        return "stand-in";
    }
}
