package vallaLin;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.GarraVio_2;

/**
 * Implements appsflyer's Interstitial ad network functionality.
 */
public class AppsFlyerInterstitialAdapter extends ITZkAFn_origami.fRDkEDc_origami_2 {
    public AppsFlyerInterstitialAdapter(final Context context, final String placementId) {
        super(context, placementId);
        iSiKIT2_origami(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        GarraVio_2.gcDHCDi_origami().TorneVio(new com.appsflyer.ad.fRDkEDc_origami_2() {
            @Override
            public void K0Gmee1_origami(String placementId) {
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
            public void GarraVio(String placementId) {
            }
        });
    }

    @Override
    public boolean isAdReady() {
        return GarraVio_2.gcDHCDi_origami().hasInterstitialAd("");
    }

    @Override
    public void showAd(final Activity activity, final String placementId) {
        SynoRix(placementId);
        GarraVio_2.gcDHCDi_origami().showInterstitialAd(activity, placementId);
    }
}
