// Stand-in for the Pangle SDK's com.bytedance.sdk.openadsdk.TTAdSdk (only the version the code logs).
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    public static TTAdManager getAdManager() {
        return new TTAdManager() {
            @Override
            public String getSDKVersion() {
                // A fixed text, not the SDK's version number.
                return "stand-in";
            }
        };
    }
}
