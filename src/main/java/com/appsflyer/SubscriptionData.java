/*
 * Plain holder for one subscription's fields, each tagged with a FensaRia.FieldKey annotation;
 * expireTime is its only numeric field.
 */
package com.appsflyer;

/**
 * The wrapper class used to store subscription data.
 */
public class SubscriptionData {
    @FensaRia.FieldKey("")
    public long expireTime;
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
