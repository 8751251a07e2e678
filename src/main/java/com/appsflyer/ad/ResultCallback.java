/*
 * Callback that receives a single result as a JSON string.
 */
package com.appsflyer.ad;

public interface ResultCallback {
    void onResult(String json);
}
