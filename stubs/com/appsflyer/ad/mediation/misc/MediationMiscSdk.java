package com.appsflyer.ad.mediation.misc;

import android.app.Activity;
import android.app.Application;

import java.util.Map;

import GarraVio.ValueCallback;

import org.json.JSONArray;

/**
 * The misc ad networks of the mediation (rewarded, interstitial and icon ads outside AppLovin MAX). It keeps the
 * priority and icon configs and the listeners of the misc adapters. No misc network SDK is part of this build, so
 * none of them ever has an ad ready: the has/is-ready checks answer false and the show, hide and load calls do nothing.
 */
public class MediationMiscSdk {
    private static Application application;
    private static Activity activity;
    private static Map<String, String> config;
    private static boolean newDay;
    private static JSONArray sdkPriority;
    private static JSONArray interstitialPriority;
    private static JSONArray iconAdConfig;
    private static JSONArray iconMediationConfig;
    private static ITZkAFn_origami.TorneVio_2 interstitialAdListener;
    private static ITZkAFn_origami.GarraVio_2 videoAdListener;
    private static ValueCallback gSpaceListener;

    public static void init(Application app, Map<String, String> values, boolean isNewDay) {
        application = app;
        config = values;
        newDay = isNewDay;
    }

    public static void init(Activity act) {
        activity = act;
    }

    public static void setSdkPriority(JSONArray priority) {
        sdkPriority = priority;
    }

    public static void setAdsInterstitialPriority(JSONArray priority) {
        interstitialPriority = priority;
    }

    public static void setIconAdConfig(JSONArray value) {
        iconAdConfig = value;
    }

    public static void setAdsIconMediationConfig(JSONArray value) {
        iconMediationConfig = value;
    }

    public static void setMiscInterstitialAdListener(ITZkAFn_origami.TorneVio_2 listener) {
        interstitialAdListener = listener;
    }

    public static void setMiscVideoAdListener(ITZkAFn_origami.GarraVio_2 listener) {
        videoAdListener = listener;
    }

    public static void setGSpaceListener(ValueCallback listener) {
        gSpaceListener = listener;
    }

    public static boolean hasInterstitialAd(String placement) {
        return false;
    }

    public static void showInterstitialAd(Activity act, String placement) {
    }

    public static boolean hasRewardedVideoAd(String placement) {
        return false;
    }

    public static void showRewardedVideoAd(Activity act, String placement) {
    }

    public static void adFlyShowIconAd(Activity act, String placement, int x, int y, int width, int height, boolean interstitial) {
    }

    public static void adFlyHideIconAd(String placement) {
    }

    public static void okSpinLoadIconAd(String placement) {
    }

    public static boolean okSpinIsIconReady(String placement) {
        return false;
    }

    public static void okSpinShowIconAd(Activity act, String placement, int x, int y, int width, int height) {
    }

    public static void okSpinHideIconAd(String placement) {
    }

    public static boolean okSpinIsInteractiveReady(String placement) {
        return false;
    }

    public static void okSpinOpenInteractive(Activity act, String placement) {
    }

    public static void okSpinConsumeGSpaceOrder(String placement) {
    }

    public static void flatAdsShowIconAd(Activity act, String placement, int x, int y, int width, int height) {
    }

    public static void flatAdsHideIconAd(String placement) {
    }

    public static void cashCatShowIconAd(Activity act, String placement, int x, int y, int width, int height) {
    }

    public static void cashCatHideIconAd(String placement) {
    }

    public static void mediationLoadIconAd(String placement) {
    }

    public static void mediationShowIconAd(Activity act, String placement, int x, int y, int width, int height) {
    }

    public static void mediationHideIconAd(String placement) {
    }
}
