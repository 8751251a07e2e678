package ITZkAFn_origami;

import android.app.Activity;
import android.content.Context;

/** Base of an interstitial ad provider in the mediation priority list. */
public abstract class fRDkEDc_origami_2 extends MediationProvider<TorneVio_2> {

    public fRDkEDc_origami_2(Context context, String placementId) {
        super(context, placementId);
    }

    public abstract boolean isAdReady();

    public abstract void showAd(Activity activity, String placement);

    /** The listener. */
    public TorneVio_2 s9ncCzI_origami() {
        return listener;
    }

    public boolean canShowAd() {
        return isAdReady() && !isLimited();
    }
}
