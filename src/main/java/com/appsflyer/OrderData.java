package com.appsflyer;

/**
 * The wrapper class for one order purchasing.
 */
public class OrderData {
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
