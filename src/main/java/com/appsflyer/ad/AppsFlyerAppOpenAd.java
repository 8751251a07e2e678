/*
 * Shows an app-open ad each time the process returns to the foreground, using one MaxAppOpenAd
 * that is created lazily and reloaded as needed. init registers the singleton with the process
 * lifecycle and stores the Application. onStart then calls showAdIfAvailable, which shows a ready
 * ad or falls back to fetchAd. fetchAd builds the ad and its listener only when none exists, then
 * loads it. The listener keeps the static isShowingAd flag and reloads after the ad is hidden or
 * fails to display. updateUnitId destroys the current ad so that the next fetch uses the new unit.
 */
package com.appsflyer.ad;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;

/**
 * AppsFlyerAppOpenAd is a singleton class that handles the App Open Ad
 * functionality using MaxAppOpenAd. It observes the process lifecycle to
 * show an ad when the app returns to the foreground.
 *
 */
public class AppsFlyerAppOpenAd implements LifecycleObserver {
    private static String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    /**
     * Set by onAdDisplayed and cleared by onAdHidden, so showAdIfAvailable does not start a second
     * show while one is on screen.
     */
    private static boolean isShowingAd = false;
    private static AppsFlyerAppOpenAd INSTANCE = new AppsFlyerAppOpenAd();
    /**
     * Null until the first fetchAd, and set back to null by updateUnitId.
     */
    private MaxAppOpenAd appOpenAd;
    /**
     * An empty id means unset, and fetchAd returns without loading while it stays empty.
     */
    private String mUnitId = "";
    private Application myApplication;

    // Private constructor for singleton pattern
    private AppsFlyerAppOpenAd() {
    }

    public static AppsFlyerAppOpenAd getInstance() {
        return INSTANCE;
    }

    /**
     * The observer is added before myApplication is set. If the lifecycle sends ON_START while the
     * observer is being added, that call returns at the null check in showAdIfAvailable.
     */
    public AppsFlyerAppOpenAd init(Application context) {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.myApplication = context;
        return this;
    }

    /**
     * Only replaces the id. Unlike updateUnitId, it does not destroy an ad that already exists, so
     * that ad keeps the old unit.
     */
    public AppsFlyerAppOpenAd setUnitId(String unitId) {
        this.mUnitId = unitId;
        return this;
    }

    /**
     * Ignores empty or unchanged ids. Otherwise it stores the id, destroys the ad and clears it,
     * so the next fetchAd builds a MaxAppOpenAd for the new unit. No load starts here.
     */
    public AppsFlyerAppOpenAd updateUnitId(String unitId) {
        if (TextUtils.isEmpty(unitId)) {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            return this;
        }
        if (TextUtils.equals(unitId, mUnitId)) {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            return this;
        }
        this.mUnitId = unitId;
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        if (appOpenAd != null) appOpenAd.destroy();
        appOpenAd = null;
        return this;
    }

    /**
     * This method is called when the app moves to the foreground.
     * It shows the ad if it's ready, otherwise it loads one.
     *
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        showAdIfAvailable();
    }

    /**
     * Does nothing until init has run and the AppLovin SDK reports that it is initialized. The
     * else branch covers both a missing or unready ad and an ad already on screen; in the second
     * case fetchAd returns early if the current ad is ready.
     */
    public void showAdIfAvailable() {
        if (myApplication == null) return;
        if (!AppLovinSdk.getInstance(myApplication).isInitialized()) {
            return;
        }
        if (!isShowingAd && isAdAvailable()) {
            appOpenAd.showAd();
        } else {
            fetchAd();
        }
    }

    /**
     * False before any instance exists, so callers can use it without a null check.
     */
    public boolean isAdAvailable() {
        return (appOpenAd != null) && appOpenAd.isReady();
    }

    private void fetchAd() {
        if (myApplication == null) return;
        // Skips an empty id and also an id equal to a fixed value from Decoder.decode.
        if (TextUtils.isEmpty(mUnitId) || TextUtils.equals(mUnitId, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
            return;
        }
        // Stops a second load of an ad that is already ready.
        if (isAdAvailable()) return;
        if (!AppLovinSdk.getInstance(myApplication).isInitialized()) {
            return;
        }

        // Initialize or re-initialize the MaxAppOpenAd instance.
        if (appOpenAd == null) {
            // The listener is attached only when the ad is created, so later fetches reuse the
            // same listener.
            appOpenAd = new MaxAppOpenAd(mUnitId, myApplication);
            appOpenAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    Log.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    isShowingAd = true;
                    TorneVio.AdEventLogger.onAdEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), ad);
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    // Clears the flag first, then preloads, so the next return to the foreground
                    // can show an ad at once.
                    isShowingAd = false;
                    fetchAd();
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    TorneVio.AdEventLogger.onAdEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), ad);
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    Log.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + error.getCode() + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + error.getMessage());
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    // A failed display does not change isShowingAd; only the reload follows.
                    Log.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + error.getCode() + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + error.getMessage());
                    // Try to reload the ad after a failed display attempt.
                    fetchAd();
                }
            });
        }
        // Runs for a new instance and also for an existing instance that is not ready.
        appOpenAd.loadAd();
    }
}
