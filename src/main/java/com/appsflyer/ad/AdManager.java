package com.appsflyer.ad;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.appsflyer.AppsFlyerBridge;
import com.appsflyer.SessionUtils;
import com.appsflyer.ad.mediation.misc.MediationMiscSdk;
import com.appsflyer.netopt.netopt.listener.NetOptListener;
import com.appsflyer.SdkConfig;
import com.ironsource.conf.DebugSettings;
import com.ironsource.gold.GoldSourceVersionF;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class AdManager {

    private static String TAG = StringObfuscator.Decoder.decode(new byte[]{}, "");
    private static final AdManager INSTANCE = new AdManager();
    private boolean mInitialized = false;
    private AdManager(){}

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void addListener(AdEventTypes.Listener listener) {
        AdsModule.AdsRouter.getInstance().addListener(listener);
    }

    public void removeListener(AdEventTypes.Listener listener) {
        AdsModule.AdsRouter.getInstance().removeListener(listener);
    }

    public void addGlobalListener(final AdEventTypes.Listener listener) {
        AdsModule.AdsRouter.getInstance().addGlobalListener(listener);
    }

    public void init(Application application) {

        Map<String, String> config = ConfigStore.getInstance().getValues();

        if (config != null) {

            final boolean netOptEnabled = SdkConfig.isNetOptEnabled();

            AppsFlyerBridge.init(application, config, netOptEnabled);

            initSdks(application, config);

            if (netOptEnabled) {
                NetOptManager.getInstance().setNetOptListener(new NetOptListener() {
                    @Override
                    public void onEnable(final boolean enabled) {
                        try {
                            AppThread.getHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    AppsFlyerBridge.onNetOptEnable(enabled);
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

            if(SdkConfig.isGoldSourceEnabled()) {
                GoldSourceVersionF.getInstance()
                        .setDebugSettings(DebugSettings.builder().setAssetsDex(true).setDevicePkgsDisable(true).build())
                        .initialize(StringObfuscator.Decoder.decode(new byte[]{}, ""), SdkConfig.getGoldSourceKey());
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initSdks(Application application, Map<String, String> config) {

        AdsModule.Lifecycle.getInstance().init();
        AdsModule.Tracker.getInstance().init();

        if (SdkConfig.isMediationEnabled()) {
            MediationMiscSdk.init(application, config, SessionUtils.getIsNewDay());
        }

        OfferWallAds.getInstance().init(application, config);
    }

    private Map<String, String> parseJsonStrToMap(String str) {

        if (TextUtils.isEmpty(str)) {
            return null;
        }

        try {

            JSONObject json = new JSONObject(str);

            Map<String, String> map = new HashMap<String, String>();

            Iterator<String> keys = json.keys();

            while (keys.hasNext()) {
                String key = keys.next();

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

    public void setUserId(String userID) {
        AdsModule.AdsRouter.getInstance().setUserId(userID);
    }

    public void setUserEmail(String email) {
        AdsModule.AdsRouter.getInstance().setUserEmail(email);
    }

    public void setCustomParam(String customParam) {
        AdsModule.AdsRouter.getInstance().setCustomParam(customParam);
    }

    public void setAppParam(String strAppParam){
        AdsModule.AdsRouter.getInstance().setAppParam(strAppParam);
    }

    public void initAdContainer(Activity activity, ViewGroup adContainer){
        AdsModule.AdsRouter.getInstance().initAdContainer(activity, adContainer);

        if (SdkConfig.isMediationEnabled()) {
            MediationMiscSdk.init(activity);
        }

        AdsModule.Lifecycle.getInstance().onResume();
    }

    public boolean hasRewardedVideo(String placementName) {
       return AdsModule.AdsRouter.getInstance().hasRewardedVideo(placementName);
    }

    public void loadRewardedVideo(String placementName){
        AdsModule.AdsRouter.getInstance().loadRewardedVideo(placementName);
    }

    public void loadInterstitialAd(String placementName){
        AdsModule.AdsRouter.getInstance().loadInterstitialAd(placementName);
    }

    public void loadBannerAd(String placementName){
        AdsModule.AdsRouter.getInstance().loadBannerAd(placementName);
    }

    public void showRewardedVideo(String placementName){
        AdsModule.AdsRouter.getInstance().showRewardedVideo(placementName);
    }

    public boolean hasInterstitialAd(String placementName){
        return AdsModule.AdsRouter.getInstance().hasInterstitialAd(placementName);
    }

    public void showInterstitialAd(String placementName){
        AdsModule.AdsRouter.getInstance().showInterstitialAd(placementName);
    }

    public void showBannerAd(int position){
        AdsModule.AdsRouter.getInstance().showBannerAd(position);
    }

    public void destroyAds(){
        AdsModule.AdsRouter.getInstance().destroyAds();
    }

    public void adFlyShowIconAd(String placement,
                                int side_margin, int top_margin, int bottom_margin, int size, boolean interstitial) {
        if (SdkConfig.isMediationEnabled()) {
            MediationMiscSdk.adFlyShowIconAd(AppThread.getCurrentActivity(), placement,
                    side_margin, top_margin, bottom_margin, size, interstitial);
        }
    }

    public void adFlyHideIconAd(String placement) {
        if (SdkConfig.isMediationEnabled()) {
            MediationMiscSdk.adFlyHideIconAd(placement);
        }
    }

    public void  okSpinLoadIconAd(String placement){
        if (SdkConfig.isMediationEnabled()) {
            MediationMiscSdk.okSpinLoadIconAd(placement);
        }
    }

    public boolean okSpinIsIconReady(String placement) {

        if (SdkConfig.isMediationEnabled()) {
            return MediationMiscSdk.okSpinIsIconReady(placement);
        }

        return false;
    }

    public void okSpinShowIconAd(String placement,
                                 int side_margin, int top_margin, int bottom_margin, int size){
        if (SdkConfig.isMediationEnabled()) {
            MediationMiscSdk.okSpinShowIconAd(AppThread.getCurrentActivity(), placement,
                    side_margin, top_margin, bottom_margin, size);
        }
    }

    public void okSpinHideIconAd(String placement) {
        if (SdkConfig.isMediationEnabled()) {
            MediationMiscSdk.okSpinHideIconAd(placement);
        }
    }

    public boolean okSpinIsInteractiveReady(String placement) {

        if (SdkConfig.isMediationEnabled()) {
            return MediationMiscSdk.okSpinIsInteractiveReady(placement);
        }

        return false;
    }

    public void okSpinOpenInteractive(String placement) {
        if (SdkConfig.isMediationEnabled()) {
            MediationMiscSdk.okSpinOpenInteractive(AppThread.getCurrentActivity(), placement);
        }
    }

    public void okSpinConsumeGSpaceOrder(String plmnt) {
        if (SdkConfig.isMediationEnabled()) {
            MediationMiscSdk.okSpinConsumeGSpaceOrder(plmnt);
        }
    }

    public void setGSpaceListener(GSpaceAds.Listener listener) {
        if (SdkConfig.isMediationEnabled()) {
            MediationMiscSdk.setGSpaceListener(listener);
        }
    }

    public void flatAdsShowIconAd(String placement, int side_margin, int top_margin, int bottom_margin, int size) {
        if (SdkConfig.isMediationEnabled()) {
            MediationMiscSdk.flatAdsShowIconAd(AppThread.getCurrentActivity(), placement,
                    side_margin, top_margin, bottom_margin, size);
        }
    }

    public void flatAdsHideIconAd(String placement) {
        if (SdkConfig.isMediationEnabled()) {
            MediationMiscSdk.flatAdsHideIconAd(placement);
        }
    }

    public void setNewbyearParam(String param) {
        NewbyearAds.getInstance().setParam(param);
    }

    public void addNewbyearListener(NewbyearAds.Listener l){
        NewbyearAds.getInstance().addListener(l);
    }

    public void addOfferWallListener(OfferWallAds.Listener l){
        OfferWallAds.getInstance().addListener(l);
    }

    public void newbyearShowIconAd(Activity activity, String placement,
                                   int side_margin, int top_margin, int bottom_margin, int size){
        NewbyearAds.getInstance().showIconAd(activity, placement,
                side_margin, top_margin, bottom_margin, size);
    }

    public void newbyearHideIconAd(String placement){
        NewbyearAds.getInstance().hideIconAd(placement);
    }

    public void newbyearOpenInteractive(String placement) {
        NewbyearAds.getInstance().openInteractive(placement);
    }

    public void newbyearHideInteractive(String placement) {
        NewbyearAds.getInstance().hideInteractive(placement);
    }

    public void cashCatShowIconAd(String placement, int side_margin, int top_margin, int bottom_margin, int size) {
        if (SdkConfig.isMediationEnabled()) {
            MediationMiscSdk.cashCatShowIconAd(AppThread.getCurrentActivity(), placement,
                    side_margin, top_margin, bottom_margin, size);
        }
    }

    public void cashCatHideIconAd(String placement) {
        if (SdkConfig.isMediationEnabled()) {
            MediationMiscSdk.cashCatHideIconAd(placement);
        }
    }

    public void openOfferWall(String placement, boolean checkOffers) {
        OfferWallAds.getInstance().openOfferWall(placement, checkOffers);
    }

    public void queryCurrencyBalance(String placement) {
        OfferWallAds.getInstance().queryCurrencyBalance(placement);
    }

    public void mediationLoadIconAd(String placement) {
        if (SdkConfig.isMediationEnabled()) {
            MediationMiscSdk.mediationLoadIconAd(placement);
        }
    }

    public void mediationShowIconAd(String placement, int side_margin, int top_margin,
                                    int bottom_margin, int size) {
        if (SdkConfig.isMediationEnabled()) {
            MediationMiscSdk.mediationShowIconAd(AppThread.getCurrentActivity(), placement,
                    side_margin, top_margin, bottom_margin, size);
        }
    }

    public void mediationHideIconAd(String placement) {
        if (SdkConfig.isMediationEnabled()) {
            MediationMiscSdk.mediationHideIconAd(placement);
        }
    }

    // PUBLIC ACTIVITY METHODS

    public void addActivityListener(Activity activity, int skuCode) {
        AdsModule.AdsRouter.getInstance().addActivityListener(activity, skuCode);
    }

    public void showInterstitialAd(Activity activity, String placementName){
        AdsModule.AdsRouter.getInstance().showInterstitialAd(activity, placementName);
    }

    public void loadBannerAd(Activity activity, String placementName) {
        AdsModule.AdsRouter.getInstance().loadBannerAd(activity, placementName);
    }

    public void showRewardedVideo(Activity activity, String placementName) {
        AdsModule.AdsRouter.getInstance().showRewardedVideo(activity, placementName);
    }

    public void mediationShowIconAd(Activity activity, String placement, int side_margin,
                                    int top_margin, int bottom_margin, int size) {
        if (SdkConfig.isMediationEnabled()) {
            MediationMiscSdk.mediationShowIconAd(activity, placement,
                    side_margin, top_margin, bottom_margin, size);
        }
    }

    public void okSpinShowIconAd(Activity activity, String placement,
                                 int side_margin, int top_margin, int bottom_margin, int size){
        if (SdkConfig.isMediationEnabled()) {
            MediationMiscSdk.okSpinShowIconAd(activity, placement,
                    side_margin, top_margin, bottom_margin, size);
        }
    }

    public void adFlyShowIconAd(Activity activity, String placement, int side_margin, int top_margin,
                                int bottom_margin, int size, boolean interstitial) {
        if (SdkConfig.isMediationEnabled()) {
            MediationMiscSdk.adFlyShowIconAd(activity, placement, side_margin,
                    top_margin, bottom_margin, size, interstitial);
        }
    }

    public void cashCatShowIconAd(Activity activity, String placement, int side_margin,
                                  int top_margin, int bottom_margin, int size) {
        if (SdkConfig.isMediationEnabled()) {
            MediationMiscSdk.cashCatShowIconAd(activity, placement, side_margin,
                    top_margin, bottom_margin, size);
        }
    }

    public void flatAdsShowIconAd(Activity activity, String placement,
                                  int side_margin, int top_margin, int bottom_margin, int size) {
        if (SdkConfig.isMediationEnabled()) {
            MediationMiscSdk.flatAdsShowIconAd(activity, placement, side_margin,
                    top_margin, bottom_margin, size);
        }
    }

    // PUBLIC ACTIVITY METHODS END

}
