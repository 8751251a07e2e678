/*
 * Relays interstitial events from the static MediationMiscSdk, which reports through an
 * InterstitialProviderListener that carries its own provider. Each callback copies that provider's
 * network name onto this adapter, then forwards the event with this adapter as the source. The
 * outer listener can therefore read, from this adapter, the network that actually served the ad.
 * isAdReady and showAd call MediationMiscSdk statics.
 */
package vallaLin;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

/**
 * Implements Third Party's Interstitial ad network functionality.
 */
public class MiscInterstitialAdapter extends ITZkAFn_origami.InterstitialProvider {
    public MiscInterstitialAdapter(final Context context, final String placementId) {
        super(context, placementId);
        // This is only the initial network name; the first event replaces it with the serving
        // provider's name.
        setNetwork(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        MediationMiscSdk.setMiscInterstitialAdListener(new ITZkAFn_origami.InterstitialProviderListener() {
            @Override
            public void onInterstitialAdShowed(ITZkAFn_origami.InterstitialProvider provider) {
                // The network is copied before forwarding, so a listener that calls getNetwork on
                // this adapter inside the callback sees the serving network.
                setNetwork(provider.getNetwork());
                // Only the showed event increments the show count; clicks and closes do not.
                addShowCount();
                if (null != getListener()) {
                    getListener().onInterstitialAdShowed(MiscInterstitialAdapter.this);
                }
            }

            @Override
            public void onInterstitialAdClick(ITZkAFn_origami.InterstitialProvider provider) {
                setNetwork(provider.getNetwork());
                if (null != getListener()) {
                    getListener().onInterstitialAdClick(MiscInterstitialAdapter.this);
                }
            }

            @Override
            public void onInterstitialAdClosed(ITZkAFn_origami.InterstitialProvider provider) {
                setNetwork(provider.getNetwork());
                if (null != getListener()) {
                    getListener().onInterstitialAdClosed(MiscInterstitialAdapter.this);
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
        setPlacement(placementId);
        // The placement is recorded before the SDK call, so it is set for any callback that
        // showing fires.
        MediationMiscSdk.showInterstitialAd(activity, placementId);
    }
}
