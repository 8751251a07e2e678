/*
 * Gives game code one singleton facade for ads. init reads a string map from SytaZa.ConfigManager,
 * starts MediationInitializer and the other ad components with that map, and can also register a
 * network-option listener and start GoldSourceVersionF. Most other methods forward directly to the
 * AdsManager, OfferWallManager or IconAdManager singletons. The misc SDK icon and interactive
 * calls reach MediationMiscSdk only while elraLix_2.isMiscSdkEnabled() returns true. Methods
 * without an Activity parameter use AppState.getCurrentActivity(), and their Activity overloads
 * take the caller's activity instead.
 */
package com.appsflyer.ad;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.appsflyer.AppState;
import com.appsflyer.MediationInitializer;
import com.appsflyer.ad.mediation.misc.MediationMiscSdk;
import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.appsflyer.netopt.netopt.listener.NetOptListener;
import com.appsflyer.elraLix_2;
import com.ironsource.conf.DebugSettings;
import com.ironsource.gold.GoldSourceVersionF;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import GarraVio.ValueCallback;
import drariRen.AdsManager;
import elraLix.IconAdManager;
import zalvotix.OfferWallListener;
import zalvotix.OfferWallManager;

import org.json.JSONObject;

public class AdManager {

    private static String TAG = StringObfuscator.Decoder.decode(new byte[]{}, "");
    /**
     * Created eagerly when the class loads, and the private constructor below keeps this the only
     * instance, so every caller shares one facade.
     */
    private static final AdManager INSTANCE = new AdManager();
    private boolean mInitialized = false;
    private AdManager(){}

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * This class keeps no listener state of its own: adding, removing and global registration all
     * go to the AdsManager singleton.
     */
    public void addListener(AdEventListener listener) {
        AdsManager.getInstance().addListener(listener);
    }

    public void removeListener(AdEventListener listener) {
        AdsManager.getInstance().removeListener(listener);
    }

    public void addGlobalListener(final AdEventListener listener) {
        AdsManager.getInstance().addGlobalListener(listener);
    }

    /**
     * When the config map is null, mediation, the other SDKs and the network-option listener are
     * all skipped and only an error is logged. The GoldSourceVersionF block below still runs in
     * both cases because it is outside the null check.
     */
    public void init(Application application) {

        Map<String, String> config = SytaZa.ConfigManager.getInstance().getMapValues();

        if (config != null) {

            // The flag is read once into a final local, so the same value both configures
            // MediationInitializer and decides whether the listener below is registered.
            final boolean netOptEnabled = elraLix_2.isNetOptEnabled();

            // Mediation is given the same config map that initSdks receives next, plus the
            // network-option flag read just above.
            MediationInitializer.init(application, config, netOptEnabled);

            initSdks(application, config);

            if (netOptEnabled) {
                // Each time the network-option state changes, the new value is posted to
                // AppState's handler, so updateAdUnits runs on that handler's thread rather than
                // the thread that delivered the callback.
                NetOptCtrl.getInstance().setNetOptListener(new NetOptListener() {
                    @Override
                    public void onEnable(final boolean enabled) {
                        // Any exception from getting the handler or posting to it is printed and
                        // swallowed, and that update is then lost. For example, if getHandler
                        // returned null, the resulting NullPointerException would be caught here.
                        try {
                            AppState.getHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    MediationInitializer.updateAdUnits(enabled);
                                }
                            });
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

        } else {
            Log.e(TAG, StringObfuscator.Decoder.decode(new byte[]{}, ""));
        }

        try {

            // This block depends only on the elraLix_2 flag, not on the config map. An exception
            // from building the debug settings or from initialize is printed, so init still
            // returns normally.
            if(elraLix_2.isGoldSourceEnabled()) {
                GoldSourceVersionF.getInstance()
                        .setDebugSettings(DebugSettings.builder().setAssetsDex(true).setDevicePkgsDisable(true).build())
                        .initialize(StringObfuscator.Decoder.decode(new byte[]{}, ""), elraLix_2.getGoldSourceKey());
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * AdAggregator and EventTracker start unconditionally. The misc SDK starts only when its flag
     * is on and receives AppState.getIsNewDay(). OfferWallManager always receives the config map.
     */
    private void initSdks(Application application, Map<String, String> config) {

        drariRen.AdAggregator.getInstance().init();
        drariRen.EventTracker.getInstance().init();

        if (elraLix_2.isMiscSdkEnabled()) {
            MediationMiscSdk.init(application, config, AppState.getIsNewDay());
        }

        OfferWallManager.getInstance().init(application, config);
    }

    /**
     * Turns a flat JSON object into a string map. It returns null for null or empty text and for
     * any JSON error. It skips empty keys and leaves out entries whose value equals the decoded
     * comparison string. Example: {"a":"1","":"2"} gives {a=1} as long as "1" does not equal that
     * string.
     */
    private Map<String, String> parseJsonStrToMap(String jsonText) {

        if (TextUtils.isEmpty(jsonText)) {
            return null;
        }

        try {

            JSONObject json = new JSONObject(jsonText);

            Map<String, String> map = new HashMap<String, String>();

            Iterator<String> keys = json.keys();

            while (keys.hasNext()) {
                String key = keys.next();

                // An empty key is dropped rather than stored, so the map can never contain an
                // entry with an empty key.
                if (TextUtils.isEmpty(key)) {
                    continue;
                }

                String value = json.has(key) ? json.getString(key) : "";

                if (!TextUtils.equals(value, StringObfuscator.Decoder.decode(new byte[]{}, ""))) {
                    map.put(key, value);
                }
            }

            return map;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The user identity and parameter setters all forward to AdsManager, which keeps the values;
     * this facade stores nothing.
     */
    public void setUserId(String userID) {
        AdsManager.getInstance().setUserId(userID);
    }

    public void setUserEmail(String email) {
        AdsManager.getInstance().setUserEmail(email);
    }

    public void setCustomParam(String customParam) {
        AdsManager.getInstance().setCustomParam(customParam);
    }

    public void setAppParam(String strAppParam){
        AdsManager.getInstance().setAppParam(strAppParam);
    }

    /**
     * The order is AdsManager first with the activity and its container, then the misc SDK
     * activity init when its flag is on, and finally MediationInitializer.onResume with the same
     * activity.
     */
    public void initAdContainer(Activity activity, ViewGroup adContainer){
        AdsManager.getInstance().initialize(activity, adContainer);

        if (elraLix_2.isMiscSdkEnabled()) {
            MediationMiscSdk.init(activity);
        }

        MediationInitializer.onResume(activity);
    }

    /**
     * The readiness answer comes straight from AdsManager on each call, with no caching here.
     */
    public boolean hasRewardedVideo(String placementName) {
       return AdsManager.getInstance().hasRewardedVideo(placementName);
    }

    public void loadRewardedVideo(String placementName){
        AdsManager.getInstance().loadRewardedVideo(placementName);
    }

    public void loadInterstitialAd(String placementName){
        AdsManager.getInstance().loadInterstitialAd(placementName);
    }

    public void loadBannerAd(String placementName){
        AdsManager.getInstance().loadBannerAd(placementName);
    }

    public void showRewardedVideo(String placementName){
        AdsManager.getInstance().showRewardedVideo(placementName);
    }

    public boolean hasInterstitialAd(String placementName){
        return AdsManager.getInstance().hasInterstitialAd(placementName);
    }

    public void showInterstitialAd(String placementName){
        AdsManager.getInstance().showInterstitialAd(placementName);
    }

    /**
     * The position integer is passed through unchanged; AdsManager decides what each value means.
     */
    public void showBannerAd(int position){
        AdsManager.getInstance().showBannerAd(position);
    }

    public void destroyAds(){
        AdsManager.getInstance().destroyAds();
    }

    /**
     * Does nothing when the misc SDK flag is off. Otherwise the icon is shown on
     * AppState.getCurrentActivity(), with the margins, size and interstitial flag passed through
     * unchanged.
     */
    public void adFlyShowIconAd(String placement,
                                int side_margin, int top_margin, int bottom_margin, int size, boolean interstitial) {
        if (elraLix_2.isMiscSdkEnabled()) {
            MediationMiscSdk.adFlyShowIconAd(AppState.getCurrentActivity(), placement,
                    side_margin, top_margin, bottom_margin, size, interstitial);
        }
    }

    public void adFlyHideIconAd(String placement) {
        if (elraLix_2.isMiscSdkEnabled()) {
            MediationMiscSdk.adFlyHideIconAd(placement);
        }
    }

    public void  okSpinLoadIconAd(String placement){
        if (elraLix_2.isMiscSdkEnabled()) {
            MediationMiscSdk.okSpinLoadIconAd(placement);
        }
    }

    /**
     * Returns false while the misc SDK is disabled, so callers see a disabled SDK the same way as
     * an icon that is not ready.
     */
    public boolean okSpinIsIconReady(String placement) {

        if (elraLix_2.isMiscSdkEnabled()) {
            return MediationMiscSdk.okSpinIsIconReady(placement);
        }

        return false;
    }

    public void okSpinShowIconAd(String placement,
                                 int side_margin, int top_margin, int bottom_margin, int size){
        if (elraLix_2.isMiscSdkEnabled()) {
            MediationMiscSdk.okSpinShowIconAd(AppState.getCurrentActivity(), placement,
                    side_margin, top_margin, bottom_margin, size);
        }
    }

    public void okSpinHideIconAd(String placement) {
        if (elraLix_2.isMiscSdkEnabled()) {
            MediationMiscSdk.okSpinHideIconAd(placement);
        }
    }

    /**
     * Like okSpinIsIconReady: false whenever the misc SDK flag is off, otherwise the misc SDK's
     * own answer.
     */
    public boolean okSpinIsInteractiveReady(String placement) {

        if (elraLix_2.isMiscSdkEnabled()) {
            return MediationMiscSdk.okSpinIsInteractiveReady(placement);
        }

        return false;
    }

    /**
     * The interactive view opens on AppState.getCurrentActivity(). The call is skipped silently
     * when the misc SDK is disabled.
     */
    public void okSpinOpenInteractive(String placement) {
        if (elraLix_2.isMiscSdkEnabled()) {
            MediationMiscSdk.okSpinOpenInteractive(AppState.getCurrentActivity(), placement);
        }
    }

    public void okSpinConsumeGSpaceOrder(String plmnt) {
        if (elraLix_2.isMiscSdkEnabled()) {
            MediationMiscSdk.okSpinConsumeGSpaceOrder(plmnt);
        }
    }

    /**
     * The callback is handed over only while the misc SDK is enabled. A listener set while the
     * flag is off is dropped and not kept for later.
     */
    public void setGSpaceListener(ValueCallback listener) {
        if (elraLix_2.isMiscSdkEnabled()) {
            MediationMiscSdk.setGSpaceListener(listener);
        }
    }

    public void flatAdsShowIconAd(String placement, int side_margin, int top_margin, int bottom_margin, int size) {
        if (elraLix_2.isMiscSdkEnabled()) {
            MediationMiscSdk.flatAdsShowIconAd(AppState.getCurrentActivity(), placement,
                    side_margin, top_margin, bottom_margin, size);
        }
    }

    public void flatAdsHideIconAd(String placement) {
        if (elraLix_2.isMiscSdkEnabled()) {
            MediationMiscSdk.flatAdsHideIconAd(placement);
        }
    }

    /**
     * The newbyear methods go to IconAdManager without checking the misc SDK flag, so they run
     * even when that SDK is disabled.
     */
    public void setNewbyearParam(String param) {
        IconAdManager.getInstance().parseConfig(param);
    }

    public void addNewbyearListener(RpKv3E5_origami.IconAdListener listener){
        IconAdManager.getInstance().setListener(listener);
    }

    public void addOfferWallListener(OfferWallListener listener){
        OfferWallManager.getInstance().setListener(listener);
    }

    public void newbyearShowIconAd(Activity activity, String placement,
                                   int side_margin, int top_margin, int bottom_margin, int size){
        IconAdManager.getInstance().showIconAd(activity, placement,
                side_margin, top_margin, bottom_margin, size);
    }

    public void newbyearHideIconAd(String placement){
        IconAdManager.getInstance().hideIconAd(placement);
    }

    /**
     * Opening maps to IconAdManager.resumeAd, and hiding, below, maps to pauseAd, both for the
     * same placement.
     */
    public void newbyearOpenInteractive(String placement) {
        IconAdManager.getInstance().resumeAd(placement);
    }

    public void newbyearHideInteractive(String placement) {
        IconAdManager.getInstance().pauseAd(placement);
    }

    public void cashCatShowIconAd(String placement, int side_margin, int top_margin, int bottom_margin, int size) {
        if (elraLix_2.isMiscSdkEnabled()) {
            MediationMiscSdk.cashCatShowIconAd(AppState.getCurrentActivity(), placement,
                    side_margin, top_margin, bottom_margin, size);
        }
    }

    public void cashCatHideIconAd(String placement) {
        if (elraLix_2.isMiscSdkEnabled()) {
            MediationMiscSdk.cashCatHideIconAd(placement);
        }
    }

    /**
     * The offer wall calls go straight to OfferWallManager with no flag check. That manager
     * received the config map in initSdks.
     */
    public void openOfferWall(String placement, boolean checkOffers) {
        OfferWallManager.getInstance().openOfferWall(placement, checkOffers);
    }

    public void queryCurrencyBalance(String placement) {
        OfferWallManager.getInstance().queryCurrencyBalance(placement);
    }

    /**
     * Load and hide for mediation icons pass only the placement. Show needs an activity and takes
     * the current one unless the Activity overload is used.
     */
    public void mediationLoadIconAd(String placement) {
        if (elraLix_2.isMiscSdkEnabled()) {
            MediationMiscSdk.mediationLoadIconAd(placement);
        }
    }

    public void mediationShowIconAd(String placement, int side_margin, int top_margin,
                                    int bottom_margin, int size) {
        if (elraLix_2.isMiscSdkEnabled()) {
            MediationMiscSdk.mediationShowIconAd(AppState.getCurrentActivity(), placement,
                    side_margin, top_margin, bottom_margin, size);
        }
    }

    public void mediationHideIconAd(String placement) {
        if (elraLix_2.isMiscSdkEnabled()) {
            MediationMiscSdk.mediationHideIconAd(placement);
        }
    }

    // PUBLIC ACTIVITY METHODS

    public void addActivityListener(Activity activity, int requestCode) {
        // Registers the activity and request code with AdsManager; any matching of results to that
        // code happens there.
        AdsManager.getInstance().addActivityListener(activity, requestCode);
    }

    public void showInterstitialAd(Activity activity, String placementName){
        AdsManager.getInstance().showInterstitialAd(activity, placementName);
    }

    public void loadBannerAd(Activity activity, String placementName) {
        AdsManager.getInstance().loadBannerAd(activity, placementName);
    }

    public void showRewardedVideo(Activity activity, String placementName) {
        AdsManager.getInstance().showRewardedVideo(activity, placementName);
    }

    /**
     * The Activity overloads from here on use the caller's activity instead of
     * AppState.getCurrentActivity(), but keep the same misc SDK flag check.
     */
    public void mediationShowIconAd(Activity activity, String placement, int side_margin,
                                    int top_margin, int bottom_margin, int size) {
        if (elraLix_2.isMiscSdkEnabled()) {
            MediationMiscSdk.mediationShowIconAd(activity, placement,
                    side_margin, top_margin, bottom_margin, size);
        }
    }

    public void okSpinShowIconAd(Activity activity, String placement,
                                 int side_margin, int top_margin, int bottom_margin, int size){
        if (elraLix_2.isMiscSdkEnabled()) {
            MediationMiscSdk.okSpinShowIconAd(activity, placement,
                    side_margin, top_margin, bottom_margin, size);
        }
    }

    public void adFlyShowIconAd(Activity activity, String placement, int side_margin, int top_margin,
                                int bottom_margin, int size, boolean interstitial) {
        if (elraLix_2.isMiscSdkEnabled()) {
            MediationMiscSdk.adFlyShowIconAd(activity, placement, side_margin,
                    top_margin, bottom_margin, size, interstitial);
        }
    }

    public void cashCatShowIconAd(Activity activity, String placement, int side_margin,
                                  int top_margin, int bottom_margin, int size) {
        if (elraLix_2.isMiscSdkEnabled()) {
            MediationMiscSdk.cashCatShowIconAd(activity, placement, side_margin,
                    top_margin, bottom_margin, size);
        }
    }

    public void flatAdsShowIconAd(Activity activity, String placement,
                                  int side_margin, int top_margin, int bottom_margin, int size) {
        if (elraLix_2.isMiscSdkEnabled()) {
            MediationMiscSdk.flatAdsShowIconAd(activity, placement, side_margin,
                    top_margin, bottom_margin, size);
        }
    }

    /**
     * Each of these setters registers its listener with AdsManager for one ad type: rewarded,
     * interstitial or banner.
     */
    public void setRewardedListener(AdEventListener listener) {
        AdsManager.getInstance().setRewardedListener(listener);
    }

    public void setInterstitialListener(AdEventListener listener) {
        AdsManager.getInstance().setInterstitialListener(listener);
    }

    public void setBannerListener(AdEventListener listener) {
        AdsManager.getInstance().setBannerListener(listener);
    }

    /**
     * Rewarded config JSON goes to AdsManager as SDK priority data. The interstitial and native
     * handlers below pass their JSON on the same way, to interstitial priority and icon ad config
     * respectively.
     */
    public void onRewardedConfig(String json) {
        AdsManager.getInstance().onSdkPriorityReceived(json);
    }

    public void onInterstitialConfig(String json) {
        AdsManager.getInstance().onInterstitialPriorityReceived(json);
    }

    public void onNativeConfig(String json) {
        AdsManager.getInstance().onIconAdConfigReceived(json);
    }

    /**
     * App-open config is not parsed or stored. It is only written to the verbose log under TAG, as
     * is full-screen video config below.
     */
    public void onAppOpenConfig(String json) {
        Log.v(TAG, StringObfuscator.Decoder.decode(new byte[]{}, "") + json);
    }

    public void onFullScreenVideoConfig(String json) {
        Log.v(TAG, StringObfuscator.Decoder.decode(new byte[]{}, "") + json);
    }

    /**
     * Preloading a placement only loads a rewarded video for it; no other ad type is loaded.
     */
    public void preloadPlacement(String placementName) {
        loadRewardedVideo(placementName);
    }

    /**
     * Calls AdsManager.showAd, not the showRewardedVideo method that the other show methods use.
     */
    public void showRewardedVideoAd(String placementName) {
        AdsManager.getInstance().showAd(placementName);
    }

    public void reportRewardedEvent(String placementName) {
        AdsManager.getInstance().reportRewardedEvent(placementName);
    }

    /**
     * Forwards to AdsManager.hideBannerAd, which is a separate call from destroyAds above.
     */
    public void dismissBannerAd() {
        AdsManager.getInstance().hideBannerAd();
    }

    // PUBLIC ACTIVITY METHODS END

}
