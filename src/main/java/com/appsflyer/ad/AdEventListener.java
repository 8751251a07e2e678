package com.appsflyer.ad;

public interface AdEventListener {
    void onAdLoaded(String str);

    void onAdLoadFailed(String str);

    void onAdClicked(String str);

    void onAdClosed(String str);

    void onAdDisplayed(String str);

    void onAdRewarded(String str);
}
