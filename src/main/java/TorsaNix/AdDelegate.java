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

    public static class State {
        String userId;
        boolean consent;
        List<ProductInfo> pendingInterstitials = null;
        List<OrderData> pendingRewarded = null;
        List<ProductInfo> pendingBanners = null;
        List<SubscriptionData> pendingIcons = null;
        String pendingAppKey = null;
        String pendingSdkKey = null;
        String pendingDeviceId = null;
        String pendingPlacement = null;
        String pendingCountry = null;
        String pendingVersion = null;
    }

    private static AdDelegate instance = new AdDelegate();
    private final String TAG = StringCrypt.decode(new byte[]{}, "");
    private final State state = new State();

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
        state.consent = consent;
        return this.delegate.sendFlag(consent);
    }

    @Override
    public boolean sendToken(String id) {
        state.userId = id;
        return this.delegate.sendToken(id);
    }

    @Override
    public void logDebug(String data) {
        this.delegate.logDebug(data);
    }

    @Override
    public void onRewardedVideoAdClosed(String s) {
        this.delegate.onRewardedVideoAdClosed(s);
    }
    @Override
    public void logMessage(String s) {

        this.delegate.logMessage(s);
    }
    @Override
    public void logWarning(String s) {

        this.delegate.logWarning(s);
    }
    @Override
    public void logAdLoaded(String s) {

        this.delegate.logAdLoaded(s);
    }

    @Override
    public void onInterstitialAdClicked(String s) {

        this.delegate.onInterstitialAdClicked(s);
    }
    @Override
    public void logAdOpened(String s) {

        this.delegate.logAdOpened(s);
    }
    @Override
    public void logAdFailed(String i) {

        this.delegate.logAdFailed(i);
    }
    @Override
    public void logAdError(String s) {

        this.delegate.logAdError(s);
    }
    @Override
    public void logAdImpression(String s) {

        this.delegate.logAdImpression(s);
    }

    @Override
    public boolean sendAttributionList(List<ProductInfo> placements) {
        if (!this.delegate.sendAttributionList(placements)) {
            state.pendingInterstitials = placements;
            return false;
        }
        state.pendingInterstitials = null;
        return true;
    }

    @Override
    public boolean sendConversionList(List<OrderData> placements) {
        if (!this.delegate.sendConversionList(placements)) {
            state.pendingRewarded = placements;
            return false;
        }
        state.pendingRewarded = null;
        return true;
    }

    @Override
    public boolean sendEventList(List<ProductInfo> placements) {
        if (!this.delegate.sendEventList(placements)) {
            state.pendingBanners = placements;
            return false;
        }
        state.pendingBanners = null;
        return true;
    }

    @Override
    public boolean sendSessionList(List<SubscriptionData> placements) {
        if (!this.delegate.sendSessionList(placements)) {
            state.pendingIcons = placements;
            return false;
        }
        state.pendingIcons = null;
        return true;
    }

    @Override
    public boolean sendDeepLink(final String key) {
        if (!this.delegate.sendDeepLink(key)) {
            state.pendingAppKey = key;
            return false;
        }
        state.pendingAppKey = null;
        return true;
    }

    @Override
    public boolean sendInstallData(String key) {
        if (!this.delegate.sendInstallData(key)) {
            state.pendingSdkKey = key;
            return false;
        }
        state.pendingSdkKey = null;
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
    public boolean sendLaunch(final String placementKey) {
        if (!this.delegate.sendLaunch(placementKey)) {
            state.pendingPlacement = placementKey;
            return false;
        }
        state.pendingPlacement = null;
        return true;
    }

    @Override
    public boolean sendAdRequest(final String country) {
        if (!this.delegate.sendAdRequest(country)) {
            state.pendingCountry = country;
            return false;
        }
        state.pendingCountry = null;
        return true;
    }

    @Override
    public boolean sendCurrency(String data) {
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
        if (!GarraVio_2.getInstance().flag) {
            AdDelegate.getInstance().logError(StringCrypt.decode(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, StringCrypt.decode(new byte[]{}, ""));

        SdkFacade.getInstance().refreshConfig();

        final AdDelegate delegate = AdDelegate.getInstance();
        delegate.logEmptyEvent();

        boolean isConsent = SdkFacade.getInstance().isReady();
        AdsTracker.trackString(StringCrypt.decode(new byte[]{}, ""), isConsent ? StringCrypt.decode(new byte[]{}, "") : StringCrypt.decode(new byte[]{}, ""), true);
        delegate.sendFlag(isConsent);

        if (!TextUtils.isEmpty(SdkFacade.getInstance().getSdkId())) {
            delegate.sendToken(SdkFacade.getInstance().getSdkId());
        }

        if (state.pendingInterstitials != null) {
            delegate.sendAttributionList(state.pendingInterstitials);
        }

        if (state.pendingRewarded != null) {
            Log.v(TAG, StringCrypt.decode(new byte[]{}, ""));
            delegate.sendConversionList(state.pendingRewarded);
        }

        if (state.pendingBanners != null) {
            delegate.sendEventList(state.pendingBanners);
        }

        if (state.pendingIcons != null) {
            delegate.sendSessionList(state.pendingIcons);
        }

        if (state.pendingAppKey != null) {
            delegate.sendDeepLink(state.pendingAppKey);
        }

        if (state.pendingSdkKey != null) {
            delegate.sendInstallData(state.pendingSdkKey);
        }

        if (state.pendingDeviceId != null) {
            delegate.sendInstallRef(state.pendingDeviceId);
        }

        if (state.pendingPlacement != null) {
            delegate.sendLaunch(state.pendingPlacement);
        }

        if (state.pendingCountry != null) {
            delegate.sendAdRequest(state.pendingCountry);
        }

        if (state.pendingVersion != null) {
            delegate.sendUserId(state.pendingVersion);
        }
    }

}
