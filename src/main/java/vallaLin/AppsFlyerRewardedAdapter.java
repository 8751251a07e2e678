/*
 * Adapts the shared RewardedAdManager instance to the RewardedProvider base. The constructor
 * registers an AdEventListener that maps displayed, clicked, rewarded and closed events onto this
 * provider's listener, reporting this adapter as the source. isVideoReady and showVideoAd query
 * and drive the same manager. The placementId passed to each callback is ignored.
 */
package vallaLin;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.AdEventListener;
import com.appsflyer.ad.RewardedAdManager;

/**
 * Implements appsflyer's Rewarded Video ad network functionality.
 */
public class AppsFlyerRewardedAdapter extends ITZkAFn_origami.RewardedProvider {
    public AppsFlyerRewardedAdapter(final Context context, final String placementId) {
        super(context, placementId);
        setNetwork(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        RewardedAdManager.getInstance().setListener(new AdEventListener() {
            @Override
            public void onAdDisplayed(String placementId) {
                // The count is incremented before the listener null check, so it also counts
                // displays when nobody listens.
                addShowCount();
                if (null != getListener()) {
                    getListener().onRewardedAdShowed(AppsFlyerRewardedAdapter.this);
                }
            }

            @Override
            public void onAdClicked(String placementId) {
                if (null != getListener()) {
                    getListener().onRewardedAdClick(AppsFlyerRewardedAdapter.this);
                }
            }

            // Load success and load failure are dropped, so callers learn readiness only by
            // polling isVideoReady.
            @Override
            public void onAdLoaded(String placementId) {
            }

            // A reward event is reported as onRewardedAdCompleted, the only completion signal the
            // listener receives from this adapter.
            @Override
            public void onAdRewarded(String placementId) {
                if (null != getListener()) {
                    getListener().onRewardedAdCompleted(AppsFlyerRewardedAdapter.this);
                }
            }

            @Override
            public void onAdClosed(String placementId) {
                if (null != getListener()) {
                    getListener().onRewardedAdClosed(AppsFlyerRewardedAdapter.this);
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
        // The placement is set before the show call, so it is in place before any callback the
        // show triggers.
        setPlacement(placementId);
        RewardedAdManager.getInstance().showRewardedVideo(activity, placementId);
    }
}
