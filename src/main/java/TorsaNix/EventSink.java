/*
 * Declares the callbacks through which install, launch, purchase, revenue, session, token and ad
 * events are reported, each carrying a single string, boolean or typed list. The send methods
 * return a boolean delivery result, and the log and ad callbacks return nothing. BaseEventSink
 * implements all of them by routing each one to a single dispatch method.
 */
package TorsaNix;

import com.appsflyer.SubscriptionData;
import com.appsflyer.ProductInfo;

import java.util.List;

public interface EventSink {
    boolean sendDeepLink(String data);
    boolean sendInstallData(String data);
    boolean sendInstallRef(String data);
    boolean sendLaunch(String data);
    boolean sendAdRequest(String data);
    boolean sendCurrency(String data);
    boolean sendPurchase(String data);
    boolean sendRevenue(String data);
    boolean sendCustomEvent(String data);
    boolean sendUninstall(String data);
    boolean sendUserId(String data);
    boolean sendFlag(boolean value);

    void logDebug(String data);
    void logError(String data);
    void logEmptyEvent();
    void logMessage(String data);
    void logWarning(String data);

    /**
     * These take typed records instead of prepared text, leaving JSON serialization to the
     * implementation.
     */
    boolean sendAttributionList(List<ProductInfo> list);
    boolean sendConversionList(List<com.appsflyer.OrderData> list);
    boolean sendEventList(List<ProductInfo> list);
    boolean sendSessionList(List<SubscriptionData> list);
    boolean sendToken(String data);

    void logAdFailed(String data);
    void logAdError(String data);
    void logAdLoaded(String data);
    void logAdOpened(String data);
    void logAdImpression(String data);
    void onInterstitialAdClicked(String data);
    void onRewardedVideoAdClosed(String data);
}
