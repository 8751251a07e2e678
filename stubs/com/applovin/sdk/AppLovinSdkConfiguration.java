// Stand-in for AppLovin MAX SDK's com.applovin.sdk.AppLovinSdkConfiguration (only what the code uses).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
