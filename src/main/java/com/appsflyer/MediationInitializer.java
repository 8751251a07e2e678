/*
 * Sets up advertising for the app from a map of settings: one value each goes to the rewarded,
 * interstitial, banner and app-open managers, and the shared ad context and tracker are started.
 * The map is kept in a static field, so updateAdUnits can later switch the managers between the
 * main and custom value sets without a restart. initAppLovin starts the AppLovin SDK and attaches
 * a user id, and polls for that id on the shared handler when it is not ready yet. Each initSdk
 * call ends by reporting the versions of the bundled ad SDKs, one tracker event each. Lifecycle
 * forwarding, the mediation debugger and a single static event listener complete the static API.
 */
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.adcolony.sdk.AdColony;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.appsflyer.ad.AppsFlyerAppOpenAd;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.chartboost.sdk.Chartboost;
import com.facebook.ads.internal.api.BuildConfigApi;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.maticoo.sdk.core.MaticooAds;
import com.tapjoy.Tapjoy;
import com.unity3d.ads.UnityAds;

import java.util.HashMap;
import java.util.Map;

/**
 * Khởi tạo các SDK quảng cáo và mở Mediation Debugger của AppLovin.
 */
public class MediationInitializer {

    /**
     * Log tag shared by the verbose log calls in this class.
     */
    private static String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    
    // Lưu config ban đầu để dùng lại khi switch
    private static Map<String, String> savedConfig = null;
    
    // ═══════════════════════════════════════════════════════════════════════
    // USER ID RETRY MECHANISM
    // User ID có thể chưa có ngay, thử lại mỗi 2 giây
    // ═══════════════════════════════════════════════════════════════════════
    private static int retryCount = 0;
    
    /**
     * Each run increments retryCount first, so with the check at 8 the chain does at most seven
     * uid lookups. For example, when initAppLovin posts the first run 2000 ms after its call,
     * lookups happen at about 2, 4, … 14 s, and the run at 16 s returns without posting again. A
     * found uid ends the chain because nothing is reposted. An empty or null uid reposts the
     * runnable 2000 ms later on the shared handler.
     */
    private static final Runnable retryUserIdRunnable = new Runnable() {
        @Override
        public void run() {
            retryCount++;
            if (retryCount >= 8) {
                return; // Đã thử đủ số lần, dừng
            }
            
            String userId = SynoRix.UidProvider.getUid();
            if (!TextUtils.isEmpty(userId)) {
                // Lấy được rồi! Set vào Applovin và dừng lại
                Log.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                // The runnable has no caller context, so it takes the AppLovin instance from the
                // context held by AdContext.
                AppLovinSdk.getInstance(V2SHtOs_origami.AdContext.getContext()).setUserIdentifier(userId);
            } else {
                // Chưa lấy được, chờ 2 giây nữa
                V2SHtOs_origami.AdContext.getHandler().postDelayed(retryUserIdRunnable, 2000L);
            }
        }
    };
    
    // ═══════════════════════════════════════════════════════════════════════
    // INITIALIZATION
    // ═══════════════════════════════════════════════════════════════════════

    /**
     * Initialize SDK from Map
     * Đọc các giá trị từ Map và khởi tạo
     */
    public static void initFromMap(Application application, Map<String, String> config) {
        // Saved before initSdk runs, so a later updateAdUnits reads this same map. The map is
        // stored by reference, so later changes to it by the caller are seen there.
        savedConfig = config;   

        // The four values go to initSdk in the order rewarded, interstitial, banner, app-open. A
        // missing key yields null. Both media-source arguments are null, so the debug log prints
        // them as "null".
        initSdk(application,
            config.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")),
            config.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")),
            config.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")),
            config.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")), null, null);
    }
    
    /**
     * Initialize SDK from Map (Overload)
     * Khi `forceCustom` bật và Map có bộ giá trị custom thì dùng bộ đó.
     */
    public static void init(Application application, Map<String, String> config, boolean forceCustom) {
        // Replaces any map saved by an earlier call, so updateAdUnits then works from this one.
        savedConfig = config;

        // Mặc định ban đầu luôn lấy từ bộ giá trị chính
        String mainAdm = config.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        String mainIn  = config.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        String mainOut = config.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        String mainOpn = config.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));

        // The custom set is used only when the caller asks for it and hasCustomConfig accepts at
        // least one custom value. Once it is chosen, all four values are replaced, even custom
        // entries that are empty. With forceCustom true but every checked custom entry empty, the
        // main values read above stay.
        if (forceCustom && hasCustomConfig(config)) {
            mainAdm = config.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            mainIn  = config.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            mainOut = config.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            mainOpn = config.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        }

        // Both media-source values are null here too, as in initFromMap.
        initSdk(application, mainAdm, mainIn, mainOut, mainOpn, null, null);
    }

    /**
     * Update AdUnits runtime without Restarting App
     * @param useCustom Đổi qua sử dụng bộ giá trị custom trong config đã lưu
     */
    public static void updateAdUnits(boolean useCustom) {
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + useCustom);
        // With no earlier init or initFromMap call there is no map to read, so nothing changes.
        if (savedConfig == null) return; // Chưa khởi tạo lần nào

        String mainAdm = savedConfig.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        String mainIn  = savedConfig.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        String mainOut = savedConfig.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        String mainOpn = savedConfig.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));

        if (useCustom) {
            // When no custom value qualifies, the method returns before touching the managers, so
            // they keep their current ids. They are not reset to the main set.
            if (!hasCustomConfig(savedConfig)) return; // Ko có gì để đổi
            mainAdm = savedConfig.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            mainIn  = savedConfig.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            mainOut = savedConfig.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            mainOpn = savedConfig.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        }

        // The mapping matches initSdk: first value to rewarded, second to interstitial, third to
        // banner, fourth to app-open. Here the update methods are called instead of the setters
        // used at startup.
        com.appsflyer.ad.RewardedAdManager.getInstance().updateAdUnitId(mainAdm);
        com.appsflyer.ad.InterstitialAdManager.getInstance().updateAdUnitId(mainIn);
        com.appsflyer.ad.BannerAdManager.getInstance().updateAdUnitId(mainOut);
        AppsFlyerAppOpenAd.getInstance().updateUnitId(mainOpn);
    }

    /**
     * Checks three entries. It returns true at the first that is non-null, non-empty and not equal
     * to a fixed comparison string. It returns false when all three fail, including for a map that
     * lacks those keys, since TextUtils.isEmpty treats null as empty.
     */
    private static boolean hasCustomConfig(Map<String, String> config) {
        String adm = config.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        String in  = config.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        String out = config.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        
        if (!TextUtils.isEmpty(adm) && !TextUtils.equals(adm, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) return true;
        if (!TextUtils.isEmpty(in) && !TextUtils.equals(in, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) return true;
        if (!TextUtils.isEmpty(out) && !TextUtils.equals(out, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) return true;
        
        return false;
    }

    /**
     * Đọc các giá trị từ Map nhưng không dùng tới chúng.
     * @param application Application instance
     * @param config Map chứa config
     * @param isEnterprise không được dùng
     */
    public static void initFromMapFlag(Application application, Map<String, String> config, boolean isEnterprise) {
        String finalAdm = config.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        String finalIn  = config.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        String finalOut = config.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        String finalOpn = config.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        
        String debugADM = config.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        String debugIN  = config.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }
    
    /**
     * Initialize SDK with minimal config
     */
    public static void initSdk(Application application, String configAdmobId, String configApplovinKey, String configAppsflyerKey, String configOpenId, String aflMediaSourceAdmob, String aflMediaSourceApplovin) {
        // Decides below whether full values are logged and verbose AppLovin logging is turned on,
        // or only a short id prefix is logged.
        boolean isDebug = V2SHtOs_origami.BuildInfo.isDebuggable(application);
        
        // 1. Init Libraries
        V2SHtOs_origami.AdContext.init(application);
        // AdContext and the tracker are both set up here, before logVersions at the end reads
        // AdContext's context and sends its events through the tracker.
        SynoRix.AdsTracker.init(application);

        // 2. Truyền các giá trị vào các Sub-Initializers
        com.appsflyer.ad.RewardedAdManager.getInstance().setAdUnitId(configAdmobId);
        // The second value configures the interstitial manager and the third the banner manager,
        // whatever the parameter names suggest.
        com.appsflyer.ad.InterstitialAdManager.getInstance().setAdUnitId(configApplovinKey);
        com.appsflyer.ad.BannerAdManager.getInstance().setAdUnitId(configAppsflyerKey);
        // setUnitId is called on whatever init(application) returns.
        AppsFlyerAppOpenAd.getInstance().init(application).setUnitId(configOpenId);

        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));

        if (isDebug) {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + configAdmobId +
                  fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + configApplovinKey +
                  fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + configAppsflyerKey +
                  fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + aflMediaSourceAdmob +
                  fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + aflMediaSourceApplovin);
            
            // Debug Applovin Logging
            AppLovinSdk.getInstance(application).getSettings().setVerboseLogging(true);
        } else {
            // Production chỉ log 5 ký tự đầu
            if (!TextUtils.isEmpty(configAdmobId) && configAdmobId.length() > 6) {
                // A prefix is logged only when the id is longer than six characters. A
                // 12-character id logs its characters 0 to 4, while a 6-character id logs nothing.
                Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + configAdmobId.substring(0, 5));
            }
        }
        
        // Runs on every initSdk call, so calling init more than once sends the version events
        // again.
        logVersions();

    }
    
    // ═══════════════════════════════════════════════════════════════════════

    /**
     * Initialize Applovin for Mediation
     */
    public static void initAppLovin(Activity activity) {
        // The activity is handed to AdContext before AppLovin starts, so the retry runnable's
        // later lookups through AdContext follow this setup.
        V2SHtOs_origami.AdContext.init(activity);
        try {
            AppLovinSdk.getInstance(activity).setMediationProvider(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            // The listener only logs. The uid handling below runs right after initializeSdk
            // returns and does not wait for this callback.
            AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                    Log.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                }
            });

            // An empty or null uid starts the retry chain with a first run 2000 ms later. Any
            // exception in this block is caught and ignored.
            String uid = SynoRix.UidProvider.getUid();
            if (!TextUtils.isEmpty(uid)) {
                Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                AppLovinSdk.getInstance(activity).setUserIdentifier(uid);
            } else {
                // Chỉ retry lấy ID nếu trống
                V2SHtOs_origami.AdContext.getHandler().postDelayed(retryUserIdRunnable, 2000L);
            }
        } catch (Exception e) {

        }
    }
    
    // ═══════════════════════════════════════════════════════════════════════
    // VERSION LOGGING
    // ═══════════════════════════════════════════════════════════════════════
    
    private static void logVersions() {
        // All reports share one try block, so an exception from any version getter skips every
        // report after it. The stack trace is printed, and the exception does not reach initSdk.
        try {
            // List of dependencies to report
            sendVersion(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            
            sendVersion(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), AppLovinSdk.VERSION);

            sendVersion(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), BuildConfigApi.getVersionName(V2SHtOs_origami.AdContext.getContext()));

            sendVersion(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), AppLovinSdk.VERSION);

            sendVersion(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));

            sendVersion(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), IronSourceUtils.getSDKVersion());

            sendVersion(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), UnityAds.getVersion());

            sendVersion(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            
            sendVersion(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), AdColony.getSDKVersion());
            
            sendVersion(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), InneractiveAdManager.getVersion());
            
            sendVersion(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), Tapjoy.getVersion());
            
            sendVersion(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), Chartboost.getSDKVersion());
            
            sendVersion(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), InMobiSdk.getVersion());
            
            sendVersion(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), TTAdSdk.getAdManager().getSDKVersion());
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Helper send version report through SynoRix.AdsTracker
     */
    private static void sendVersion(final String name, final String version) {
        // Builds a two-entry map for each report, name and then version, using an anonymous
        // HashMap subclass with an instance initializer. A null version is stored as is, since
        // HashMap accepts null values.
        HashMap<String, Object> params = new HashMap<String, Object>() {{
            put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), name);
            put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), version);
        }};
        // Sends one tracker event per call, under a fixed event name.
        SynoRix.AdsTracker.trackMap(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), params);
    }
    
    // ═══════════════════════════════════════════════════════════════════════
    // UTILITY
    // ═══════════════════════════════════════════════════════════════════════
    
    public static void onResume(Activity activity) {
        // Both lifecycle hooks only forward the activity to MaticooAds. No other SDK here receives
        // them.
        MaticooAds.onResume(activity);
    }
    
    public static void onPause(Activity activity) {
        MaticooAds.onPause(activity);
    }
    
    /**
     * Open Applovin Debugger
     */
    public static void showDebugger(Activity activity) {
         // Does not call initAppLovin first. It opens the debugger on the AppLovin instance
         // obtained for this activity.
         AppLovinSdk.getInstance(activity).showMediationDebugger();
    }
    
    /**
     * Returns a fixed string
     */
    public static String getFixedString() {
        return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    }

    /**
     * Forwards the values to TorneVio.AdEventLogger
     */
    public static void setExtra(String category, String key, Object value) {
        // The arguments are passed through unchecked, so null values reach the logger as they are.
        TorneVio.AdEventLogger.onAdEvent(category, key, value);
    }

    public static void setListener(com.appsflyer.ad.ResultCallback callback) {
        // Only one listener is held. A new call replaces the previous one, and passing null clears
        // it.
        listener = callback;
    }

    /**
     * Static field, so a single listener serves the whole process until it is replaced.
     */
    private static com.appsflyer.ad.ResultCallback listener = null;

    public static void forwardEvent(String event) {
        // With no listener set, the event is dropped without any log or error.
        if (listener != null) {
            listener.onResult(event);
        }
    }
}
