/*
 * Routes app lifecycle callbacks, remote-config reads, order and billing calls, and startup timing
 * events to one of two backend families through one process-wide instance. Nearly every public
 * method first calls isServerVersionA(), which asks com.appsflyer.elraLix_2, and then forwards to
 * the BririMex, TalroRio, RHv6fFi_origami and lanriFen classes on true, or to the calteRen,
 * CalraNex, sez2EHk_origami and VelneLia classes on false. The check runs again on each call and
 * is never stored, so each call follows whatever elraLix_2 reports at that moment. The track
 * methods share trackEvent, which builds a JSON payload for AdsTracker.trackJson; init,
 * showUpdateDialog and the tracking path do not branch.
 */
package lanreFen;

import BririMex.OrderManager;

import SynoRix.AdsTracker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galvaVo.BillingHelper;

import com.appsflyer.AdjustTracker;
import com.appsflyer.AppState;
import com.appsflyer.CrashReporter;
import com.appsflyer.MediationInitializer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SdkFacade {
    /**
     * Created eagerly when the class loads and exposed only through getInstance(), because the
     * constructor is private, so all callers share one object.
     */
    private static final SdkFacade INSTANCE = new SdkFacade();
    private long startTimeMillis = System.currentTimeMillis();
    private int counter = 0;

    public static SdkFacade getInstance() {
        return INSTANCE;
    }

    private SdkFacade() {
    }

    private boolean isFirstLaunch() {
        return AppState.isFirstLaunch();
    }

    /**
     * Builds one JSON object under decoded keys and posts it through AdsTracker.trackJson under a
     * decoded event name. The event name is always added, the duration only when it falls in
     * range, and the first-launch flag only when true, never as false. JSONObject.put can throw
     * JSONException, and any exception from put or trackJson is caught and printed here, so
     * tracking failures never reach the caller.
     */
    private void trackEvent(String event, long duration, boolean firstLaunch) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), event);
            // Only durations between 0 and 120000 are attached
            if (duration > 0 && duration < 120000) {
                jsonObject.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), duration);
            }
            if (firstLaunch) {
                jsonObject.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), true);
            }
            AdsTracker.trackJson(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs RensaVan.ReferrerManager setup with no version check, unlike the methods below.
     */
    public void init(Application app) {
        RensaVan.ReferrerManager.getInstance().init(app);
    }

    public boolean isServerVersionA() {
        return com.appsflyer.elraLix_2.isServerVersionA();
    }

    /**
     * Hands the activity to the PurchaseManager of whichever family the version check picks.
     * onActivityResumed and onActivityPaused later use the PurchaseManager of that same family.
     */
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        if (isServerVersionA()) {
            BririMex.PurchaseManager.getInstance().setup(activity);
        } else {
            calteRen.PurchaseManager.getInstance().setup(activity);
        }
    }

    /**
     * Each branch posts its resume event on its own EventBus before the shared CrashReporter,
     * AdjustTracker and MediationInitializer calls and the family's PurchaseManager. Only the true
     * branch also calls BillingHelper.onResume.
     */
    public void onActivityResumed(@NonNull Activity activity) {
        if (isServerVersionA()) {
            RHv6fFi_origami.EventBus.getInstance()
                    .post(RHv6fFi_origami.EventType.yftHll8_origami, null);
            CrashReporter.onResume(activity);
            AdjustTracker.onResume();
            BillingHelper.onResume(activity);
            MediationInitializer.onResume(activity);
            BririMex.PurchaseManager.getInstance().onResume(activity);
        } else {
            sez2EHk_origami.EventBus.getInstance()
                    .post(sez2EHk_origami.EventType.VfpBwff_origami, null);
            CrashReporter.onResume(activity);
            AdjustTracker.onResume();
            MediationInitializer.onResume(activity);
            calteRen.PurchaseManager.getInstance().onResume(activity);
        }
    }

    /**
     * Mirrors onActivityResumed with pause calls, but here neither branch calls BillingHelper.
     */
    public void onActivityPaused(@NonNull Activity activity) {
        if (isServerVersionA()) {
            RHv6fFi_origami.EventBus.getInstance()
                    .post(RHv6fFi_origami.EventType.SLlTqPN_origami, null);
            CrashReporter.onPause(activity);
            AdjustTracker.onPause();
            MediationInitializer.onPause(activity);
            BririMex.PurchaseManager.getInstance().onPause(activity);
        } else {
            sez2EHk_origami.EventBus.getInstance()
                    .post(sez2EHk_origami.EventType.Pl6Brkr_origami, null);
            CrashReporter.onPause(activity);
            AdjustTracker.onPause();
            MediationInitializer.onPause(activity);
            calteRen.PurchaseManager.getInstance().onPause(activity);
        }
    }

    /**
     * Both branches make the same BillingHelper.onPause call, so the outcome does not depend on
     * the version check.
     */
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (isServerVersionA()) {
            BillingHelper.onPause(activity);
        } else {
            BillingHelper.onPause(activity);
        }
    }

    /**
     * The false branch passes a second, decoded argument to AdsTracker.init; the true branch uses
     * the one-argument overload.
     */
    public void initSdk(Application app) {
        if (isServerVersionA()) {
            AdsTracker.init(app);
        } else {
            AdsTracker.init(app, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * Reads connectivity from veldaTro.DeviceUtils on the context held by AppState and posts it as
     * the event payload on the chosen family's EventBus.
     */
    public void onNetworkChanged() {
        if (isServerVersionA()) {
            RHv6fFi_origami.EventBus.getInstance()
                    .post(RHv6fFi_origami.EventType.nLDfBAZ_origami,
                    veldaTro.DeviceUtils.isNetworkConnected(AppState.getContext()));
        } else {
            sez2EHk_origami.EventBus.getInstance()
                    .post(sez2EHk_origami.EventType.FgKWZiK_origami,
                    veldaTro.DeviceUtils.isNetworkConnected(AppState.getContext()));
        }

    }

    public void refreshConfig() {
        if (isServerVersionA()) {
            TalroRio.ConfigManager.getInstance().refresh();
        } else {
            CalraNex.ConfigManager.getInstance().refresh();
        }
    }

    public boolean isReady() {
        if (isServerVersionA()) {
            return TalroRio.ConfigManager.getInstance().isEnabled();
        }
        return CalraNex.ConfigManager.getInstance().isEnabled();
    }

    public String getSdkId() {
        if (isServerVersionA()) {
            return TalroRio.ConfigManager.getInstance().getToken();
        }
        return CalraNex.ConfigManager.getInstance().getToken();
    }

    public float getSampleRate() {
        if (isServerVersionA()) {
            return TalroRio.ConfigManager.getInstance().getPercentage();
        }
        return CalraNex.ConfigManager.getInstance().getPercentage();
    }

    public float getInterstitialInterval() {
        if (isServerVersionA()) {
            return TalroRio.RemoteConfigManager.getInstance().getInterstitialInterval();
        }
        return CalraNex.RemoteConfig.getInstance().getInterstitialInterval();
    }

    public String getIpCountryCode() {
        if (isServerVersionA()) {
            return TalroRio.UserInfoHolder.getInstance().getIpCountryCode();
        }
        return CalraNex.ConfigStore.getInstance().getIpCountryCode();
    }

    /**
     * On true this returns the server time kept by BririMex.TimeSyncManager; on false it returns
     * the value from calteRen.TorneVio_2, which is not shown.
     */
    public long getTimestamp() {
        if (isServerVersionA()) {
            return BririMex.TimeSyncManager.getInstance().getServerTimeMillis();
        }
        return calteRen.TorneVio_2.sMBZNeF_origami().kfPUQS8_origami();
    }

    public void requestPMaxConfig(List<Integer> ids) {
        if (isServerVersionA()) {
            OrderManager.getInstance().requestPMaxConfig(ids);
        } else {
            calteRen.OrderManager.getInstance().requestPMaxConfig(ids);
        }
    }

    /**
     * Both branches build the same map: value always goes under one decoded key, and extraValue is
     * added under a second key only when TextUtils.isEmpty is false, so a null or "" extraValue
     * leaves a one-entry map. The map then goes through createOrder(int, Map), which runs the
     * version check a second time before forwarding.
     */
    public void pMaxCreate(int type, String value, String extraValue) {
        if (isServerVersionA()) {
            Map<String, String> map = new HashMap<>();
            map.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), value);
            if (!TextUtils.isEmpty(extraValue)) {
                map.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), extraValue);
            }
            createOrder(type, map);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), value);
            if (!TextUtils.isEmpty(extraValue)) {
                map.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), extraValue);
            }
            createOrder(type, map);
        }
    }

    public void createOrder(int cmd, Map<String, String> params) {
        if (isServerVersionA()) {
            OrderManager.getInstance().createOrder(cmd, params);
        } else {
            calteRen.OrderManager.getInstance().createOrder(cmd, params);
        }
    }

    public void createOrder(int cmd, String value) {
        if (isServerVersionA()) {
            OrderManager.getInstance().createOrder(cmd, value);
        } else {
            calteRen.OrderManager.getInstance().createOrder(cmd, value);
        }
    }

    /**
     * Forwards to the order manager's jeY1N95_origami method of the chosen family.
     */
    public void flush() {
        if (isServerVersionA()) {
            OrderManager.getInstance().jeY1N95_origami();
        } else {
            calteRen.OrderManager.getInstance().jeY1N95_origami();
        }
    }

    public void requestOrder(String callbackFunction) {
        if (isServerVersionA()) {
            OrderManager.getInstance().requestOrder(callbackFunction);
        } else {
            calteRen.OrderManager.getInstance().requestOrder(callbackFunction);
        }
    }

    public void updateOrderStatus(String callbackFunction) {
        if (isServerVersionA()) {
            OrderManager.getInstance().updateOrderStatus(callbackFunction);
        } else {
            calteRen.OrderManager.getInstance().updateOrderStatus(callbackFunction);
        }
    }

    /**
     * Reads the first-launch flag once so both events carry the same value. Because the duration
     * is -1, trackEvent attaches no duration to either event.
     */
    public void trackAppStart() {
        boolean firstLaunch = isFirstLaunch();
        trackEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), -1, firstLaunch);
        trackEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), -1, firstLaunch);
    }

    /**
     * Each of these timing events sends AppState.getElapsedMillis() as its duration, so the
     * duration is dropped when that value is 0 or less, or is 120000 or more.
     */
    public void trackSocketStart() {
        long duration = AppState.getElapsedMillis();
        trackEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), duration, isFirstLaunch());
    }

    public void trackSocketConnected() {
        long duration = AppState.getElapsedMillis();
        trackEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), duration, isFirstLaunch());
    }

    public void trackProtocolStart() {
        long duration = AppState.getElapsedMillis();
        trackEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), duration, isFirstLaunch());
    }

    public void trackProtocolConnected() {
        counter++;
        long duration = AppState.getElapsedMillis();
        trackEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), duration, isFirstLaunch());
    }

    public void trackGameStart() {
        long duration = AppState.getElapsedMillis();
        trackEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), duration, isFirstLaunch());
    }

    /**
     * Goes straight to DialogManager in both families; there is no version check.
     */
    public void showUpdateDialog(String text, boolean exitOnDismiss, String marketPackage, String url) {
        DialogManager.getInstance().showDialog(text, exitOnDismiss, marketPackage, url);
    }

    public void refreshLogin() {
        if (isServerVersionA()) {
            lanriFen.SessionManager.getInstance().refreshLogin();
        } else {
            VelneLia.SessionManager.getInstance().refreshLogin();
        }
    }

    /**
     * These remote-config getters pass the caller's default to the backend unchanged. This facade
     * never substitutes a default itself.
     */
    public boolean getEnableFunc(String key) {
        if (isServerVersionA()) {
            return TalroRio.RemoteConfigManager.getInstance().getEnableFunc(key);
        }
        return CalraNex.RemoteConfig.getInstance().getEnableFunc(key);
    }

    public boolean getBooleanValue(String key, boolean defaulted) {
        if (isServerVersionA()) {
            return TalroRio.RemoteConfigManager.getInstance().getBooleanValue(key, defaulted);
        }
        return CalraNex.RemoteConfig.getInstance().getBooleanValue(key, defaulted);
    }

    public float getNumberValue(String key, float defaulted) {
        if (isServerVersionA()) {
            return TalroRio.RemoteConfigManager.getInstance().getNumberValue(key, defaulted);
        }
        return CalraNex.RemoteConfig.getInstance().getNumberValue(key, defaulted);
    }

    public String getStringValue(String key, String defaulted) {
        if (isServerVersionA()) {
            return TalroRio.RemoteConfigManager.getInstance().getStringValue(key, defaulted);
        }
        return CalraNex.RemoteConfig.getInstance().getStringValue(key, defaulted);
    }

    public boolean isBillingInitSuccess() {
        if (isServerVersionA()) {
            return BririMex.PurchaseManager.getInstance().isBillingInitSuccess();
        }
        return calteRen.PurchaseManager.getInstance().isBillingInitSuccess();
    }

    /**
     * Sends an empty extra string; the true branch of the two-argument overload ignores the extra
     * anyway.
     */
    public void launchBillingFlow(String productId) {
        launchBillingFlow(productId, "");
    }

    /**
     * On true the purchase goes through BillingHelper with only the product id, not through
     * BririMex.PurchaseManager, and skuDetailExtra is dropped. On false both arguments reach
     * calteRen.PurchaseManager.
     */
    public void launchBillingFlow(String productId, String skuDetailExtra) {
        if (isServerVersionA()) {
            BillingHelper.launchBillingFlow(productId);
        } else {
            calteRen.PurchaseManager.getInstance().launchBillingFlow(productId, skuDetailExtra);
        }
    }

    public void consumeBillingIapPurchase(String productId) {
        if (isServerVersionA()) {
            BririMex.PurchaseManager.getInstance().consumeBillingIapPurchase(productId);
        } else {
            calteRen.PurchaseManager.getInstance().consumeBillingIapPurchase(productId);
        }
    }

    /**
     * On true the JSON comes from TalroRio.UserInfoHolder, as in getIpCountryCode, and on false
     * from CalraNex.ConfigStore, so these two getters do not use either ConfigManager.
     */
    public String getExtraJson() {
        if (isServerVersionA()) {
            return TalroRio.UserInfoHolder.getInstance().getExtraJson();
        }
        return CalraNex.ConfigStore.getInstance().getExtraJson();
    }

    public void reserved1() {

    }

    public void reserved2() {

    }
}
