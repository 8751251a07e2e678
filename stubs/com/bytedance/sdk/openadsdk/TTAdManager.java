// Stand-in for the Pangle SDK's com.bytedance.sdk.openadsdk.TTAdManager (only the version the code logs).
package com.bytedance.sdk.openadsdk;

public interface TTAdManager {
    String getSDKVersion();
}
