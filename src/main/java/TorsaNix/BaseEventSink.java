/*
 * Funnels every EventSink callback into one abstract dispatch call that takes an event name and a
 * string payload, so a subclass only has to implement that single delivery method. Each callback
 * gets its event name from a fresh fRDkEDc_origami.Decoder.decode call and passes its argument on
 * as the payload. The list callbacks first turn the list into JSON text, and sendFlag turns its
 * boolean into text. The send methods return what dispatch reports, while the log and ad callbacks
 * discard it, and no state is kept here.
 */
package TorsaNix;

import com.appsflyer.SdkBootstrap;
import com.appsflyer.SubscriptionData;
import com.appsflyer.ProductInfo;

import java.util.List;

public abstract class BaseEventSink implements EventSink {
    /**
     * Receives every event this class emits. The boolean it returns is handed straight back to
     * callers of the send methods and dropped by the void callbacks, so any retry or error
     * handling must live in the implementation.
     */
    protected abstract boolean dispatch(String eventName, String jsonPayload);

    @Override // TorsaNix.EventSink
    public boolean sendDeepLink(String jsonPayload) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), jsonPayload);
    }

    @Override // TorsaNix.EventSink
    public boolean sendInstallData(String data) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), data);
    }

    @Override // TorsaNix.EventSink
    public boolean sendInstallRef(String data) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), data);
    }

    @Override // TorsaNix.EventSink
    public boolean sendLaunch(String data) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), data);
    }

    @Override // TorsaNix.EventSink
    public boolean sendAdRequest(String data) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), data);
    }

    @Override // TorsaNix.EventSink
    public boolean sendCurrency(String data) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), data);
    }

    @Override // TorsaNix.EventSink
    public boolean sendPurchase(String data) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), data);
    }

    @Override // TorsaNix.EventSink
    public boolean sendRevenue(String data) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), data);
    }

    @Override // TorsaNix.EventSink
    public boolean sendCustomEvent(String data) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), data);
    }

    @Override // TorsaNix.EventSink
    public boolean sendUninstall(String data) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), data);
    }

    @Override // TorsaNix.EventSink
    public boolean sendUserId(String jsonPayload) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), jsonPayload);
    }

    @Override // TorsaNix.EventSink
    public boolean sendFlag(boolean value) {
        // Concatenation with an empty string turns the flag into the text "true" or "false" before
        // it is dispatched.
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "" + value);
    }

    @Override // TorsaNix.EventSink
    public void logError(String data) {
        // The dispatch result is ignored here and in the other void callbacks, so callers cannot
        // tell whether delivery succeeded.
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), data);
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
        // The list is serialized with the instance that SdkBootstrap.getGsonInstance() returns.
        // The element type therefore decides which fields appear in the JSON payload, and an empty
        // list becomes the text [].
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
    public boolean sendToken(String data) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), data);
    }

    @Override // TorsaNix.EventSink
    public void logEmptyEvent() {
        // Both the event name and the payload come from decode calls, so this callback needs no
        // input and always sends the same pair.
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }

    @Override // TorsaNix.EventSink
    public void logMessage(String message) {
        // Concatenating with an empty string means a null message is sent as the text "null"
        // rather than as a null reference.
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "" + message);
    }

    @Override // TorsaNix.EventSink
    public void logAdFailed(String data) {
        // The data argument is not forwarded; an empty payload is dispatched in its place, and
        // logAdError and logAdImpression do the same.
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
    }

    @Override // TorsaNix.EventSink
    public void logAdError(String data) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
    }

    @Override // TorsaNix.EventSink
    public void logAdLoaded(String data) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), data);
    }

    @Override // TorsaNix.EventSink
    public void logAdOpened(String data) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), data);
    }

    @Override // TorsaNix.EventSink
    public void logAdImpression(String data) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
    }

    @Override // TorsaNix.EventSink
    public void onInterstitialAdClicked(String data) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), data);
    }

    @Override // TorsaNix.EventSink
    public void onRewardedVideoAdClosed(String data) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), data);
    }
}
