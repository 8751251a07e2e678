package com.appsflyer.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.StandInAd;
import com.appsflyer.AppState;
import com.appsflyer.MediationInitializer;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    private static final String RV = "rv-unit", IN = "in-unit", BN = "bn-unit", AO = "ao-unit";

    private Application app;
    private ActivityController<Activity> controller;
    private Activity activity;
    private FrameLayout container;
    /** Calls the game callback sink receives, as "method:argument". */
    private final List<String> game = new ArrayList<>();

    private List<String> gameCalls(String argument) {
        List<String> calls = new ArrayList<>();
        for (String call : game) {
            if (call.endsWith(":" + argument)) calls.add(call);
        }
        return calls;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandInAd.failingUnits.clear();
        StandInAd.shownUnits.clear();
        AppState.setContext(app);
        // the app start (J3): unit ids into the managers, app-open ad on the process lifecycle
        MediationInitializer.initSdk(app, RV, IN, BN, AO, null, null);
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        AppState.setCurrentActivity(activity);
        container = new FrameLayout(activity);
        activity.setContentView(container);
        // the game's init: the ad container, and every ad listener wired to the game callback sink
        TorsaNix.AdDelegate.getInstance().setDelegate((TorsaNix.EventSink) Proxy.newProxyInstance(
                TorsaNix.EventSink.class.getClassLoader(), new Class<?>[]{TorsaNix.EventSink.class},
                (proxy, method, args) -> {
                    game.add(method.getName() + ":" + (args == null ? "" : args[0]));
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                }));
        LormeNo.AdsManager.getInstance().load(activity, container);
        idle();
        StandInAd.shownUnits.clear();
    }

    @After
    public void tearDown() {
        StandInAd.failingUnits.clear();
        TorsaNix.AdDelegate.getInstance().setDelegate(new TorsaNix.K0Gmee1_origami_2());
        TalroRio.ConfigManager.getInstance().config = null;
    }

    private void switchesOn() {
        ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        info.metaData = new Bundle();
        info.metaData.putString("", "true");
    }

    @Test
    public void rewardedGoesThroughPriorityListAndInterstitialStandsIn() throws Exception {
        switchesOn();
        AdManager.getInstance().onRewardedConfig("{\"\":[{\"\":\"1\"}]}");
        AdManager.getInstance().onInterstitialConfig("{\"\":[{\"\":\"1\"}]}");

        assertTrue(AdManager.getInstance().hasRewardedVideo("level-1"));
        AdManager.getInstance().showRewardedVideo("level-1");
        idle();
        assertEquals(Arrays.asList(RV), StandInAd.shownUnits);
        List<String> calls = gameCalls("level-1");
        assertEquals("shown, rewarded, closed: " + calls, 3, calls.size());
        assertEquals("onRewardedVideoAdClosed:level-1", calls.get(2));
        assertTrue("the paid impression reaches the revenue listener", game.contains("sendCurrency:{\"\":\"\"}"));

        // the next rewarded load fails: the interstitial stands in and counts as rewarded
        StandInAd.failingUnits.add(RV);
        AdManager.getInstance().loadRewardedVideo("level-2");
        idle();
        assertTrue(AdManager.getInstance().hasRewardedVideo("level-2"));
        AdManager.getInstance().showRewardedVideo("level-2");
        idle();
        assertEquals(Arrays.asList(RV, IN), StandInAd.shownUnits);
        calls = gameCalls("level-2");
        assertEquals("interstitial shown, rewarded, rewarded closed, interstitial closed: " + calls, 4, calls.size());
        assertTrue(calls.contains("onRewardedVideoAdClosed:level-2"));
        assertTrue(drariRen.AdsManager.getInstance().getLastInterstitialClosedTime() > 0);
    }

    @Test
    public void failedLoadIsRetriedAfterBackoff() {
        StandInAd.failingUnits.add(IN);
        InterstitialAdManager.getInstance().withActivity(activity);
        idle();
        assertFalse(AdManager.getInstance().hasInterstitialAd("x"));
        StandInAd.failingUnits.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AdManager.getInstance().hasInterstitialAd("x"));
    }

    @Test
    public void bannerShowsInContainerAndHides() {
        AdManager.getInstance().showBannerAd(0);
        idle();
        assertEquals(1, container.getChildCount());
        assertEquals(Arrays.asList(BN), StandInAd.shownUnits);
        assertEquals("the banner shown reaches the game", 1, gameCalls("").size());

        AdManager.getInstance().dismissBannerAd();
        assertEquals(0, container.getChildCount());
        AdManager.getInstance().showBannerAd(0);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void appOpenAdShowsOnReturnToForeground() {
        controller.pause().stop();
        controller.restart().resume();
        idle();
        assertTrue(AppsFlyerAppOpenAd.getInstance().isAdAvailable());
        StandInAd.shownUnits.clear();

        controller.pause().stop();
        controller.restart().resume();
        idle();
        assertEquals(Arrays.asList(AO), StandInAd.shownUnits);
    }

    @Test
    public void interstitialIsRefusedInsideMinimumIntervalAndByProbability() {
        switchesOn();
        AdManager.getInstance().onInterstitialConfig("{\"\":[{\"\":\"1\"}]}");
        TalroRio.ConfigManager.getInstance().config = new obnoNex.ItemCatalog().new Info();
        TalroRio.ConfigManager.getInstance().config.ratio = 0;
        TorsaNix.drariRen_2.showInterstitialAd("a");
        idle();
        assertTrue("refused by the probability", StandInAd.shownUnits.isEmpty());

        TalroRio.ConfigManager.getInstance().config.ratio = 100;
        interval(0);
        TorsaNix.drariRen_2.showInterstitialAd("a");
        idle();
        assertEquals(Arrays.asList(IN), StandInAd.shownUnits);
        interval(30);
        TorsaNix.drariRen_2.showInterstitialAd("b");
        idle();
        assertEquals("refused inside the minimum interval", Arrays.asList(IN), StandInAd.shownUnits);
    }

    private static void interval(int seconds) {
        TalroRio.RemoteConfigManager.getInstance().handleResponse(new com.google.gson.Gson().fromJson(
                "{\"data\":{\"lookup\":{\"bonus\":{\"value\":" + seconds + "}}}}", obnoNex.AppUpdateResponse.class));
    }
}
