package vallaLin;

import ITZkAFn_origami.GarraVio_2;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

/**
 * Implements third party's Rewarded Video ad network functionality.
 */
public class MiscRewardedAdapter extends ITZkAFn_origami.drariRen_2 {
    public MiscRewardedAdapter(final Context context, final String placementId) {
        super(context, placementId);
        iSiKIT2_origami(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        MediationMiscSdk.setMiscVideoAdListener(new GarraVio_2() {
            @Override
            public void onRewardedAdShowed(ITZkAFn_origami.drariRen_2 provider) {
                iSiKIT2_origami(provider.getNetwork());
                addShowCount();
                if (null != ycYI9y0_origami()) {
                    ycYI9y0_origami().onRewardedAdShowed(MiscRewardedAdapter.this);
                }
            }

            @Override
            public void onRewardedAdClick(ITZkAFn_origami.drariRen_2 provider) {
                iSiKIT2_origami(provider.getNetwork());
                if (null != ycYI9y0_origami()) {
                    ycYI9y0_origami().onRewardedAdClick(MiscRewardedAdapter.this);
                }
            }

            @Override
            public void onRewardedAdCompleted(ITZkAFn_origami.drariRen_2 provider) {
                iSiKIT2_origami(provider.getNetwork());
                if (null != ycYI9y0_origami()) {
                    ycYI9y0_origami().onRewardedAdCompleted(MiscRewardedAdapter.this);
                }
            }

            @Override
            public void onRewardedAdClosed(ITZkAFn_origami.drariRen_2 provider) {
                iSiKIT2_origami(provider.getNetwork());
                if (null != ycYI9y0_origami()) {
                    ycYI9y0_origami().onRewardedAdClosed(MiscRewardedAdapter.this);
                }
            }
        });
    }

    @Override
    public boolean isVideoReady() {
        return MediationMiscSdk.hasRewardedVideoAd("");
    }

    @Override
    public void showVideoAd(final Activity activity, final String placementId) {
        SynoRix(placementId);
        MediationMiscSdk.showRewardedVideoAd(activity, placementId);
    }
}
