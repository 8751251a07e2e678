// Part of the AppLovin MAX stand-in (not in the real SDK): the plain behaviour shared by the full-screen ad classes.
// A load answers loaded (or failed for a unit a test put in failingUnits); a show displays, pays its revenue,
// rewards (rewarded ads) and hides. All callbacks come on the main thread, like the real SDK's.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StandInAd {
    /** Ad unit ids whose loads fail (set by tests). */
    public static final Set<String> failingUnits = new HashSet<>();
    /** Ad unit ids of the ads displayed so far, in order (read by tests). */
    public static final List<String> shownUnits = new ArrayList<>();
    // revenue of each paid impression and network name of each ad
    private static final double revenue = 0.01;
    /**
     * Every ad here reports this network and the fixed revenue above, while the SDK reports the
     * network that filled the ad and its estimated revenue.
     */
    private static final String networkName = "AppLovin";

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    final String adUnitId;
    final MaxAdFormat format;
    MaxAdListener listener;
    MaxAdRevenueListener revenueListener;
    boolean ready;

    StandInAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    MaxAd ad(final String placement) {
        return new MaxAd() {
            public MaxAdFormat getFormat() { return format; }
            public String getAdUnitId() { return adUnitId; }
            public String getNetworkName() { return networkName; }
            public String getNetworkPlacement() { return placement; }
            public double getRevenue() { return revenue; }
        };
    }

    static MaxError error(final int code, final String message) {
        return new MaxError() {
            public int getCode() { return code; }
            public String getMessage() { return message; }
            public String getAdLoadFailureInfo() { return message; }
        };
    }

    public void loadAd() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (failingUnits.contains(adUnitId)) {
                    ready = false;
                    if (listener != null) listener.onAdLoadFailed(adUnitId, error(204, "No Fill"));
                } else {
                    ready = true;
                    if (listener != null) listener.onAdLoaded(ad(null));
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    void show(final String placement) {
        final MaxAd ad = ad(placement);
        if (!ready) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onAdDisplayFailed(ad, error(-24, "Ad not ready"));
                }
            });
            return;
        }
        ready = false;
        // Displays, pays, rewards and hides in one main-thread task with no user and no wait,
        // while in the SDK the ad stays on screen until the user closes it.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                shownUnits.add(adUnitId);
                if (listener != null) listener.onAdDisplayed(ad);
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
                afterDisplay(ad);
                if (listener != null) listener.onAdHidden(ad);
            }
        });
    }

    void afterDisplay(MaxAd ad) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void showAd() {
        show(null);
    }

    public void showAd(String placement) {
        show(placement);
    }
}
