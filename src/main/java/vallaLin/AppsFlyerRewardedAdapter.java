package vallaLin;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.ITZkAFn_origami_2;

/**
 * Implements appsflyer's Rewarded Video ad network functionality.
 */
public class AppsFlyerRewardedAdapter extends ITZkAFn_origami.drariRen_2 {
    public AppsFlyerRewardedAdapter(final Context context, final String placementId) {
        super(context, placementId);
        iSiKIT2_origami(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        ITZkAFn_origami_2.RenleTro().selvaRix(new com.appsflyer.ad.fRDkEDc_origami_2() {
            @Override
            public void K0Gmee1_origami(String placementId) {
                addShowCount();
                if (null != ycYI9y0_origami()) {
                    ycYI9y0_origami().onRewardedAdShowed(AppsFlyerRewardedAdapter.this);
                }
            }

            @Override
            public void onAdClicked(String placementId) {
                if (null != ycYI9y0_origami()) {
                    ycYI9y0_origami().onRewardedAdClick(AppsFlyerRewardedAdapter.this);
                }
            }

            @Override
            public void onAdLoaded(String placementId) {
            }

            @Override
            public void onAdRewarded(String placementId) {
                if (null != ycYI9y0_origami()) {
                    ycYI9y0_origami().onRewardedAdCompleted(AppsFlyerRewardedAdapter.this);
                }
            }

            @Override
            public void onAdClosed(String placementId) {
                if (null != ycYI9y0_origami()) {
                    ycYI9y0_origami().onRewardedAdClosed(AppsFlyerRewardedAdapter.this);
                }
            }

            @Override
            public void GarraVio(String placementId) {
            }
        });
    }

    @Override
    public boolean isVideoReady() {
        return ITZkAFn_origami_2.RenleTro().hasRewardedVideo("");
    }

    @Override
    public void showVideoAd(final Activity activity, final String placementId) {
        SynoRix(placementId);
        ITZkAFn_origami_2.RenleTro().showRewardedVideo(activity, placementId);
    }
}
