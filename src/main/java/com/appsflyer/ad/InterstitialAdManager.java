/*
 * Keeps one interstitial ad ready through a singleton. withActivity, or a change of unit id,
 * builds a wrapper and starts loading; showInterstitialAd displays the ad only when it is ready.
 * The listener callbacks preload the next ad after each close. Failed loads and displays retry
 * with growing delays on a shared handler, and a success resets the delay. The last action shown
 * is passed to an optional AdEventListener as the placement.
 */
package com.appsflyer.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.Date;

public class InterstitialAdManager {

    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();
    private static String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    /**
     * Epoch milliseconds of the latest display or close; 0 until the first display.
     */
    private long lastShownTime = 0;

    /**
     * Static and set on each show, so callbacks report the last action shown, or an empty string
     * before any show.
     */
    public static String placement = "";
    private TorneVio.InterstitialAdWrapper interstitialAd;
    private AdEventListener listener = null;
    private String adUnitId = "";
    /**
     * Exponent for the retry delay; reset to 0 on load, display and close.
     */
    private int retryAttempt = 0;

    private InterstitialAdManager(){
    }

    public static InterstitialAdManager getInstance(){
        return INSTANCE;
    }

    public InterstitialAdManager withActivity(Activity activity){
        load(activity);
        return this;
    }

    /**
     * The action is ignored; readiness depends only on the current wrapper.
     */
    public boolean hasInterstitialAd(String action) {
        if (interstitialAd == null) {
            return false;
        } else {
            return interstitialAd.isReady();
        }
    }

    public void showInterstitialAd(Activity activity, String action) {
        // When no ad is ready the call does nothing, and no load is started here.
        if (hasInterstitialAd(action)) {
            placement = action;
            interstitialAd.showAd(activity, action);
        }
    }

    public long getLastShownTime() {
        return lastShownTime;
    }

    public void updateLastShownTime() {
        lastShownTime = new Date().getTime();
    }

    public InterstitialAdManager setAdListener(AdEventListener listener){
        this.listener = listener;
        return this;
    }

    public InterstitialAdManager setAdUnitId(String adUnitId){
        this.adUnitId = adUnitId;
        return this;
    }

    public InterstitialAdManager updateAdUnitId(String adUnitId){
        if (TextUtils.isEmpty(adUnitId)){
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            return this;
        }

        if (TextUtils.equals(adUnitId, this.adUnitId)){
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            return this;
        }

        this.adUnitId = adUnitId;
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        // Unlike the banner manager, the new id loads at once on the calling thread, using the
        // activity from the shared ad context.
        load(V2SHtOs_origami.AdContext.getActivity());
        return this;
    }

    private void load(Activity activity){
        if (TextUtils.isEmpty(adUnitId)){
            Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            return;
        }

        if (TextUtils.equals(adUnitId, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
            Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            return;
        }

        if(activity == null || activity.isFinishing()){
            Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            return;
        }

        // Each call builds a new wrapper and replaces the previous reference; the retry runnable
        // and the close handler then reload this newest one.
        interstitialAd = new TorneVio.InterstitialAdWrapper(adUnitId, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                if(listener != null) listener.onAdLoaded(placement);
                resetRetryAttempt();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.e(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + error.getAdLoadFailureInfo());
                if(listener != null) listener.onAdLoadFailed(placement);
                scheduleRetry();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if(listener != null) listener.onAdDisplayed(placement);
                updateLastShownTime();
                resetRetryAttempt();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                resetRetryAttempt();
                // Preloads the next ad on the same wrapper, so one can be ready for the next show.
                if (interstitialAd != null) interstitialAd.loadAd();
                if(listener != null) listener.onAdClosed(placement);
                updateLastShownTime();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if(listener != null) listener.onAdClicked(placement);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.e(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + error.getAdLoadFailureInfo());
                // A display failure schedules a retry but does not notify the listener.
                scheduleRetry();
            }
        });
        interstitialAd.loadAd();
    }

    // Exponential backoff: 2^attempt seconds, attempt capped at 9
    private void scheduleRetry(){
        // Worked delays: attempt 0 waits 1000 ms, attempt 3 waits 8000 ms, and any attempt from 9
        // up waits 512000 ms. The clamp runs before the increment, so the stored count can read 10
        // between calls.
        retryAttempt = retryAttempt > 9 ? 9 : retryAttempt;
        int retryDelay = (int) Math.pow(2, retryAttempt) * 1000;
        V2SHtOs_origami.AdContext.getHandler().postDelayed(loadAdRunnable, retryDelay);
        retryAttempt++;
    }

    private void resetRetryAttempt(){
        retryAttempt = 0;
    }

    /**
     * Reloads whichever wrapper is current when the delay ends, reusing its unit id and listener;
     * nothing happens if no wrapper was ever built.
     */
    private final Runnable loadAdRunnable = new Runnable() {
        @Override
        public void run() {
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        }
    };
}
