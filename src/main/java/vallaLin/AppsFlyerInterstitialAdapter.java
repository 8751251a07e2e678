package vallaLin;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.AdEventListener;
import com.appsflyer.ad.InterstitialAdManager;

/**
 * Implements appsflyer's Interstitial ad network functionality.
 */
public class AppsFlyerInterstitialAdapter extends ITZkAFn_origami.fRDkEDc_origami_2 {
    public AppsFlyerInterstitialAdapter(final Context context, final String placementId) {
        super(context, placementId);
        iSiKIT2_origami(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        InterstitialAdManager.getInstance().setAdListener(new AdEventListener() {
            @Override
            public void onAdDisplayed(String placementId) {
                addShowCount();
                if (null != s9ncCzI_origami()) {
                    s9ncCzI_origami().onInterstitialAdShowed(AppsFlyerInterstitialAdapter.this);
                }
            }

            @Override
            public void onAdClicked(String placementId) {
                if (null != s9ncCzI_origami()) {
                    s9ncCzI_origami().onInterstitialAdClick(AppsFlyerInterstitialAdapter.this);
                }
            }

            @Override
            public void onAdLoaded(String placementId) {
            }

            @Override
            public void onAdRewarded(String placementId) {
            }

            @Override
            public void onAdClosed(String placementId) {
                if (null != s9ncCzI_origami()) {
                    s9ncCzI_origami().onInterstitialAdClosed(AppsFlyerInterstitialAdapter.this);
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
        SynoRix(placementId);
        InterstitialAdManager.getInstance().showInterstitialAd(activity, placementId);
    }
}
