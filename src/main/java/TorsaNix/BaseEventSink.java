package TorsaNix;

import com.appsflyer.SdkBootstrap;
import com.appsflyer.SubscriptionData;
import com.appsflyer.ProductInfo;

import java.util.List;

public abstract class BaseEventSink implements EventSink {
    protected abstract boolean dispatch(String eventName, String jsonPayload);

    @Override // TorsaNix.EventSink
    public boolean sendDeepLink(String jsonPayload) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), jsonPayload);
    }

    @Override // TorsaNix.EventSink
    public boolean sendInstallData(String str) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), str);
    }

    @Override // TorsaNix.EventSink
    public boolean sendInstallRef(String str) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), str);
    }

    @Override // TorsaNix.EventSink
    public boolean sendLaunch(String str) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), str);
    }

    @Override // TorsaNix.EventSink
    public boolean sendAdRequest(String str) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), str);
    }

    @Override // TorsaNix.EventSink
    public boolean sendCurrency(String str) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), str);
    }

    @Override // TorsaNix.EventSink
    public boolean sendPurchase(String str) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), str);
    }

    @Override // TorsaNix.EventSink
    public boolean sendRevenue(String str) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), str);
    }

    @Override // TorsaNix.EventSink
    public boolean sendCustomEvent(String str) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), str);
    }

    @Override // TorsaNix.EventSink
    public boolean sendUninstall(String str) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), str);
    }

    @Override // TorsaNix.EventSink
    public boolean sendUserId(String jsonPayload) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), jsonPayload);
    }

    @Override // TorsaNix.EventSink
    public boolean sendFlag(boolean z) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "" + z);
    }

    @Override // TorsaNix.EventSink
    public void logError(String str) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), str);
    }

    @Override // TorsaNix.EventSink
    public void logDebug(String message) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), message);
    }

    @Override // TorsaNix.EventSink
    public void logWarning(String message) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), message);
    }

    @Override // TorsaNix.EventSink
    public boolean sendAttributionList(List<ProductInfo> list) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                SdkBootstrap.getGsonInstance().toJson(list));
    }

    @Override // TorsaNix.EventSink
    public boolean sendConversionList(List<com.appsflyer.OrderData> list) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                SdkBootstrap.getGsonInstance().toJson(list));
    }

    @Override // TorsaNix.EventSink
    public boolean sendEventList(List<ProductInfo> list) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                SdkBootstrap.getGsonInstance().toJson(list));
    }

    @Override // TorsaNix.EventSink
    public boolean sendSessionList(List<SubscriptionData> list) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                SdkBootstrap.getGsonInstance().toJson(list));
    }

    @Override // TorsaNix.EventSink
    public boolean sendToken(String str) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), str);
    }

    @Override // TorsaNix.EventSink
    public void logEmptyEvent() {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }

    @Override // TorsaNix.EventSink
    public void logMessage(String message) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "" + message);
    }

    @Override // TorsaNix.EventSink
    public void logAdFailed(String str) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
    }

    @Override // TorsaNix.EventSink
    public void logAdError(String str) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
    }

    @Override // TorsaNix.EventSink
    public void logAdLoaded(String str) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), str);
    }

    @Override // TorsaNix.EventSink
    public void logAdOpened(String str) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), str);
    }

    @Override // TorsaNix.EventSink
    public void logAdImpression(String str) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
    }

    @Override // TorsaNix.EventSink
    public void onInterstitialAdClicked(String str) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), str);
    }

    @Override // TorsaNix.EventSink
    public void onRewardedVideoAdClosed(String str) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), str);
    }
}
