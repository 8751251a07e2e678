// Stand-in for the SDK of the misc ad networks (AdFly, OKSpin, FlatAds, CashCat and the icon mediation); the networks
// are not rebuilt. Plain: its init loads the rewarded and interstitial ads, an icon load makes the placement ready,
// an icon show places one plain view over the activity and a hide removes it, a full-screen show reports shown,
// (rewarded) completed and closed, and the interactive and GSpace calls answer the GSpace listener at once.
// Icon shows take their numbers in the order of drariRen_2's names: (width, height, left, top) for AdFly, OKSpin,
// FlatAds and CashCat, (x, y, width, height) for the icon mediation.
package com.appsflyer.ad.mediation.misc;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import GarraVio.ValueCallback;

import org.json.JSONArray;

public class MediationMiscSdk {
    private static boolean fullScreenLoaded;
    private static final Set<String> loadedIcons = new HashSet<>();
    private static final Map<String, View> shownIcons = new HashMap<>();
    private static ITZkAFn_origami.InterstitialProviderListener interstitialAdListener;
    private static ITZkAFn_origami.RewardedProviderListener videoAdListener;
    private static ValueCallback gSpaceListener;

    public static void init(Application app, Map<String, String> values, boolean isNewDay) {
        fullScreenLoaded = true;
    }

    public static void init(Activity act) {
    }

    // The priority and icon configs choose among the networks; the stand-in has one of each kind, so these keep nothing.
    public static void setSdkPriority(JSONArray priority) {
    }

    public static void setAdsInterstitialPriority(JSONArray priority) {
    }

    public static void setIconAdConfig(JSONArray value) {
    }

    public static void setAdsIconMediationConfig(JSONArray value) {
    }

    public static void setMiscInterstitialAdListener(ITZkAFn_origami.InterstitialProviderListener listener) {
        interstitialAdListener = listener;
    }

    public static void setMiscVideoAdListener(ITZkAFn_origami.RewardedProviderListener listener) {
        videoAdListener = listener;
    }

    public static void setGSpaceListener(ValueCallback listener) {
        gSpaceListener = listener;
    }

    public static boolean hasInterstitialAd(String placement) {
        return fullScreenLoaded;
    }

    public static void showInterstitialAd(Activity act, String placement) {
        ITZkAFn_origami.InterstitialProvider ad = new ITZkAFn_origami.InterstitialProvider(act, placement) {
            public boolean isAdReady() { return true; }
            public void showAd(Activity activity, String placement) { }
        };
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialAdShowed(ad);
            interstitialAdListener.onInterstitialAdClosed(ad);
        }
    }

    public static boolean hasRewardedVideoAd(String placement) {
        return fullScreenLoaded;
    }

    public static void showRewardedVideoAd(Activity act, String placement) {
        ITZkAFn_origami.RewardedProvider ad = new ITZkAFn_origami.RewardedProvider(act, placement) {
            public boolean isVideoReady() { return true; }
            public void showVideoAd(Activity activity, String placement) { }
        };
        if (videoAdListener != null) {
            videoAdListener.onRewardedAdShowed(ad);
            videoAdListener.onRewardedAdCompleted(ad);
            videoAdListener.onRewardedAdClosed(ad);
        }
    }

    private static void showIcon(Activity act, String placement, int x, int y, int width, int height) {
        hideIcon(placement);
        View icon = new View(act);
        icon.setX(x);
        icon.setY(y);
        act.addContentView(icon, new FrameLayout.LayoutParams(width, height));
        shownIcons.put(placement, icon);
    }

    private static void hideIcon(String placement) {
        View icon = shownIcons.remove(placement);
        if (icon != null && icon.getParent() != null) {
            ((ViewGroup) icon.getParent()).removeView(icon);
        }
    }

    public static void adFlyShowIconAd(Activity act, String placement, int width, int height, int left, int top, boolean interstitial) {
        showIcon(act, placement, left, top, width, height);
    }

    public static void adFlyHideIconAd(String placement) {
        hideIcon(placement);
    }

    public static void okSpinLoadIconAd(String placement) {
        loadedIcons.add(placement);
    }

    public static boolean okSpinIsIconReady(String placement) {
        return loadedIcons.contains(placement);
    }

    public static void okSpinShowIconAd(Activity act, String placement, int width, int height, int left, int top) {
        showIcon(act, placement, left, top, width, height);
    }

    public static void okSpinHideIconAd(String placement) {
        hideIcon(placement);
    }

    public static boolean okSpinIsInteractiveReady(String placement) {
        return loadedIcons.contains(placement);
    }

    public static void okSpinOpenInteractive(Activity act, String placement) {
        if (gSpaceListener != null) {
            gSpaceListener.onValue(placement);
        }
    }

    public static void okSpinConsumeGSpaceOrder(String orderId) {
        if (gSpaceListener != null) {
            gSpaceListener.onValue(orderId);
        }
    }

    public static void flatAdsShowIconAd(Activity act, String placement, int width, int height, int left, int top) {
        showIcon(act, placement, left, top, width, height);
    }

    public static void flatAdsHideIconAd(String placement) {
        hideIcon(placement);
    }

    public static void cashCatShowIconAd(Activity act, String placement, int width, int height, int left, int top) {
        showIcon(act, placement, left, top, width, height);
    }

    public static void cashCatHideIconAd(String placement) {
        hideIcon(placement);
    }

    public static void mediationLoadIconAd(String placement) {
        loadedIcons.add(placement);
    }

    public static void mediationShowIconAd(Activity act, String placement, int x, int y, int width, int height) {
        showIcon(act, placement, x, y, width, height);
    }

    public static void mediationHideIconAd(String placement) {
        hideIcon(placement);
    }
}
