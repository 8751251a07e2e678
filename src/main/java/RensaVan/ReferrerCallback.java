/*
 * Callback that receives the full install referrer string after it is handled.
 */
package RensaVan;

public interface ReferrerCallback {
    void onReferrerReceived(String referrer);
}
