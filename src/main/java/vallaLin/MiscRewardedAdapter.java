/*
 * Relays rewarded video events from the static MediationMiscSdk. The SDK reports through a
 * RewardedProviderListener whose callbacks carry the provider that served the ad. Each of the four
 * callbacks copies that provider's network name onto this adapter and then forwards the event with
 * this adapter as the source. The outer listener therefore sees one stable provider object whose
 * network reflects the latest event. isVideoReady and showVideoAd delegate to the same SDK.
 */
package vallaLin;

import ITZkAFn_origami.RewardedProviderListener;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

/**
 * Implements third party's Rewarded Video ad network functionality.
 */
public class MiscRewardedAdapter extends ITZkAFn_origami.RewardedProvider {
    public MiscRewardedAdapter(final Context context, final String placementId) {
        super(context, placementId);
        // This is only the starting network name; any SDK event overwrites it with the serving
        // provider's network.
        setNetwork(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        MediationMiscSdk.setMiscVideoAdListener(new RewardedProviderListener() {
            @Override
            public void onRewardedAdShowed(ITZkAFn_origami.RewardedProvider provider) {
                // The network is updated before forwarding, so a listener reading getNetwork on
                // this adapter during the callback gets the serving network.
                setNetwork(provider.getNetwork());
                // Only the showed callback increments the show count, and it does so even when no
                // listener is set.
                addShowCount();
                if (null != getListener()) {
                    getListener().onRewardedAdShowed(MiscRewardedAdapter.this);
                }
            }

            @Override
            public void onRewardedAdClick(ITZkAFn_origami.RewardedProvider provider) {
                setNetwork(provider.getNetwork());
                if (null != getListener()) {
                    getListener().onRewardedAdClick(MiscRewardedAdapter.this);
                }
            }

            // Completion is forwarded as its own event, separate from close, so a listener can
            // grant a reward even if it never sees the close.
            @Override
            public void onRewardedAdCompleted(ITZkAFn_origami.RewardedProvider provider) {
                setNetwork(provider.getNetwork());
                if (null != getListener()) {
                    getListener().onRewardedAdCompleted(MiscRewardedAdapter.this);
                }
            }

            @Override
            public void onRewardedAdClosed(ITZkAFn_origami.RewardedProvider provider) {
                setNetwork(provider.getNetwork());
                if (null != getListener()) {
                    getListener().onRewardedAdClosed(MiscRewardedAdapter.this);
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
        // The placement is set before the SDK show call, so it is already in place for callbacks
        // triggered by the show.
        setPlacement(placementId);
        MediationMiscSdk.showRewardedVideoAd(activity, placementId);
    }
}
