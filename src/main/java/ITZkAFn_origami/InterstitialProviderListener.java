/*
 * Events a provider reports for a shown, clicked or closed interstitial, each passing the provider
 * itself.
 */
package ITZkAFn_origami;

/**
 * Callbacks of an interstitial ad provider of the mediation priority list.
 */
public interface InterstitialProviderListener {
    void onInterstitialAdShowed(InterstitialProvider ad);

    void onInterstitialAdClick(InterstitialProvider ad);

    void onInterstitialAdClosed(InterstitialProvider ad);
}
