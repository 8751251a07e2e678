/*
 * Singleton EventSink that forwards each call to a replaceable inner sink and remembers what that
 * sink refused. sendFlag and sendToken record consent and the user id in State on every call. Most
 * list and string sends store their argument in a matching pending field when the inner sink
 * returns false, and clear it when it returns true. applyConfig, once a flag on another singleton
 * is set, refreshes the SDK facade and resends consent and the id. It then replays each non-null
 * pending value through the same send methods, so a value refused again stays pending for the next
 * call.
 */
package TorsaNix;

import SynoRix.AdsTracker;

import android.text.TextUtils;
import android.util.Log;

import lanreFen.SdkFacade;
import com.appsflyer.OrderData;
import com.appsflyer.SubscriptionData;
import com.appsflyer.ProductInfo;
import fRDkEDc_origami.StringCrypt;

import java.util.List;

public class AdDelegate implements EventSink {

    /**
     * Holds the last consent and id plus one slot per retryable send. A slot is null when nothing
     * waits, and a newer refused value overwrites the older one instead of queuing behind it.
     */
    public static class State {
        String userId;
        boolean consent;
        List<ProductInfo> pendingProducts = null;
        List<OrderData> pendingOrders = null;
        List<ProductInfo> pendingSubscriptionProducts = null;
        List<SubscriptionData> pendingSubscriptions = null;
        String pendingCreatedOrder = null;
        String pendingOrderHistory = null;
        String pendingDeviceId = null;
        String pendingPMaxConfig = null;
        String pendingOrderState = null;
        String pendingVersion = null;
    }

    /**
     * Created eagerly when the class loads, so getInstance needs no lazy setup or locking to
     * return it.
     */
    private static AdDelegate instance = new AdDelegate();
    private final String TAG = StringCrypt.decode(new byte[]{}, "");
    private final State state = new State();

    /**
     * Starts as a DefaultEventSink so calls made before setDelegate still reach a sink;
     * setDelegate swaps it in place and does not replay pending values itself.
     */
    private EventSink delegate = new DefaultEventSink();

    private AdDelegate() {

    }

    public static AdDelegate getInstance() {
        return instance;
    }

    public void setDelegate(EventSink eventListener) {
        this.delegate = eventListener;
    }


    @Override
    public void logEmptyEvent() {
        this.delegate.logEmptyEvent();
    }

    @Override
    public void logError(final String error) {
        this.delegate.logError(error);
    }

    @Override
    public boolean sendFlag(boolean consent) {
        // Consent is stored before forwarding, so the value is kept in State even when the inner
        // sink returns false.
        state.consent = consent;
        return this.delegate.sendFlag(consent);
    }

    @Override
    public boolean sendToken(String id) {
        // Like consent, the id is kept whatever the inner sink returns; applyConfig does not read
        // it back and resends the facade's id instead.
        state.userId = id;
        return this.delegate.sendToken(id);
    }

    @Override
    public void logDebug(String data) {
        this.delegate.logDebug(data);
    }

    @Override
    public void onRewardedVideoAdClosed(String data) {
        this.delegate.onRewardedVideoAdClosed(data);
    }
    @Override
    public void logMessage(String data) {

        this.delegate.logMessage(data);
    }
    @Override
    public void logWarning(String data) {

        this.delegate.logWarning(data);
    }
    @Override
    public void logAdLoaded(String data) {

        this.delegate.logAdLoaded(data);
    }

    @Override
    public void onInterstitialAdClicked(String data) {

        this.delegate.onInterstitialAdClicked(data);
    }
    @Override
    public void logAdOpened(String data) {

        this.delegate.logAdOpened(data);
    }
    @Override
    public void logAdFailed(String data) {

        this.delegate.logAdFailed(data);
    }
    @Override
    public void logAdError(String data) {

        this.delegate.logAdError(data);
    }
    @Override
    public void logAdImpression(String data) {

        this.delegate.logAdImpression(data);
    }

    @Override
    public boolean sendAttributionList(List<ProductInfo> products) {
        // Example: a first call where the inner sink returns false leaves the list in
        // pendingProducts; a later applyConfig passes it back here, and a true result sets the
        // slot to null.
        if (!this.delegate.sendAttributionList(products)) {
            state.pendingProducts = products;
            return false;
        }
        state.pendingProducts = null;
        return true;
    }

    @Override
    public boolean sendConversionList(List<OrderData> orders) {
        if (!this.delegate.sendConversionList(orders)) {
            state.pendingOrders = orders;
            return false;
        }
        state.pendingOrders = null;
        return true;
    }

    @Override
    public boolean sendEventList(List<ProductInfo> products) {
        if (!this.delegate.sendEventList(products)) {
            state.pendingSubscriptionProducts = products;
            return false;
        }
        state.pendingSubscriptionProducts = null;
        return true;
    }

    @Override
    public boolean sendSessionList(List<SubscriptionData> subscriptions) {
        if (!this.delegate.sendSessionList(subscriptions)) {
            state.pendingSubscriptions = subscriptions;
            return false;
        }
        state.pendingSubscriptions = null;
        return true;
    }

    /**
     * The deep-link result is parked in pendingCreatedOrder; the slot names here and below follow
     * the fields, not the method names.
     */
    @Override
    public boolean sendDeepLink(final String result) {
        if (!this.delegate.sendDeepLink(result)) {
            state.pendingCreatedOrder = result;
            return false;
        }
        state.pendingCreatedOrder = null;
        return true;
    }

    @Override
    public boolean sendInstallData(String result) {
        if (!this.delegate.sendInstallData(result)) {
            state.pendingOrderHistory = result;
            return false;
        }
        state.pendingOrderHistory = null;
        return true;
    }

    @Override
    public boolean sendInstallRef(final String deviceId) {
        if (!this.delegate.sendInstallRef(deviceId)) {
            state.pendingDeviceId = deviceId;
            return false;
        }
        state.pendingDeviceId = null;
        return true;
    }

    @Override
    public boolean sendLaunch(final String result) {
        if (!this.delegate.sendLaunch(result)) {
            state.pendingPMaxConfig = result;
            return false;
        }
        state.pendingPMaxConfig = null;
        return true;
    }

    @Override
    public boolean sendAdRequest(final String result) {
        if (!this.delegate.sendAdRequest(result)) {
            state.pendingOrderState = result;
            return false;
        }
        state.pendingOrderState = null;
        return true;
    }

    @Override
    public boolean sendCurrency(String data) {
        // Unlike the sends above, a false result here leaves no pending value, so applyConfig
        // never retries it; the method only passes on the inner sink's result.
        if (!this.delegate.sendCurrency(data)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean sendPurchase(String data) {
        if (!this.delegate.sendPurchase(data)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean sendRevenue(String data) {
        if (!this.delegate.sendRevenue(data)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean sendCustomEvent(String data) {
        if (!this.delegate.sendCustomEvent(data)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean sendUninstall(String data) {
        if (!this.delegate.sendUninstall(data)) {
            return false;
        }
        return true;
    }

    /**
     * The argument is kept in pendingVersion on refusal, and applyConfig replays it as the last of
     * the pending values.
     */
    @Override
    public boolean sendUserId(final String version) {
        if (!this.delegate.sendUserId(version)) {
            state.pendingVersion = version;
            return false;
        }
        state.pendingVersion = null;
        return true;
    }

    // Initializes the delegate and replays values that it rejected earlier.
    public void applyConfig() {
        // While that flag is false the method reports through logError and returns, so nothing is
        // refreshed or replayed and every pending slot is left as it was.
        if (!GarraVio_2.getInstance().flag) {
            AdDelegate.getInstance().logError(StringCrypt.decode(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, StringCrypt.decode(new byte[]{}, ""));

        // The refresh runs first, so the readiness flag and the SDK id read below are taken after
        // it.
        SdkFacade.getInstance().refreshConfig();

        // This is the same object as this, so the sends below go through the forwarding methods
        // and update State like any outside caller.
        final AdDelegate delegate = AdDelegate.getInstance();
        delegate.logEmptyEvent();

        // The facade's readiness serves as the consent value: it is reported to AdsTracker and
        // then passed to sendFlag, which overwrites state.consent.
        boolean isConsent = SdkFacade.getInstance().isReady();
        AdsTracker.trackString(StringCrypt.decode(new byte[]{}, ""), isConsent ? StringCrypt.decode(new byte[]{}, "") : StringCrypt.decode(new byte[]{}, ""), true);
        delegate.sendFlag(isConsent);

        // The id is resent only when non-empty; TextUtils.isEmpty treats null and "" alike, and in
        // that case state.userId keeps its earlier value.
        if (!TextUtils.isEmpty(SdkFacade.getInstance().getSdkId())) {
            delegate.sendToken(SdkFacade.getInstance().getSdkId());
        }

        // Each replay calls the public send method, which clears the slot on success or stores the
        // same value again on failure; slots are checked in a fixed order and a failure does not
        // stop later replays.
        if (state.pendingProducts != null) {
            delegate.sendAttributionList(state.pendingProducts);
        }

        if (state.pendingOrders != null) {
            Log.v(TAG, StringCrypt.decode(new byte[]{}, ""));
            delegate.sendConversionList(state.pendingOrders);
        }

        if (state.pendingSubscriptionProducts != null) {
            delegate.sendEventList(state.pendingSubscriptionProducts);
        }

        if (state.pendingSubscriptions != null) {
            delegate.sendSessionList(state.pendingSubscriptions);
        }

        if (state.pendingCreatedOrder != null) {
            delegate.sendDeepLink(state.pendingCreatedOrder);
        }

        if (state.pendingOrderHistory != null) {
            delegate.sendInstallData(state.pendingOrderHistory);
        }

        if (state.pendingDeviceId != null) {
            delegate.sendInstallRef(state.pendingDeviceId);
        }

        if (state.pendingPMaxConfig != null) {
            delegate.sendLaunch(state.pendingPMaxConfig);
        }

        if (state.pendingOrderState != null) {
            delegate.sendAdRequest(state.pendingOrderState);
        }

        if (state.pendingVersion != null) {
            delegate.sendUserId(state.pendingVersion);
        }
    }

}
