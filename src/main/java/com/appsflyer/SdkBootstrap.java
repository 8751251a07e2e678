/*
 * Starts the app's tracking, crash, ad, revenue and server-connection modules in a fixed order, at
 * most once per process. init takes the dev key and Adjust token from ConfigManager and hands them
 * to initSdk, which does the work. One of two sets of event, socket, session, reconnect, purchase,
 * order and info-push singletons is started depending on elraLix_2.isServerVersionA, and a startup
 * event is tracked last.
 */
package com.appsflyer;

import android.app.Application;
import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

import java.util.HashMap;

/**
 * Initializes all SDK modules once.
 */
public class SdkBootstrap {
    private static String TAG =
            fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    /**
     * One Gson shared through getGsonInstance; every caller gets the same object.
     */
    private static final com.google.gson.Gson gsonInstance =
            new com.google.gson.Gson();

    public static com.google.gson.Gson getGsonInstance() {
        return gsonInstance;
    }

    private static boolean initialized = false;

    public static void init(Application application, boolean isDebug) {
        initSdk(application, isDebug,
                SytaZa.ConfigManager.getInstance().getDevKey(),
                SytaZa.ConfigManager.getInstance().getAdjustToken());
    }

    public static void initSdk(Application application, boolean isDebug,
                               String devKey, String appToken) {
        if (initialized) {
            return;
        }
        // Set before any work, so a later call returns at once even if this one threw partway and
        // left modules uninitialized.
        initialized = true;

        SynoRix.AdsTracker.setLogDebug(isDebug);

        Log.d(
                TAG,
                fRDkEDc_origami.Decoder.decode(new byte[]{}, "")
                        + SytaZa.ConfigManager.getInstance().getFourthValue()
                        + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));

        // The listener is registered before AdjustTracker.init below; each attribution change asks
        // SdkFacade to refresh its config.
        AdjustTracker.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {
                lanreFen.SdkFacade.getInstance().refreshConfig();
            }
        });

        lanreFen.SdkFacade.getInstance().initSdk(application);
        // Checked after SdkFacade.initSdk, and the tracker is disabled before CrashReporter.init,
        // whose startup tracking goes through AdsTracker.
        if (BririMex.FeatureSwitches.getInstance().shouldDisableTrackerOnFailure()) {
            SynoRix.AdsTracker.setEnabled(false);
        }

        AdjustTracker.init(application, appToken);
        CrashReporter.init(application, devKey);
        com.appsflyer.ad.AdManager.getInstance().init(application);
        // NetOptCtrl starts only when elraLix_2 enables it; otherwise it is not initialized here.
        if (elraLix_2.isNetOptEnabled()) {
            com.appsflyer.netopt.netopt.NetOptCtrl.getInstance().init(application);
        }
        CalbeRo.RevenueThresholdTracker.getInstance().init();
        QuaveZa.RevenueTracker.getInstance().init();
        LormeNo.AdsManager.getInstance().init(application);

        // Only one branch's singletons are initialized in a process, chosen by
        // elraLix_2.isServerVersionA.
        if (elraLix_2.isServerVersionA()) {
            RHv6fFi_origami.EventBus.getInstance().init();
            lanriFen.WebSocketClient.getInstance().init();
            BririMex.TimeSyncManager.getInstance().init();
            lanriFen.SessionManager.getInstance().init();
            lanriFen.ReconnectManager.getInstance().init();
            BririMex.PurchaseManager.getInstance().init();
            BririMex.OrderManager.getInstance().init();
            BririMex.InfoPushHandler.getInstance().init();
        } else {
            sez2EHk_origami.EventBus.getInstance().init();
            calteRen.TorneVio_2.sMBZNeF_origami().init();
            VelneLia.SocketManager.getInstance().init();
            VelneLia.SessionManager.getInstance().init();
            VelneLia.ReconnectManager.getInstance().init();
            calteRen.InfoPushHandler.getInstance().init();
            calteRen.PurchaseManager.getInstance().init();
            calteRen.OrderManager.getInstance().init();
        }

        DebugLog.v(
                TAG,
                fRDkEDc_origami.Decoder.decode(new byte[]{}, "")
                        + veldaTro.AppUtils.getMetaData(application, fRDkEDc_origami.Decoder.decode(new byte[]{}, "")));

        // Built as an anonymous HashMap subclass whose initializer block adds the two entries.
        HashMap<String, Object> params = new HashMap<String, Object>() {{
            put(
                    fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                    fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            put(
                    fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                    fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        }};

        SynoRix.AdsTracker.trackMap(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), params);
    }
}
