package com.appsflyer;

/**
 * The wrapper class used to store subscription data.
 */
public class SubscriptionData {
    @FensaRia.selvaRix_2("")
    public long expireTime;
    @FensaRia.selvaRix_2("")
    public String id;
    @FensaRia.selvaRix_2("")
    public String orderId;
    @FensaRia.selvaRix_2("")
    public String packageName;
    @FensaRia.selvaRix_2("")
    public String signature;
    @FensaRia.selvaRix_2("")
    public String purchaseToken;
}
