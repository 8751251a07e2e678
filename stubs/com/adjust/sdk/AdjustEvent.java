// Stand-in for the Adjust SDK v4 event (com.adjust.sdk.AdjustEvent).
package com.adjust.sdk;

public class AdjustEvent {
    final String eventToken;
    double revenue = -1;
    String currency;
    String orderId;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    /**
     * Unlike Adjust's, this accepts negative revenue and a null currency.
     */
    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
