// Stand-in for AppLovin MAX SDK's com.applovin.mediation.ads.MaxAppOpenAd (plain, see StandInAd).
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdFormat;

public class MaxAppOpenAd extends StandInAd {
    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId, MaxAdFormat.APP_OPEN);
    }

    // a destroyed ad calls back no more
    public void destroy() {
        listener = null;
        revenueListener = null;
    }
}
