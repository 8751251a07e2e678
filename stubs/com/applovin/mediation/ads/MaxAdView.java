// Stand-in for AppLovin MAX SDK's com.applovin.mediation.ads.MaxAdView (plain): a load answers loaded (or failed
// for a unit in StandInAd.failingUnits); once loaded and placed in a parent, starting the refresh displays it and
// pays its revenue.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends RelativeLayout {
    private final StandInAd state;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        state = new StandInAd(adUnitId, MaxAdFormat.BANNER);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
        state.setListener(listener);
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        state.loadAd();
    }

    /**
     * Displays at most once, and only if the ad is loaded and has a parent when the posted task
     * runs, while the SDK's banner keeps refreshing.
     */
    public void startAutoRefresh() {
        StandInAd.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (state.ready && getParent() != null) {
                    MaxAd ad = state.ad(null);
                    StandInAd.shownUnits.add(state.adUnitId);
                    if (listener != null) listener.onAdDisplayed(ad);
                    if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
                }
            }
        });
    }

    /**
     * Does nothing here, while in the SDK it pauses the banner's automatic refresh.
     */
    public void stopAutoRefresh() {
    }
}
