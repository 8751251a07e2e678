/*
 * Adds readiness and showing to the shared mediation base. canShowAd lets a provider show only
 * when its ad is ready and its loop count is not used up.
 */
package ITZkAFn_origami;

import android.app.Activity;
import android.content.Context;

/** Base of an interstitial ad provider in the mediation priority list. */
public abstract class InterstitialProvider extends MediationProvider<InterstitialProviderListener> {

    public InterstitialProvider(Context context, String placementId) {
        super(context, placementId);
    }

    public abstract boolean isAdReady();

    public abstract void showAd(Activity activity, String placement);

    /** The listener. */
    public InterstitialProviderListener getListener() {
        return listener;
    }

    public boolean canShowAd() {
        return isAdReady() && !isLimited();
    }
}
