// Stand-in for AppLovin MAX SDK's com.applovin.sdk.AppLovinSdkSettings (only what the code uses).
package com.applovin.sdk;

public class AppLovinSdkSettings {
    /**
     * Does nothing here; in AppLovin this switches on the SDK's verbose logging.
     */
    public void setVerboseLogging(boolean verboseLogging) {
    }
}
