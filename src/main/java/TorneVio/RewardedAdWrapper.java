/*
 * Keeps one wrapper per ad unit id and wraps the SDK's MaxRewardedAd for that id. It passes each
 * callback to optional listeners the caller sets. Rewards, displays, hides, clicks and paid
 * revenue are also reported to AdEventLogger. Callers get the wrapper from getInstance, set
 * listeners, call loadAd, check isReady and then call showAd. Listeners are stored on the shared
 * wrapper, so setting one replaces it for every caller using that id.
 */
package TorneVio;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.HashMap;
import java.util.Map;

public class RewardedAdWrapper {
  /**
   * Keyed by ad unit id; entries are never removed, so each wrapper lives as long as the class.
   */
  private static final Map<String, RewardedAdWrapper> instances = new HashMap<>();

  private MaxRewardedAd rewardedAd = null;
  private MaxRewardedAdListener rewardedListener;
  private MaxAdRevenueListener revenueListener;

  public void setListener(MaxRewardedAdListener listener) {
    this.rewardedListener = listener;
  }

  public void setRevenueListener(MaxAdRevenueListener listener) {
    this.revenueListener = listener;
  }

  /**
   * Example: getInstance("a", act1) builds and stores a wrapper; a later getInstance("a", act2)
   * returns that same wrapper and ignores act2.
   */
  public static RewardedAdWrapper getInstance(String adId, Activity activity) {
    RewardedAdWrapper instance = instances.get(adId);
    if (instance != null) {
      return instance;
    } else {
      instance = new RewardedAdWrapper(adId, activity);
      instances.put(adId, instance);
      return instance;
    }
  }

  /**
   * Private, so getInstance is the only way to create a wrapper, which keeps the map and the SDK
   * listeners one-to-one.
   */
  private RewardedAdWrapper(String adId, Activity activity) {
    rewardedAd = MaxRewardedAd.getInstance(adId, activity);
    rewardedAd.setListener(new MaxRewardedAdListener() {
      @Override
      public void onRewardedVideoStarted(MaxAd maxAd) {
        if (rewardedListener != null)
          rewardedListener.onRewardedVideoStarted(maxAd);
      }

      @Override
      public void onRewardedVideoCompleted(MaxAd maxAd) {
        if (rewardedListener != null)
          rewardedListener.onRewardedVideoCompleted(maxAd);
      }

      @Override
      public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        // The reward is forwarded before it is logged; an exception in the caller's listener skips
        // the log entry.
        if (rewardedListener != null)
          rewardedListener.onUserRewarded(maxAd, maxReward);
        AdEventLogger.onAdEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
            fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), maxAd);
      }

      @Override
      public void onAdLoaded(MaxAd maxAd) {
        if (rewardedListener != null)
          rewardedListener.onAdLoaded(maxAd);
      }

      @Override
      public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        if (rewardedListener != null)
          rewardedListener.onAdLoadFailed(adUnitId, maxError);
      }

      @Override
      public void onAdDisplayed(MaxAd maxAd) {
        if (rewardedListener != null)
          rewardedListener.onAdDisplayed(maxAd);
        AdEventLogger.onAdEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
            fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), maxAd);
      }

      // Unlike the banner wrapper, hiding is also reported to AdEventLogger.
      @Override
      public void onAdHidden(MaxAd maxAd) {
        if (rewardedListener != null)
          rewardedListener.onAdHidden(maxAd);
        AdEventLogger.onAdEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
            fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), maxAd);
      }

      @Override
      public void onAdClicked(MaxAd maxAd) {
        if (rewardedListener != null)
          rewardedListener.onAdClicked(maxAd);
        AdEventLogger.onAdEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
            fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), maxAd);
      }

      @Override
      public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        if (rewardedListener != null)
          rewardedListener.onAdDisplayFailed(maxAd, maxError);
      }
    });

    rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
      @Override
      public void onAdRevenuePaid(MaxAd maxAd) {
        if (revenueListener != null)
          revenueListener.onAdRevenuePaid(maxAd);
        AdEventLogger.onAdEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
            fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), maxAd);

      }
    });
  }

  /**
   * No null check is needed because the constructor assigns rewardedAd before any instance method
   * can run.
   */
  public boolean isReady() {
    return rewardedAd.isReady();
  }

  public void showAd() {
    rewardedAd.showAd();
  }

  public void showAd(String placement) {
    rewardedAd.showAd(placement);
  }

  /**
   * The activity argument is not passed on; this behaves exactly like showAd(placement).
   */
  public void showAd(Activity activity, String placement) {
    showAd(placement);
  }

  /**
   * Results arrive through the listener installed in the constructor, so set listeners before
   * loading to see onAdLoaded or onAdLoadFailed.
   */
  public void loadAd() {
    rewardedAd.loadAd();
  }
}
