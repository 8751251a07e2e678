// Stand-in for Google Play Billing Library v4's com.android.billingclient.api.PurchaseHistoryRecord (the JSON and signature of a past purchase).
package com.android.billingclient.api;

public class PurchaseHistoryRecord {
    private final String originalJson;
    private final String signature;

    /**
     * Keeps the JSON unread and declares no JSONException, unlike the library's constructor, which
     * parses the JSON and throws on bad input.
     */
    public PurchaseHistoryRecord(String originalJson, String signature) {
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
