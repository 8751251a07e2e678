/*
 * Abstract base for a rewarded video provider: subclasses supply readiness and showing, while the
 * listener field and isLimited come from MediationProvider.
 */
package ITZkAFn_origami;

import android.app.Activity;
import android.content.Context;

/** Base of a rewarded ad provider in the mediation priority list. */
public abstract class RewardedProvider extends MediationProvider<RewardedProviderListener> {

    public RewardedProvider(Context context, String placementId) {
        super(context, placementId);
    }

    public abstract boolean isVideoReady();

    public abstract void showVideoAd(Activity activity, String placement);

    /** The listener. */
    public RewardedProviderListener getListener() {
        return listener;
    }

    /**
     * isVideoReady is always called first, so a subclass readiness check runs even while the
     * provider is limited.
     */
    public boolean canShowAd() {
        return isVideoReady() && !isLimited();
    }
}
