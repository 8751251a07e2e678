package TorsaNix;

import SynoRix.Logger;

import android.text.TextUtils;
import android.util.Log;

import lanreFen.ConfigManager;
import com.appsflyer.IconAdConfig;
import com.appsflyer.PlacementConfig;
import com.appsflyer.RewardedConfig;
import fRDkEDc_origami.StringCrypt;

import java.util.List;

public class AdDelegate implements AdEventListener {

    public static class State {
        String userId;
        boolean consent;
        List<PlacementConfig> pendingInterstitials = null;
        List<RewardedConfig> pendingRewarded = null;
        List<PlacementConfig> pendingBanners = null;
        List<IconAdConfig> pendingIcons = null;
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

    private AdEventListener delegate = new DefaultAdEventListener();

    private AdDelegate() {

    }

    public static AdDelegate getInstance() {
        return instance;
    }

    public void setDelegate(AdEventListener eventListener) {
        this.delegate = eventListener;
    }


    @Override
    public void init() {
        this.delegate.init();
    }

    @Override
    public void onError(final String error) {
        this.delegate.onError(error);
    }

    @Override
    public boolean setConsent(boolean consent) {
        state.consent = consent;
        return this.delegate.setConsent(consent);
    }

    @Override
    public boolean setUserId(String id) {
        state.userId = id;
        return this.delegate.setUserId(id);
    }

    @Override
    public void setCustomData(String data) {
        this.delegate.setCustomData(data);
    }

    @Override
    public void onRewardedVideoAdClosed(String s) {
        this.delegate.onRewardedVideoAdClosed(s);
    }
    @Override
    public void onRewardedVideoAdShown(String s) {

        this.delegate.onRewardedVideoAdShown(s);
    }
    @Override
    public void onInterstitialAdShown(String s) {

        this.delegate.onInterstitialAdShown(s);
    }
    @Override
    public void onInterstitialAdClosed(String s) {

        this.delegate.onInterstitialAdClosed(s);
    }

    @Override
    public void onInterstitialAdClicked(String s) {

        this.delegate.onInterstitialAdClicked(s);
    }
    @Override
    public void onInterstitialAdFailed(String s) {

        this.delegate.onInterstitialAdFailed(s);
    }
    @Override
    public void onRewardedVideoAdFailed(String i) {

        this.delegate.onRewardedVideoAdFailed(i);
    }
    @Override
    public void onIconAdClicked(String s) {

        this.delegate.onIconAdClicked(s);
    }
    @Override
    public void onIconAdShown(String s) {

        this.delegate.onIconAdShown(s);
    }

    @Override
    public boolean setInterstitialPlacements(List<PlacementConfig> placements) {
        if (!this.delegate.setInterstitialPlacements(placements)) {
            state.pendingInterstitials = placements;
            return false;
        }
        return true;
    }

    @Override
    public boolean setRewardedPlacements(List<RewardedConfig> placements) {
        if (!this.delegate.setRewardedPlacements(placements)) {
            state.pendingRewarded = placements;
            return false;
        }
        return true;
    }

    @Override
    public boolean setBannerPlacements(List<PlacementConfig> placements) {
        if (!this.delegate.setBannerPlacements(placements)) {
            state.pendingBanners = placements;
            return false;
        }
        return true;
    }

    @Override
    public boolean setIconPlacements(List<IconAdConfig> placements) {
        if (!this.delegate.setIconPlacements(placements)) {
            state.pendingIcons = placements;
            return false;
        }
        return true;
    }

    @Override
    public boolean setAppKey(final String key) {
        if (!this.delegate.setAppKey(key)) {
            state.pendingAppKey = key;
            return false;
        }
        return true;
    }

    @Override
    public boolean setSdkKey(String key) {
        if (!this.delegate.setSdkKey(key)) {
            state.pendingSdkKey = key;
            return false;
        }
        return true;
    }

    @Override
    public boolean setDeviceId(final String deviceId) {
        if (!this.delegate.setDeviceId(deviceId)) {
            state.pendingDeviceId = deviceId;
            return false;
        }
        return true;
    }

    @Override
    public boolean setPlacement(final String placementKey) {
        if (!this.delegate.setPlacement(placementKey)) {
            state.pendingPlacement = placementKey;
            return false;
        }
        return true;
    }

    @Override
    public boolean setCountry(final String country) {
        if (!this.delegate.setCountry(country)) {
            state.pendingCountry = country;
            return false;
        }
        return true;
    }

    @Override
    public boolean setLogLevel(String logLevel) {
        if (!this.delegate.setLogLevel(logLevel)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean setTestMode(String isEnabled) {
        if (!this.delegate.setTestMode(isEnabled)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean setAdsEnabled(String isEnabled) {
        if (!this.delegate.setAdsEnabled(isEnabled)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean setBannerEnabled(String isEnabled) {
        if (!this.delegate.setBannerEnabled(isEnabled)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean setInterstitialEnabled(String isEnabled) {
        if (!this.delegate.setInterstitialEnabled(isEnabled)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean setVersion(final String version) {
        if (!this.delegate.setVersion(version)) {
            state.pendingVersion = version;
            return false;
        }
        return true;
    }

    // Initializes the delegate and replays values that it rejected earlier.
    public void applyConfig() {
        if (!SdkState.getInstance().isEnabled) {
            AdDelegate.getInstance().onError(StringCrypt.decode(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, StringCrypt.decode(new byte[]{}, ""));

        ConfigManager.getInstance().refresh();

        final AdDelegate delegate = AdDelegate.getInstance();
        delegate.init();

        boolean isConsent = ConfigManager.getInstance().isConsentGiven();
        Logger.log(StringCrypt.decode(new byte[]{}, ""), isConsent ? StringCrypt.decode(new byte[]{}, "") : StringCrypt.decode(new byte[]{}, ""), true);
        delegate.setConsent(isConsent);

        if (!TextUtils.isEmpty(ConfigManager.getInstance().getAppKey())) {
            delegate.setUserId(ConfigManager.getInstance().getAppKey());
        }

        if (state.pendingInterstitials != null) {
            delegate.setInterstitialPlacements(state.pendingInterstitials);
        }

        if (state.pendingRewarded != null) {
            Log.v(TAG, StringCrypt.decode(new byte[]{}, ""));
            delegate.setRewardedPlacements(state.pendingRewarded);
        }

        if (state.pendingBanners != null) {
            delegate.setBannerPlacements(state.pendingBanners);
        }

        if (state.pendingIcons != null) {
            delegate.setIconPlacements(state.pendingIcons);
        }

        if (state.pendingAppKey != null) {
            delegate.setAppKey(state.pendingAppKey);
        }

        if (state.pendingSdkKey != null) {
            delegate.setSdkKey(state.pendingSdkKey);
        }

        if (state.pendingDeviceId != null) {
            delegate.setDeviceId(state.pendingDeviceId);
        }

        if (state.pendingPlacement != null) {
            delegate.setPlacement(state.pendingPlacement);
        }

        if (state.pendingCountry != null) {
            delegate.setCountry(state.pendingCountry);
        }

        if (state.pendingVersion != null) {
            delegate.setVersion(state.pendingVersion);
        }
    }

}
