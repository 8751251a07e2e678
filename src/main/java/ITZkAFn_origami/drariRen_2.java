package ITZkAFn_origami;

import android.app.Activity;
import android.content.Context;

/** Base of a rewarded ad provider in the mediation priority list. */
public abstract class drariRen_2 extends MediationProvider<GarraVio_2> {

    public drariRen_2(Context context, String placementId) {
        super(context, placementId);
    }

    public abstract boolean isVideoReady();

    public abstract void showVideoAd(Activity activity, String placement);

    /** The listener. */
    public GarraVio_2 ycYI9y0_origami() {
        return listener;
    }

    public boolean canShowAd() {
        return isVideoReady() && !isLimited();
    }
}
