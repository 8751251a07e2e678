package ITZkAFn_origami;

/**
 * Callbacks of a rewarded ad provider of the mediation priority list.
 */
public interface GarraVio_2 {
    void onRewardedAdShowed(drariRen_2 ad);

    void onRewardedAdClick(drariRen_2 ad);

    void onRewardedAdCompleted(drariRen_2 ad);

    void onRewardedAdClosed(drariRen_2 ad);
}
