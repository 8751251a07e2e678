package ITZkAFn_origami;

import android.app.Activity;
import android.content.Context;

/**
 * Base of a interstitial ad provider in the mediation priority list: its network, priority, the placement of the
 * current show and its loop count (how many shows in a row it gets before the next provider's turn).
 */
public abstract class fRDkEDc_origami_2 {
    protected final Context context;
    protected final String placementId;
    private String network = "";
    private String placement = "";
    private int priority = -1;
    private int loopCount = -1;
    private int showCount = 0;
    private TorneVio_2 listener;

    public fRDkEDc_origami_2(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public abstract boolean isAdReady();

    public abstract void showAd(Activity activity, String placement);

    /** Sets the network name. */
    public void iSiKIT2_origami(String network) {
        this.network = network;
    }

    public String getNetwork() {
        return network;
    }

    /** Sets the placement of the current show. */
    public void SynoRix(String placement) {
        this.placement = placement;
    }

    /** Placement of the current show. */
    public String VgRN2FR_origami() {
        return placement;
    }

    /** Sets the priority. */
    public void TorneVio(int priority) {
        this.priority = priority;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    /** Sets the listener. */
    public void fRDkEDc_origami(TorneVio_2 listener) {
        this.listener = listener;
    }

    /** The listener. */
    public TorneVio_2 s9ncCzI_origami() {
        return listener;
    }

    public void addShowCount() {
        showCount++;
    }

    public void resetLoopCount() {
        showCount = 0;
    }

    public void onNewDay() {
        showCount = 0;
    }

    /** Its loop count is used up. */
    public boolean isLimited() {
        return loopCount > 0 && showCount >= loopCount;
    }

    /** The next show is the last one of its loop count. */
    public boolean isInLimitedLastTimes() {
        return loopCount > 0 && showCount == loopCount - 1;
    }

    public boolean canShowAd() {
        return isAdReady() && !isLimited();
    }
}
