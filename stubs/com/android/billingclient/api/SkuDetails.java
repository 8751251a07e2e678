// Stand-in for Google Play Billing Library v4's com.android.billingclient.api.SkuDetails: the details of one product, read from its JSON
// (keys productId, type, price, price_amount_micros, price_currency_code, original_price, title, description).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * equals is not overridden here, so two SkuDetails made from the same JSON are unequal, unlike the
 * library's, which compares the JSON.
 */
public class SkuDetails {
    private final String originalJson;
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        originalJson = jsonSkuDetails;
        json = new JSONObject(jsonSkuDetails);
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getType() {
        return json.optString("type");
    }

    public String getPrice() {
        return json.optString("price");
    }

    public long getPriceAmountMicros() {
        return json.optLong("price_amount_micros");
    }

    public String getPriceCurrencyCode() {
        return json.optString("price_currency_code");
    }

    public String getOriginalPrice() {
        return json.optString("original_price", getPrice());
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getDescription() {
        return json.optString("description");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + originalJson;
    }
}
