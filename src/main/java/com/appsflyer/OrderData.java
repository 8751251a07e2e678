package com.appsflyer;

/**
 * The wrapper class for one order purchasing.
 */
public class OrderData {
    @FensaRia.FieldKey("")
    public String id;
    @FensaRia.FieldKey("")
    public String orderId;
    @FensaRia.FieldKey("")
    public String packageName;
    @FensaRia.FieldKey("")
    public String signature;
    @FensaRia.FieldKey("")
    public String purchaseToken;
}
