/*
 * Drives the game's ad calls through drariRen_2 under Robolectric, with GameApplication as the app
 * and a local GameServer answering its login. The class setup marks the main process and starts
 * the server before any app start. Each test's setup resets the socket address, ends an old
 * connection, clears the failing units, plants the ad map with a single unit and reruns the ad
 * setup, then captures System.out. Assertions read StandInAd's shown and failing unit lists and
 * count the "JS: " lines the engine prints to the captured stream.
 */
package com.android.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.applovin.mediation.ads.StandInAd;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import TorsaNix.drariRen_2;
import gameserver.GameServer;

/** The ad jobs as the game calls them once the app has started the way the host starts it with an ad map. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameApplication.class)
public class AdJobsTest {
    // every ad unit id is read from the ad map under the same hidden (empty) key, so all formats share this one
    private static final String UNIT = "unit-1";
    /**
     * One server for the whole class, started before the app so that the login the app makes at
     * start reaches it.
     */
    private static final GameServer server = new GameServer();

    // Before the app starts: the game server's stand-in on loopback; its login sets the interstitials' minimum
    // interval to 1 s
    @BeforeClass
    public static void beforeStart() throws IOException {
        StartTest.mainProcess("com.android.game");
        // Set before any start, so the app's first login already receives this config.
        server.setLoginData(new obnoNex.AppUpdateResponse.Asset(), new Gson().fromJson(
                "{\"cache\":{\"version\":\"1\",\"bonus\":{\"value\":1}}}", privaVio.Request.Config.class));
        // Only the first base URL is replaced, which is the one the socket manager connects to.
        com.appsflyer.SocketServerUrls.BASE_URLS[0] = server.start();
    }

    @AfterClass
    public static void afterAll() throws IOException {
        // Null undoes the process setting made in beforeStart.
        StartTest.mainProcess(null);
        server.stop();
    }

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream saved;

    // The start's ad setup (com.appsflyer.ad.AdManager.init) reads the ad map from SytaZa.ConfigManager, which fills
    // it only from a cached map holding its hidden (empty) keys, and a parsed map never holds an empty key: the map is
    // put there and the ad setup runs with it before the game's activity starts.
    @Before
    public void adMap() {
        // as in StartTest: the socket address is built anew and a connection an earlier test left ends
        ReflectionHelpers.setField(VelneLia.SocketManager.getInstance(), "urls", null);
        sez2EHk_origami.EventBus.getInstance().post(sez2EHk_origami.EventType.K8TSXw4_origami, null);
        // An earlier test may have left units failing; without this, the ad setup below would load
        // them as failures.
        StandInAd.failingUnits.clear();
        // Goes through the manager's private state field, since the key cannot come from a parsed
        // map; the singleton map makes every format read UNIT.
        ReflectionHelpers.setField(ReflectionHelpers.getField(SytaZa.ConfigManager.getInstance(), "state"), "mapValues",
                Collections.singletonMap("", UNIT));
        // Must run after the map is planted, because the setup reads the units during this call.
        com.appsflyer.ad.AdManager.getInstance().init(RuntimeEnvironment.getApplication());
        saved = System.out;
        // Autoflush puts each JS line in the buffer as soon as it is printed; restoreOut puts the
        // old stream back even when a test fails.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreOut() {
        System.setOut(saved);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The number of JS calls the engine received with this argument (the function names are hidden strings)
    private long js(String argument) {
        // Counts only whole lines equal to the prefix plus the argument, so js("") matches exactly
        // "JS: " and never a line with more text.
        return Arrays.stream(out.toString().split("\n")).filter(l -> l.equals("JS: " + argument)).count();
    }

    @Test
    public void appOpenAdShowsOnTheSecondReturnToTheForeground() {
        // setup() drives the activity through create, start and resume, the app's first time in
        // the foreground.
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        idle();
        // the first return loads the ad, the next one shows it
        controller.pause().stop().restart().resume();
        idle();
        // Taken as a baseline because earlier tests leave their entries in the shared list.
        int shown = StandInAd.shownUnits.size();
        controller.pause().stop().restart().resume();
        idle();
        // Exactly one more shown unit proves that the second return shows the ad the first return
        // loaded.
        assertEquals(shown + 1, StandInAd.shownUnits.size());
    }

    @Test
    public void bannerShowsInTheActivitysContainerAndHides() {
        Activity activity = StartTest.startGame();
        // The banner is expected inside the activity's root view, the first child of the content
        // frame, not in the frame itself.
        ViewGroup container = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Cleared after the start, so only the banner's own output and units are counted.
        out.reset();
        StandInAd.shownUnits.clear();
        drariRen_2.showBannerAd(0);
        idle();
        assertEquals(1, container.getChildCount());
        assertEquals("the ad map's unit reached the banner manager", Arrays.asList(UNIT), StandInAd.shownUnits);
        assertEquals("the banner shown (the argument is a hidden string)", 1, js(""));
        drariRen_2.dismissBannerAd();
        idle();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void bannerOfANewUnitLoadsAndAfterAFailedLoadTheShowLoadsItAgain() {
        StartTest.startGame();
        // unit-2 fails its first load, so the manager is left holding a failed banner.
        StandInAd.failingUnits.add("unit-2");
        com.appsflyer.ad.BannerAdManager.getInstance().updateAdUnitId("unit-2");
        idle();
        // From here the reload succeeds.
        StandInAd.failingUnits.clear();
        StandInAd.shownUnits.clear();
        // the first show loads the failed banner again, the second shows it
        drariRen_2.showBannerAd(0);
        idle();
        drariRen_2.showBannerAd(0);
        idle();
        assertEquals(Arrays.asList("unit-2"), StandInAd.shownUnits);
        drariRen_2.dismissBannerAd();
        // Puts back the class's unit so that later tests' banners use UNIT again.
        com.appsflyer.ad.BannerAdManager.getInstance().updateAdUnitId(UNIT);
        idle();
    }

    @Test
    public void bannerShowsInTheActivityThatAsksForIt() {
        StartTest.startGame();
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        // Registers the second activity with the ad manager; the show then puts the banner in its
        // content frame rather than the game's.
        com.appsflyer.ad.AdManager.getInstance().addActivityListener(other, 0);
        drariRen_2.showBannerAd(0);
        idle();
        // A plain Activity's content frame starts empty, so its single child is the banner.
        assertEquals(1, ((ViewGroup) other.findViewById(android.R.id.content)).getChildCount());
        drariRen_2.dismissBannerAd();
        idle();
    }

    @Test
    public void failedRewardedLoadHasTheInterstitialStandInAndTheLoadsComeBackAfterTheBackOff() {
        StartTest.startGame();
        // Every load of UNIT fails from here, rewarded and interstitial alike, since all formats
        // share it.
        StandInAd.failingUnits.add(UNIT);
        // the call loads the rewarded ad again (it fails) before it shows one
        assertTrue(drariRen_2.showRewardedAdImmediate("level-2"));
        idle();
        // Four lines carry level-2, in the order the message gives, showing that the interstitial
        // took the rewarded ad's place.
        assertEquals("interstitial shown, rewarded, rewarded closed, interstitial closed", 4, js("level-2"));
        // the interstitial's next load failed too; both are loaded again 1 s later
        assertFalse(drariRen_2.hasRewardedVideoAd("level-3"));
        StandInAd.failingUnits.clear();
        // Moves Robolectric's clock through the 1 s back-off so the queued reloads run, and now
        // they succeed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(drariRen_2.hasInterstitialAd("level-3"));
    }

    @Test
    public void interstitialInsideTheServersMinimumIntervalIsRefused() throws Exception {
        StartTest.startGame();
        // Waits until the login config has reached the SDK facade, after which shows are limited
        // to one per second.
        StartTest.waitFor(() -> lanreFen.SdkFacade.getInstance().getInterstitialInterval() == 1f);
        // the interval is measured on the wall clock
        Thread.sleep(1000);
        drariRen_2.showInterstitialAd("a");
        idle();
        // b comes right after a, inside the 1 s interval, so it is refused; c comes a second later
        // and is outside it.
        drariRen_2.showInterstitialAd("b");
        idle();
        Thread.sleep(1000);
        drariRen_2.showInterstitialAd("c");
        idle();
        // Only the last two entries are checked because earlier tests leave theirs in the list; a
        // and c add UNIT each and b adds none.
        assertEquals("the ad map's unit reached the interstitial manager", Arrays.asList(UNIT, UNIT), StandInAd.shownUnits.subList(StandInAd.shownUnits.size() - 2, StandInAd.shownUnits.size()));
        assertEquals("shown, closed", 2, js("a"));
        assertEquals(0, js("b"));
        assertEquals(2, js("c"));
    }

    @Test
    public void rewardedShowRewardsClosesAndPaysToTheGame() {
        StartTest.startGame();
        // Cleared after the start so the counts below see only this show.
        out.reset();
        StandInAd.shownUnits.clear();
        assertTrue(drariRen_2.hasRewardedVideoAd("level-1"));
        drariRen_2.showRewardedVideoAd("level-1");
        idle();
        assertEquals("the ad map's unit reached the rewarded manager", Arrays.asList(UNIT), StandInAd.shownUnits);
        assertEquals("shown, rewarded, closed", 3, js("level-1"));
        // the ad's events with its revenue, as JSON under hidden keys
        assertTrue(js("{\"\":\"\"}") > 0);
    }

}
