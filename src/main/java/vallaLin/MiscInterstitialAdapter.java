package vallaLin;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

/**
 * Implements Third Party's Interstitial ad network functionality.
 */
public class MiscInterstitialAdapter extends ITZkAFn_origami.fRDkEDc_origami_2 {
    public MiscInterstitialAdapter(final Context context, final String placementId) {
        super(context, placementId);
        iSiKIT2_origami(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        MediationMiscSdk.setMiscInterstitialAdListener(new ITZkAFn_origami.TorneVio_2() {
            @Override
            public void onInterstitialAdShowed(ITZkAFn_origami.fRDkEDc_origami_2 provider) {
                iSiKIT2_origami(provider.getNetwork());
                addShowCount();
                if (null != s9ncCzI_origami()) {
                    s9ncCzI_origami().onInterstitialAdShowed(MiscInterstitialAdapter.this);
                }
            }

            @Override
            public void onInterstitialAdClick(ITZkAFn_origami.fRDkEDc_origami_2 provider) {
                iSiKIT2_origami(provider.getNetwork());
                if (null != s9ncCzI_origami()) {
                    s9ncCzI_origami().onInterstitialAdClick(MiscInterstitialAdapter.this);
                }
            }

            @Override
            public void onInterstitialAdClosed(ITZkAFn_origami.fRDkEDc_origami_2 provider) {
                iSiKIT2_origami(provider.getNetwork());
                if (null != s9ncCzI_origami()) {
                    s9ncCzI_origami().onInterstitialAdClosed(MiscInterstitialAdapter.this);
                }
            }
        });
    }

    @Override
    public boolean isAdReady() {
        return MediationMiscSdk.hasInterstitialAd("");
    }

    @Override
    public void showAd(final Activity activity, final String placementId) {
        SynoRix(placementId);
        MediationMiscSdk.showInterstitialAd(activity, placementId);
    }
}
