// Stand-in for the InMobi SDK's com.inmobi.sdk.InMobiSdk (only the version the code logs).
package com.inmobi.sdk;

public class InMobiSdk {
    public static String getVersion() {
        // A fixed text, not the SDK's version number.
        return "stand-in";
    }
}
