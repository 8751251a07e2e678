/*
 * Callbacks for billing setup completion, purchase data, optional signatures, and response codes.
 */
package galvaVo;

public interface BillingCallback {
    void onSetupComplete();

    void onJsonPurchase(String jsonData);

    void onSignedPurchase(String jsonData, String signature);

    void onResponseCode(int responseCode);
}
