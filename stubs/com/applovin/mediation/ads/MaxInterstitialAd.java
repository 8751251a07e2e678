// Stand-in for AppLovin MAX SDK's com.applovin.mediation.ads.MaxInterstitialAd (plain, see StandInAd).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;

/**
 * Has no destroy, which the SDK's MaxInterstitialAd offers.
 */
public class MaxInterstitialAd extends StandInAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId, MaxAdFormat.INTERSTITIAL);
    }
}
