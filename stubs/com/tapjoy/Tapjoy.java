// Stand-in for the Tapjoy SDK's com.tapjoy.Tapjoy (only the version the code logs).
package com.tapjoy;

public class Tapjoy {
    public static String getVersion() {
        // A fixed text, not the SDK's version number.
        return "stand-in";
    }
}
