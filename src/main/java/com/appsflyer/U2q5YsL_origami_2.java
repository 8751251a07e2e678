/*
 * Sets up a group of ad network SDKs for an app, with AppLovin and Chartboost settings read from a
 * string map. The map-based entry points keep the map in a static field, pick either the base
 * values or the override values, and pass them to the six-argument initializer. That initializer
 * stores them in three holder singletons, logs, and sends one version event per SDK. The Activity
 * entry point starts AppLovin and attaches a user id, retrying through a shared handler and a
 * static counter. The no-map refresh method does nothing until a map-based entry point has stored
 * the map.
 */
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.adcolony.sdk.AdColony;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.chartboost.sdk.Chartboost;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.maticoo.sdk.core.MaticooAds;
import com.tapjoy.Tapjoy;
import com.unity3d.ads.UnityAds;

import java.util.HashMap;
import java.util.Map;

public class U2q5YsL_origami_2 {
    private static String TAG = UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, "");
    /**
     * Set by the two map-based entry points and read later by the refresh and override check.
     * While it is null, the boolean refresh method returns at once.
     */
    private static Map<String, String> UyXSGHG_origami = null;
    /**
     * Shared by every retry chain and never reset, so all chains together run at most seven id
     * lookups over the life of the process.
     */
    private static int nwrVoeL_origami = 0;
    // Waits for a user id and hands it to AppLovin, checking again every two seconds.
    private static final Runnable iXEgAS8_origami = new Runnable() {
        @Override
        public void run() {
            // The count goes up before the check. Runs one to seven look up the id, and the eighth
            // run returns without reposting, which ends the chain.
            U2q5YsL_origami_2.nwrVoeL_origami++;
            if (U2q5YsL_origami_2.nwrVoeL_origami >= 8) {
                return;
            }
            String uid = s2dJMnI_origami.W7nusBP_origami_2.getUid();
            if (!TextUtils.isEmpty(uid)) {
                Log.v(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""), UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
                AppLovinSdk.getInstance(qQaAhQS_origami.UIaojRk_origami_2.getContext()).setUserIdentifier(uid);
            } else {
                // The runnable reposts itself, so the chain stops only when an id appears or the
                // counter reaches eight.
                qQaAhQS_origami.UIaojRk_origami_2.getHandler().postDelayed(U2q5YsL_origami_2.iXEgAS8_origami, 2000L);
            }
        }
    };
    /**
     * Receives data through HkoxOcM_origami and stays null until a listener is registered.
     */
    private static rBbNzP4_origami.m85uzZL_origami_2 cug7dGG_origami = null;

    /**
     * Override values are never checked here. The base values go straight to the six-argument
     * initializer, with null for the AdColony and Tapjoy ids.
     */
    public static void UIaojRk_origami(Application app, Map<String, String> metaData) {
        UyXSGHG_origami = metaData;
        String appLovinKey = metaData.get(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
        String chartboostAppId = metaData.get(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
        String chartboostAppSign = metaData.get(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
        UIaojRk_origami(app, appLovinKey, chartboostAppId, chartboostAppSign, null, null);
    }

    public static void init(Application app, Map<String, String> metaData, boolean isUseOverride) {
        String chartboostAppId;
        String chartboostAppSign;
        UyXSGHG_origami = metaData;
        String appLovinKey = metaData.get(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
        String chartboostAppId2 = metaData.get(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
        String chartboostAppSign2 = metaData.get(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
        // The helper returns true if any one of the three overrides is set. All three are then
        // taken from the override keys, so an override that is unset becomes null here and
        // replaces its base value. For example, with only an AppLovin override present, the
        // Chartboost id and signature passed on are the values at the override keys, which may be
        // null.
        if (isUseOverride && N7vzJUv_origami(UyXSGHG_origami)) {
            appLovinKey = metaData.get(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
            chartboostAppId = metaData.get(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
            chartboostAppSign = metaData.get(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
        } else {
            chartboostAppId = chartboostAppId2;
            chartboostAppSign = chartboostAppSign2;
        }
        UIaojRk_origami(app, appLovinKey, chartboostAppId, chartboostAppSign, null, null);
    }

    /**
     * This re-pushes values to the same three holders through different setters than the
     * six-argument initializer uses. With fromOverride false it sends the base AppLovin key and
     * base Chartboost values. With it true it returns unless some override is set, and otherwise
     * sends all three override values.
     */
    public static void UIaojRk_origami(boolean fromOverride) {
        String str;
        Log.v(TAG, UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, "") + fromOverride);
        Map<String, String> map = UyXSGHG_origami;
        if (map == null) {
            return;
        }
        String appLovinKey = map.get(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
        String chartboostAppId = UyXSGHG_origami.get(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
        String chartboostAppSign = UyXSGHG_origami.get(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
        if (!fromOverride) {
            str = appLovinKey;
        } else if (!N7vzJUv_origami(UyXSGHG_origami)) {
            return;
        } else {
            str = UyXSGHG_origami.get(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
            chartboostAppId = UyXSGHG_origami.get(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
            chartboostAppSign = UyXSGHG_origami.get(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
        }
        rBbNzP4_origami.AkArEhD_origami_2.nU4BHCS_origami().lqzm7nX_origami(str);
        rBbNzP4_origami.HsGuMNR_origami_2.gO9p1VN_origami().s2dJMnI_origami(chartboostAppId);
        rBbNzP4_origami.HkoxOcM_origami_2.ajOggsG_origami().LEBa8aO_origami(chartboostAppSign);
    }

    // True when any of the three override values is set to something other than its placeholder.
    private static boolean N7vzJUv_origami(Map<String, String> metaData) {
        String appLovinKey = metaData.get(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
        String chartboostAppId = metaData.get(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
        String chartboostAppSign = metaData.get(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
        if (!TextUtils.isEmpty(appLovinKey) && !TextUtils.equals(appLovinKey, UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""))) {
            return true;
        }
        // Checks run in order: AppLovin key, then Chartboost id, then signature. For example, with
        // the key null and the id empty, the result depends only on the signature, so a signature
        // of "abc" that differs from its placeholder gives true.
        if (TextUtils.isEmpty(chartboostAppId) || TextUtils.equals(chartboostAppId, UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""))) {
            return !TextUtils.isEmpty(chartboostAppSign) && !TextUtils.equals(chartboostAppSign, UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
        }
        return true;
    }

    public static void UIaojRk_origami(Application app, Map<String, String> config2, boolean useOverrides) {
        String appLovinKey = config2.get(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
        String chartboostAppId = config2.get(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
        String chartboostAppSign = config2.get(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
        String adColonyAppId = config2.get(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
        String tapjoyAppId = config2.get(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
        String inMobiId = config2.get(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
    }

    public static void UIaojRk_origami(Application app, String applovinKey, String chartboostAppId, String chartboostSignature, String adColonyAppId, String tapjoyAppId) {
        // The debug flag is read from the Application before either helper init runs.
        boolean isDebug = qQaAhQS_origami.N7vzJUv_origami_2.N7vzJUv_origami(app);
        qQaAhQS_origami.UIaojRk_origami_2.init(app);
        s2dJMnI_origami.GKtqmJP_origami_2.init(app);
        // These three calls store the values in holder singletons before any logging or event
        // reporting.
        rBbNzP4_origami.AkArEhD_origami_2.nU4BHCS_origami().PwRSuq7_origami(applovinKey);
        rBbNzP4_origami.HsGuMNR_origami_2.gO9p1VN_origami().U2q5YsL_origami(chartboostAppId);
        rBbNzP4_origami.HkoxOcM_origami_2.ajOggsG_origami().W7nusBP_origami(chartboostSignature);
        Log.v(TAG, UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
        if (isDebug) {
            Log.v(TAG, UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, "") + applovinKey + UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, "") + chartboostAppId + UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, "") + chartboostSignature + UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, "") + adColonyAppId + UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, "") + tapjoyAppId);
            AppLovinSdk.getInstance(app).getSettings().setVerboseLogging(true);
        } else if (!TextUtils.isEmpty(applovinKey) && applovinKey.length() > 6) {
            Log.v(TAG, UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, "") + applovinKey.substring(0, 5));
        }
        // Events go out on every call, with no guard against repeats. A getter that throws stops
        // the remaining events and reaches the caller, since nothing here catches it.
        LEBa8aO_origami();
    }

    public static void UIaojRk_origami(final Activity activity) {
        // The helper is initialised with the Activity before its handler is used for the retry
        // post below.
        qQaAhQS_origami.UIaojRk_origami_2.init(activity);
        try {
            // The mediation provider is set before initializeSdk is called. Any exception in this
            // block is swallowed, so a failure leaves AppLovin without an id and gives no signal.
            AppLovinSdk.getInstance(activity).setMediationProvider(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
            AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
                    Log.v(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""), UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
                }
            });
            // The id is applied right after initializeSdk returns, without waiting for the
            // callback. If it is empty, the same runnable is posted, so repeated calls queue more
            // runs that share one counter.
            String appLovinUserId = s2dJMnI_origami.W7nusBP_origami_2.getUid();
            if (!TextUtils.isEmpty(appLovinUserId)) {
                Log.v(TAG, UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
                AppLovinSdk.getInstance(activity).setUserIdentifier(appLovinUserId);
            } else {
                qQaAhQS_origami.UIaojRk_origami_2.getHandler().postDelayed(iXEgAS8_origami, 2000L);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fourteen events, each pairing a name from the string helper with a version. Some versions
     * come from SDK getters and some from the helper, and AppLovinSdk.VERSION is sent twice. Each
     * getter is called at report time.
     */
    private static void LEBa8aO_origami() {
        N7vzJUv_origami(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""), UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
        N7vzJUv_origami(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""), AppLovinSdk.VERSION);
        N7vzJUv_origami(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""), UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
        N7vzJUv_origami(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""), AppLovinSdk.VERSION);
        N7vzJUv_origami(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""), UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
        N7vzJUv_origami(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""), IronSourceUtils.getSDKVersion());
        N7vzJUv_origami(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""), UnityAds.getVersion());
        N7vzJUv_origami(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""), UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""));
        N7vzJUv_origami(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""), AdColony.getSDKVersion());
        N7vzJUv_origami(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""), InneractiveAdManager.getVersion());
        N7vzJUv_origami(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""), Tapjoy.getVersion());
        N7vzJUv_origami(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""), Chartboost.getSDKVersion());
        N7vzJUv_origami(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""), InMobiSdk.getVersion());
        N7vzJUv_origami(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""), TTAdSdk.getAdManager().getSDKVersion());
    }

    private static void N7vzJUv_origami(final String sdk, final String version) {
        // The map is built as an anonymous subclass with an initializer block and always holds
        // exactly two entries. Because the method is static, it captures no enclosing instance.
        HashMap<String, Object> eventData = new HashMap<String, Object>() {
            {
                put(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""), sdk);
                put(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""), version);
            }
        };
        // The two-entry map is passed as the event data to GKtqmJP_origami_2, under a name from
        // the string helper.
        s2dJMnI_origami.GKtqmJP_origami_2.UIaojRk_origami(UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, ""), eventData);
    }

    /**
     * Only MaticooAds receives this lifecycle call. No other SDK set up here is told about resume.
     */
    public static void onResume(Activity activity) {
        MaticooAds.onResume(activity);
    }

    /**
     * Only MaticooAds receives this lifecycle call. No other SDK set up here is told about pause.
     */
    public static void onPause(Activity activity) {
        MaticooAds.onPause(activity);
    }

    /**
     * Opens AppLovin's mediation debugger for the given Activity.
     */
    public static void N7vzJUv_origami(Activity activity) {
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }

    public static String U2q5YsL_origami() {
        return UIaojRk_origami.UIaojRk_origami_2.N7vzJUv_origami(new byte[]{}, "");
    }

    /**
     * Passes all three arguments through unchanged.
     */
    public static void UIaojRk_origami(String key, String value, Object valueAsT) {
        N7vzJUv_origami.HkoxOcM_origami_2.UIaojRk_origami(key, value, valueAsT);
    }

    /**
     * A later call replaces the earlier listener, and passing null stops delivery in
     * HkoxOcM_origami.
     */
    public static void UIaojRk_origami(rBbNzP4_origami.m85uzZL_origami_2 adListener) {
        cug7dGG_origami = adListener;
    }

    public static void HkoxOcM_origami(String data) {
        // The field is read once, so the null check and the call use the same reference even if
        // another thread replaces the listener between them.
        rBbNzP4_origami.m85uzZL_origami_2 currentListener = cug7dGG_origami;
        if (currentListener != null) {
            currentListener.gFJeoNl_origami(data);
        }
    }
}
