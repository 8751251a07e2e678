// Stand-in for the Unity Ads SDK's com.unity3d.ads.UnityAds (only the version the code logs).
package com.unity3d.ads;

public class UnityAds {
    public static String getVersion() {
        // A fixed text, not the SDK's version number.
        return "stand-in";
    }
}
