/*
 * Carries a purchase id and order id, each marked with FieldKey.
 */
package com.appsflyer;

import FensaRia.FieldKey;

public class PurchaseRecord {
    @FieldKey("")
    public String id;

    @FieldKey("")
    public String orderId;
}
