// Stand-in for the Fyber (DT Exchange) SDK's com.fyber.inneractive.sdk.external.InneractiveAdManager (only the version the code logs).
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
    public static String getVersion() {
        // A fixed text, not the SDK's version number.
        return "stand-in";
    }
}
