/*
 * Callbacks a rewarded provider fires on show, click, completion and close, each passing the
 * provider so one listener can serve several.
 */
package ITZkAFn_origami;

/**
 * Callbacks of a rewarded ad provider of the mediation priority list.
 */
public interface RewardedProviderListener {
    void onRewardedAdShowed(RewardedProvider ad);

    void onRewardedAdClick(RewardedProvider ad);

    void onRewardedAdCompleted(RewardedProvider ad);

    void onRewardedAdClosed(RewardedProvider ad);
}
