/*
 * Adapts the shared InterstitialAdManager instance to the InterstitialProvider base. The
 * constructor registers an AdEventListener that turns displayed, clicked and closed events into
 * calls on this provider's listener, reporting this adapter as the source. isAdReady and showAd
 * query and drive the same manager. Each callback ignores its placementId argument.
 */
package vallaLin;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.AdEventListener;
import com.appsflyer.ad.InterstitialAdManager;

/**
 * Implements appsflyer's Interstitial ad network functionality.
 */
public class AppsFlyerInterstitialAdapter extends ITZkAFn_origami.InterstitialProvider {
    public AppsFlyerInterstitialAdapter(final Context context, final String placementId) {
        super(context, placementId);
        setNetwork(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        InterstitialAdManager.getInstance().setAdListener(new AdEventListener() {
            @Override
            public void onAdDisplayed(String placementId) {
                // The show count is bumped before the listener check, so displays are counted even
                // when no listener is attached.
                addShowCount();
                // The listener is looked up again in each callback and may be null, so every
                // forward is guarded.
                if (null != getListener()) {
                    getListener().onInterstitialAdShowed(AppsFlyerInterstitialAdapter.this);
                }
            }

            @Override
            public void onAdClicked(String placementId) {
                if (null != getListener()) {
                    getListener().onInterstitialAdClick(AppsFlyerInterstitialAdapter.this);
                }
            }

            // Load results are not forwarded, so readiness has to be polled through isAdReady.
            @Override
            public void onAdLoaded(String placementId) {
            }

            @Override
            public void onAdRewarded(String placementId) {
            }

            @Override
            public void onAdClosed(String placementId) {
                if (null != getListener()) {
                    getListener().onInterstitialAdClosed(AppsFlyerInterstitialAdapter.this);
                }
            }

            @Override
            public void onAdLoadFailed(String placementId) {
            }
        });
    }

    @Override
    public boolean isAdReady() {
        return InterstitialAdManager.getInstance().hasInterstitialAd("");
    }

    @Override
    public void showAd(final Activity activity, final String placementId) {
        // The placement is recorded before the show call, so it is already set when any callback
        // triggered by showing arrives.
        setPlacement(placementId);
        InterstitialAdManager.getInstance().showInterstitialAd(activity, placementId);
    }
}
