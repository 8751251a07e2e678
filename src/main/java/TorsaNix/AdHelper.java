package TorsaNix;

import android.app.Activity;
import android.util.Log;

import lanreFen.ConfigManager;
import com.appsflyer.MainHandler;
import veldaTro.ProbabilityChecker;
import drariRen.TimeTracker;
import fRDkEDc_origami.StringCrypt;

import java.util.Date;

/**
 * Static helpers that post ad display calls to the main handler.
 * Interstitial ads are filtered by a probability check and a minimum interval.
 */
public class AdHelper {
    private static String TAG = StringCrypt.decode(new byte[]{}, "");

    /**
     * Shows a banner ad.
     *
     * @param act  Activity context for displaying the ad
     * @param side Banner position value passed to the ad manager
     */
    public static void showBannerAd(final Activity act, final int side) {
        Log.v(TAG, StringCrypt.decode(new byte[]{}, ""));
        MainHandler.getHandler().post(
                new Runnable() {
                    public void run() {
                        com.appsflyer.ad.AdManager.getInstance().showBannerAd(act, side);
                    }
                }
        );
    }

    /**
     * Shows an interstitial ad if it passes probability and time interval checks.
     * The ad will only be displayed if:
     * <ul>
     *   <li>The configured placement key passes the probability check</li>
     *   <li>Enough time has passed since the last recorded time</li>
     * </ul>
     *
     * @param act    Activity context for displaying the ad
     * @param entity Identifier passed to the ad manager
     */
    public static void showInterstitialAd(final Activity act, final String entity) {
        Log.v(TAG, StringCrypt.decode(new byte[]{}, ""));
        MainHandler.getHandler().post(
                new Runnable() {
                    public void run() {
                        if (!ProbabilityChecker.isHitProbability(ConfigManager.getInstance().getPlacementKey())) {
                            Log.v(TAG, StringCrypt.decode(new byte[]{}, ""));
                            return;
                        }

                        if ((new Date()).getTime() - TimeTracker.getInstance().getLastShownTime() < ConfigManager.getInstance().getIntervalSeconds() * 1000f) {
                            Log.v(TAG, StringCrypt.decode(new byte[]{}, ""));
                            return;
                        }

                        com.appsflyer.ad.AdManager.getInstance().showInterstitialAd(act, entity);
                    }
                }
        );
    }

    /**
     * Shows a rewarded video ad directly without any checks.
     *
     * @param act    Activity context for displaying the ad
     * @param entity Identifier passed to the ad manager
     */
    public static void showRewardedVideoAd(final Activity act, final String entity) {
        Log.v(TAG, StringCrypt.decode(new byte[]{}, ""));
        MainHandler.getHandler().post(
                new Runnable() {
                    public void run() {
                        com.appsflyer.ad.AdManager.getInstance().showRewardedVideo(act, entity);
                    }
                }
        );
    }

    /**
     * Preloads and conditionally shows a rewarded video ad only if it's loaded and ready.
     * This method first preloads the placement, then checks if an ad is available
     * before attempting to show it.
     *
     * @param act    Activity context for displaying the ad
     * @param entity Identifier passed to the ad manager
     * @return {@code true} if a rewarded video was available and its display was scheduled,
     *         {@code false} if no ad was available to display
     */
    public static boolean checkAndShowRewardedVideoAd(final Activity act, final String entity) {
        Log.v(TAG, StringCrypt.decode(new byte[]{}, ""));
        com.appsflyer.ad.AdManager.getInstance().preloadPlacement(entity);

        boolean hasRewardedVideo = com.appsflyer.ad.AdManager.getInstance().hasRewardedVideo(entity);
        if (hasRewardedVideo) {
            MainHandler.getHandler().post(
                    new Runnable() {
                        public void run() {
                            com.appsflyer.ad.AdManager.getInstance().showRewardedVideoAd(act, entity);
                        }
                    }
            );
        }
        return hasRewardedVideo;
    }

    /**
     * Shows a mediation icon ad at a specific position on the screen.
     *
     * @param act         Activity context for displaying the ad
     * @param placementId Placement identifier of the icon ad
     * @param width       Width of the ad
     * @param height      Height of the ad
     * @param left        Left position of the ad
     * @param top         Top position of the ad
     */
    public static void mediationShowIconAd(final Activity act, final String placementId, final int width, final int height, final int left, final int top) {
        Log.v(TAG, StringCrypt.decode(new byte[]{}, ""));
        MainHandler.getHandler().post(
                new Runnable() {
                    public void run() {
                        com.appsflyer.ad.AdManager.getInstance().mediationShowIconAd(act, placementId, width, height, left, top);
                    }
                }
        );
    }

    /**
     * Shows an OkSpin icon ad at a specific position on the screen.
     *
     * @param act         Activity context for displaying the ad
     * @param placementId Placement identifier of the icon ad
     * @param width       Width of the ad
     * @param height      Height of the ad
     * @param left        Left position of the ad
     * @param top         Top position of the ad
     */
    public static void okSpinShowIconAd(final Activity act, final String placementId, final int width, final int height, final int left, final int top) {
        Log.v(TAG, StringCrypt.decode(new byte[]{}, "") + placementId);
        MainHandler.getHandler().post(
                new Runnable() {
                    public void run() {
                        com.appsflyer.ad.AdManager.getInstance().okSpinShowIconAd(act, placementId, width, height, left, top);
                    }
                }
        );
    }

    /**
     * Shows an AdFly icon ad at a specific position on the screen.
     *
     * @param act         Activity context for displaying the ad
     * @param placementId Placement identifier of the icon ad
     * @param width       Width of the ad
     * @param height      Height of the ad
     * @param left        Left position of the ad
     * @param top         Top position of the ad
     * @param isTopLeft   Flag passed to the ad manager
     */
    public static void adFlyShowIconAd(final Activity act, final String placementId, final int width, final int height, final int left, final int top, final boolean isTopLeft) {
        Log.v(TAG, StringCrypt.decode(new byte[]{}, "") + placementId);
        MainHandler.getHandler().post(
                new Runnable() {
                    public void run() {
                        com.appsflyer.ad.AdManager.getInstance().adFlyShowIconAd(act, placementId, width, height, left, top, isTopLeft);
                    }
                }
        );
    }

    /**
     * Shows a CashCat icon ad at a specific position on the screen.
     *
     * @param act         Activity context for displaying the ad
     * @param placementId Placement identifier of the icon ad
     * @param width       Width of the ad
     * @param height      Height of the ad
     * @param left        Left position of the ad
     * @param top         Top position of the ad
     */
    public static void cashCatShowIconAd(final Activity act, final String placementId, final int width, final int height, final int left, final int top) {
        Log.v(TAG, StringCrypt.decode(new byte[]{}, "") + placementId);
        MainHandler.getHandler().post(
                new Runnable() {
                    public void run() {
                        com.appsflyer.ad.AdManager.getInstance().cashCatShowIconAd(act, placementId, width, height, left, top);
                    }
                }
        );
    }

    /**
     * Shows a FlatAds icon ad at a specific position on the screen.
     *
     * @param act         Activity context for displaying the ad
     * @param placementId Placement identifier of the icon ad
     * @param width       Width of the ad
     * @param height      Height of the ad
     * @param left        Left position of the ad
     * @param top         Top position of the ad
     */
    public static void flatAdsShowIconAd(final Activity act, final String placementId, final int width, final int height, final int left, final int top) {
        Log.v(TAG, StringCrypt.decode(new byte[]{}, "") + placementId);
        MainHandler.getHandler().post(
                new Runnable() {
                    public void run() {
                        com.appsflyer.ad.AdManager.getInstance().flatAdsShowIconAd(act, placementId, width, height, left, top);
                    }
                }
        );
    }

}
