/*
 * Loads and shows an AdMob app open ad whenever the whole app process comes to the foreground. The
 * constructor registers the object for per-activity callbacks and as a process lifecycle observer.
 * The activity callbacks keep currentActivity pointing at the latest started or resumed activity,
 * and process ON_START calls showAdIfAvailable. A loaded ad is held in appOpenAd until it is
 * shown, and its full-screen callbacks clear it and call fetchAd again, so one ad is preloaded at
 * a time. recycle undoes both registrations and blanks the unit id, which makes later fetches
 * return early.
 */
package com.appsflyer.ad.ctrl.admob;

import SynoRix.elraLix_2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AdmobAppOpenAd implements Application.ActivityLifecycleCallbacks, LifecycleObserver{
    /**
     * Replaced with a new callback on each fetchAd call that reaches the load step.
     */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private String AD_UNIT_ID = "";
    /**
     * Set only by onAdLoaded and cleared by the dismissed and failed-to-show callbacks, so a
     * non-null value means an unshown ad is ready.
     */
    private AppOpenAd appOpenAd = null;
    private final Application myApplication;

    private static String TAG = "";
    /**
     * The activity the ad is shown on. It is null until an activity starts and becomes null again
     * after that activity is destroyed.
     */
    private Activity currentActivity;

    static{
        TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    }

    /**
     * Static, so it is shared by every instance of this class, including one created after another
     * was recycled.
     */
    private static boolean isShowingAd = false;

    /**
     * Registering here means that creating an instance is enough to start receiving events, and
     * recycle is the matching teardown.
     */
    public AdmobAppOpenAd(Application myApplication, String adid) {
        this.AD_UNIT_ID = adid;
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Empty ids and an id equal to the current one are logged and ignored, so only a new non-empty
     * id replaces the unit. The next load uses the new id, and an ad already loaded is kept.
     */
    public void updateUnitId(String unitId) {
        if (TextUtils.isEmpty(unitId)) {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            return;
        }
        if (TextUtils.equals(unitId, this.AD_UNIT_ID)) {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            return;
        }
        this.AD_UNIT_ID = unitId;
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }

    /**
     * Blanking the unit id first makes fetchAd return at its id check, even if a show callback
     * calls it later.
     */
    public void recycle() {
        this.AD_UNIT_ID = "";
        if (this.myApplication != null) {
            this.myApplication.unregisterActivityLifecycleCallbacks(this);
            try {
                // Any exception thrown while removing the process observer is swallowed.
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
            } catch (Exception ignored) {
            }
        }
    }

    private AdRequest getAdRequest() {
        return (new AdRequest.Builder()).build();
    }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // Requires an activity as well as an ad, because show needs an activity to display on. An
        // ad loaded while no activity is current is reported as unavailable.
        return (this.appOpenAd != null && this.currentActivity != null);
    }

    /**
     * Request an ad.
     */
    public void fetchAd() {
        // myApplication is final and set in the constructor, so this guards only against a null
        // passed there.
        if (myApplication == null) return;
        // Also returns for one reserved id value, the same value the manager rejects before
        // creating an instance.
        if (TextUtils.isEmpty(this.AD_UNIT_ID) || TextUtils.equals(this.AD_UNIT_ID, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
            return;
        }
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            // If an ad is held but no activity is current, this check fails and a second load
            // starts; its result then replaces the held ad.
            return;
        }

        /*
         * Called when an app open ad has loaded. @param ad the loaded app open ad.
         */
        this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // Overwrites any ad still held, as in the case where no activity was current
                // during the earlier check.
                AdmobAppOpenAd.this.appOpenAd = ad;
            }

            /**
             * Called when an app open ad has failed to load.
             * @param loadAdError the error.
             */
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };
        AdRequest request = getAdRequest();
        // Loads in portrait orientation. The result arrives later through loadCallback, so fetchAd
        // returns before any ad is stored.
        AppOpenAd.load(
                this.myApplication, this.AD_UNIT_ID, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, this.loadCallback);
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // Every exception thrown while setting up or showing the ad is swallowed.
        try {
            // Only show ad if there is not already an app open ad currently showing
            if (!isShowingAd && isAdAvailable()) {
                Log.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                    /** Called when app open ad is dismissed. */
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null;
                        // Clearing the flag before fetchAd lets the next ON_START show the newly
                        // fetched ad.
                        isShowingAd = false;
                        fetchAd();
                    }

                    /**
                     * Called when fullscreen content failed to show.
                     * @param adError the error.
                     */
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Drops the ad that could not be shown and starts loading a replacement.
                        appOpenAd = null;
                        fetchAd();
                    }

                    /** Called when fullscreen content is shown. */
                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                        // While this is true, later ON_START events skip showing and go to the
                        // fetch branch instead.
                        isShowingAd = true;
                        // Reports the event through logAd, passing the current unit id as both the
                        // unit id and the network sub-type, a revenue of 0.0, and an empty
                        // currency and partner.
                        logAd(
                            fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                            fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), AD_UNIT_ID,
                            fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                            fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 0.0, "", "",
                            fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), AD_UNIT_ID
                        );
                    }

                    @Override
                    public void onAdImpression() {
                        Log.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                    }

                    @Override
                    public void onAdClicked() {
                        Log.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                        // Sends the same report shape as the shown event, this time for a click.
                        logAd(
                            fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                            fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), AD_UNIT_ID,
                            fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                            fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 0.0, "", "",
                            fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), AD_UNIT_ID
                        );
                    }
                };
                // The callback must be attached before show so the shown and dismissed events
                // reach this object.
                this.appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                this.appOpenAd.show(this.currentActivity);
            } else {
                // Reached when an ad is already showing or none is ready. fetchAd itself returns
                // early if an ad is held and an activity is current.
                Log.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                fetchAd();
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Both start and resume update the field, so the most recently started or resumed activity
        // is the one used.
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the field only when the destroyed activity is the tracked one, so destroying
        // another activity keeps the current reference.
        if (currentActivity == activity) currentActivity = null;
    }    /**
     * LifecycleObserver methods
     */

    /** Shows the ad if one isn't already showing. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Runs on process ON_START, which either shows a ready ad or starts a fetch.
        showAdIfAvailable();
        Log.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        // Only logs; no state changes when the process goes to the background.
        Log.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }

    public void onAppForegrounded() {
        Log.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }

    private void logAd(
            String logSource, String applyAdPlatform, String adUnitId, String adPosition,
            String adStrategy, double devenue, String devenueCurrency, String devenuePartner,
            String adNetworkType, String adNetworkSubType
    ) {
        // Forwards all ten arguments unchanged; both callers here pass 0.0 as devenue.
        elraLix_2.logAd(
                logSource, applyAdPlatform, adUnitId, adPosition, adStrategy,
                devenue, devenueCurrency, devenuePartner, adNetworkType,
                adNetworkSubType
        );
    }

}
