/*
 * Keeps each provider's mediation settings and a show counter. addShowCount raises the counter,
 * resetLoopCount and onNewDay clear it, and the counter is compared with loopCount to decide when
 * the provider's turn ends.
 */
package ITZkAFn_origami;

import android.content.Context;

/**
 * What the interstitial and the rewarded provider bases share: the network, priority, the placement of the current
 * show, the listener and the loop count (how many shows in a row a provider gets before the next provider's turn).
 */
public abstract class MediationProvider<L> {
    protected final Context context;
    protected final String placementId;
    private String network = "";
    private String placement = "";
    private int priority = -1;
    /**
     * -1, or any value of 0 or less, means no limit, because both checks need a positive loop
     * count.
     */
    private int loopCount = -1;
    /**
     * setLoopCount does not clear this counter, so lowering the loop count can make a provider
     * limited at once.
     */
    private int showCount = 0;
    protected L listener;

    protected MediationProvider(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /** Sets the network name. */
    public void setNetwork(String network) {
        this.network = network;
    }

    public String getNetwork() {
        return network;
    }

    /** Sets the placement of the current show. */
    public void setPlacement(String placement) {
        this.placement = placement;
    }

    /** Placement of the current show. */
    public String getPlacement() {
        return placement;
    }

    /** Sets the priority. */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    /** Sets the listener. */
    public void setListener(L listener) {
        this.listener = listener;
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
        // Example: with a loop count of 3, isInLimitedLastTimes is true after two shows and
        // isLimited after three.
        return loopCount > 0 && showCount >= loopCount;
    }

    /** The next show is the last one of its loop count. */
    public boolean isInLimitedLastTimes() {
        return loopCount > 0 && showCount == loopCount - 1;
    }
}
