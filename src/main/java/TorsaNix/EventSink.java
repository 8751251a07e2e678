package TorsaNix;

import com.appsflyer.SubscriptionData;
import com.appsflyer.ProductInfo;

import java.util.List;

public interface EventSink {
    boolean sendDeepLink(String str);
    boolean sendInstallData(String str);
    boolean sendInstallRef(String str);
    boolean sendLaunch(String str);
    boolean sendAdRequest(String str);
    boolean sendCurrency(String str);
    boolean sendPurchase(String str);
    boolean sendRevenue(String str);
    boolean sendCustomEvent(String str);
    boolean sendUninstall(String str);
    boolean sendUserId(String str);
    boolean sendFlag(boolean z);

    void logDebug(String str);
    void logError(String str);
    void logEmptyEvent();
    void logMessage(String str);
    void logWarning(String str);

    boolean sendAttributionList(List<ProductInfo> list);
    boolean sendConversionList(List<com.appsflyer.OrderData> list);
    boolean sendEventList(List<ProductInfo> list);
    boolean sendSessionList(List<SubscriptionData> list);
    boolean sendToken(String str);

    void logAdFailed(String str);
    void logAdError(String str);
    void logAdLoaded(String str);
    void logAdOpened(String str);
    void logAdImpression(String str);
    void onInterstitialAdClicked(String str);
    void onRewardedVideoAdClosed(String str);
}
