/*
 * Keeps one rewarded ad loaded and passes its events to a single AdEventListener, tagged with the
 * last placement shown. init and updateAdUnitId call loadRewardedAd, which gets a
 * TorneVio.RewardedAdWrapper for the unit, attaches a listener and starts a load. Load and display
 * failures schedule retries with exponential backoff through a shared handler. Successful loads,
 * displays and closes reset the backoff. Call setAdUnitId and setListener before init, because
 * loading returns early while the unit id is empty.
 */
package com.appsflyer.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * Manages rewarded ads using the AppLovin Max SDK. Handles loading, displaying, and logging of
 * rewarded video ads.
 *
 */
public class RewardedAdManager {
    // Main instance of the RewardedAdManager
    private static final RewardedAdManager INSTANCE;
    private static String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    /**
     * Set by showRewardedVideo before each show and passed to every listener callback. Load events
     * therefore report the last placement shown, which is empty before the first show.
     */
    public static String currentPlacement = "";

    static {

        INSTANCE = new RewardedAdManager();
    }

    /**
     * Null until loadRewardedAd gets past its checks, and every use checks for null first.
     */
    private TorneVio.RewardedAdWrapper rewardedAd;
    private String adUnitId = "";
    /**
     * Exponent for the next retry delay. It is capped at 9 in scheduleRetry and reset to 0 on
     * load, display and hide.
     */
    private int retryAttempt = 0;
    /**
     * Zero means no display is being tracked. It is set in onAdDisplayed and cleared in onAdHidden
     * and by the reload in hasRewardedVideo.
     */
    private long lastDisplayTime = 0L;
    private AdEventListener listener = null;
    /**
     * One Runnable is reused for every retry, and it loads whichever rewardedAd is current when it
     * runs.
     */
    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if (rewardedAd != null) rewardedAd.loadAd();
        }
    };

    private RewardedAdManager() {
        // Empty constructor for singleton pattern
    }

    public static RewardedAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing if the unit id is unset or the activity is null or finishing.
     */
    public RewardedAdManager init(Activity activity) {
        loadRewardedAd(activity);
        return this;
    }

    public boolean hasRewardedVideo(String placement) {
        if (rewardedAd == null) return false;
        if (rewardedAd.isReady()) {
            return true;
        } else {
            // Automatically reload if 45 seconds have passed since last display
            if (lastDisplayTime > 0 && System.currentTimeMillis() - lastDisplayTime > 45_000) {

                // Example: a display at 100000 ms checked at 146000 ms gives 46000 > 45000, so a
                // reload starts. Clearing the time first means one stale display starts only one
                // reload.
                lastDisplayTime = 0L;
                rewardedAd.loadAd();
            }
            return false;
        }
    }

    public void showRewardedVideo(Activity activity, String placement) {
        if (hasRewardedVideo(placement)) {
            // Stored before showAd so that the display, reward and close callbacks report this
            // placement.
            currentPlacement = placement;
            rewardedAd.showAd(activity, placement);
        }
    }

    public RewardedAdManager setListener(AdEventListener listener) {
        this.listener = listener;
        return this;
    }

    public RewardedAdManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    /**
     * Ignores empty or unchanged ids. Otherwise it stores the id and reloads with the activity
     * from V2SHtOs_origami.AdContext.getActivity(); the load returns early if that activity is
     * null or finishing.
     */
    public RewardedAdManager updateAdUnitId(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{},""));
            return this;
        }
        if (TextUtils.equals(adUnitId, this.adUnitId)) {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{},""));
            return this;
        }
        this.adUnitId = adUnitId;
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{},""));
        loadRewardedAd(V2SHtOs_origami.AdContext.getActivity()); // Automatically reloads
        return this;
    }

    private void loadRewardedAd(Activity activity) {
        // The whole load is wrapped so that any exception is printed instead of thrown to the
        // caller.
        try {
            if (TextUtils.isEmpty(adUnitId)) {
                Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{},""));
                return;
            }
            if (TextUtils.equals(adUnitId, fRDkEDc_origami.Decoder.decode(new byte[]{},""))) {
                Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{},""));
                return;
            }
            if (activity == null || activity.isFinishing()) {
                Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{},""));
                return;
            }

            // Replaces the current reference, and a new listener is attached on each load.
            rewardedAd = TorneVio.RewardedAdWrapper.getInstance(adUnitId, activity);
            rewardedAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onUserRewarded(MaxAd ad, MaxReward reward) {
                    if (listener != null) listener.onAdRewarded(currentPlacement);
                }

                @Override
                public void onAdLoaded(MaxAd ad) {
                    if (listener != null) listener.onAdLoaded(currentPlacement);
                    resetRetryAttempt();
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    Log.e(fRDkEDc_origami.Decoder.decode(new byte[]{},""), fRDkEDc_origami.Decoder.decode(new byte[]{},"") + error.getMessage());
                    if (listener != null) listener.onAdLoadFailed(currentPlacement);
                    // Each failure posts one more delayed load through scheduleRetry.
                    scheduleRetry();
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    // Update last shown time when ad is actually displayed
                    lastDisplayTime = System.currentTimeMillis();
                    if (listener != null) listener.onAdDisplayed(currentPlacement);
                    resetRetryAttempt();
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    lastDisplayTime = 0L;
                    if (listener != null) listener.onAdClosed(currentPlacement);
                    resetRetryAttempt();
                    // Preloads the next ad after a close, so hasRewardedVideo can become true
                    // again without a call from outside.
                    if (rewardedAd != null) rewardedAd.loadAd(); // Preload the next ad
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    if (listener != null) listener.onAdClicked(currentPlacement);
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    Log.e(fRDkEDc_origami.Decoder.decode(new byte[]{},""), fRDkEDc_origami.Decoder.decode(new byte[]{},"") + error.getAdLoadFailureInfo());
                    // A display failure is not reported to the listener; it only schedules a
                    // reload.
                    scheduleRetry();
                }

                @Override
                public void onRewardedVideoStarted(MaxAd maxAd) {

                }

                @Override
                public void onRewardedVideoCompleted(MaxAd maxAd) {

                }
            });

            rewardedAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Exponential backoff: retries after 2^attempt seconds, with the exponent capped at 9
    private void scheduleRetry() {
        // Example: attempts 0, 1 and 2 wait 1000, 2000 and 4000 ms. After attempt 9 the counter
        // reaches 10, but min pins it back to 9, so every later delay stays at 512000 ms.
        retryAttempt = Math.min(retryAttempt, 9);
        long delayMillis = (long) (Math.pow(2, retryAttempt) * 1000);
        V2SHtOs_origami.AdContext.getHandler().postDelayed(retryRunnable, delayMillis);
        retryAttempt++;
    }

    private void resetRetryAttempt() {
        retryAttempt = 0;
    }
}
