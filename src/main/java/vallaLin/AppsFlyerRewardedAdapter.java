package vallaLin;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.AdEventListener;
import com.appsflyer.ad.RewardedAdManager;

/**
 * Implements appsflyer's Rewarded Video ad network functionality.
 */
public class AppsFlyerRewardedAdapter extends ITZkAFn_origami.drariRen_2 {
    public AppsFlyerRewardedAdapter(final Context context, final String placementId) {
        super(context, placementId);
        iSiKIT2_origami(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        RewardedAdManager.getInstance().setListener(new AdEventListener() {
            @Override
            public void onAdDisplayed(String placementId) {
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
            public void onAdLoadFailed(String placementId) {
            }
        });
    }

    @Override
    public boolean isVideoReady() {
        return RewardedAdManager.getInstance().hasRewardedVideo("");
    }

    @Override
    public void showVideoAd(final Activity activity, final String placementId) {
        SynoRix(placementId);
        RewardedAdManager.getInstance().showRewardedVideo(activity, placementId);
    }
}
