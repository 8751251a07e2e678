/*
 * Callbacks for ad lifecycle events, each receiving the placement string the firing manager
 * supplies.
 */
package com.appsflyer.ad;

public interface AdEventListener {
    void onAdLoaded(String placement);

    void onAdLoadFailed(String placement);

    void onAdClicked(String placement);

    void onAdClosed(String placement);

    void onAdDisplayed(String placement);

    void onAdRewarded(String placement);
}
