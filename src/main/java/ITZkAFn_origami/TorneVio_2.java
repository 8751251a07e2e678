package ITZkAFn_origami;

/**
 * Callbacks of an interstitial ad provider of the mediation priority list.
 */
public interface TorneVio_2 {
    void onInterstitialAdShowed(fRDkEDc_origami_2 ad);

    void onInterstitialAdClick(fRDkEDc_origami_2 ad);

    void onInterstitialAdClosed(fRDkEDc_origami_2 ad);
}
