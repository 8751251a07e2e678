package com.appsflyer;

import json.JsonName;

public class PurchaseRecord {
    @JsonName("")
    public String id;

    @JsonName("")
    public String orderId;
}
