/*
 * Starts the application with version A switched on through a manifest metadata entry, then checks
 * two game jobs that only this version handles. The interstitial is refused when the server's hit
 * percentage (ratio 0) leaves it out. Network optimisation is switched on by the server's config
 * at login, and the game turns it off and on with netOpt. The server's login data and the cached
 * local config are put in place in beforeStart, before the first application of the class is
 * created, because the application reads them during its start and login.
 */
package com.android.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import TorsaNix.drariRen_2;
import gameserver.GameServer;

/**
 * Jobs of version A (the manifest's switches on), as the game calls them once the app has started. A process runs one
 * version of the server-facing part, so version A starts in a class of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VersionAJobsTest.VersionA.class)
public class VersionAJobsTest {
    /**
     * Shared by both tests and given its login data once, in beforeStart.
     */
    private static final GameServer server = new GameServer();

    /** The host's start with the manifest's switches on: version A of the server-facing part. */
    public static class VersionA extends GameApplication {
        @Override
        public void onCreate() {
            // Edits the package manager's own copy of this package's info, so the application's
            // metadata lookups made during onCreate see the new bundle.
            ApplicationInfo info = shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).applicationInfo;
            info.metaData = new Bundle();
            // The switch must be in place before super.onCreate, because the application chooses
            // its version while it is created.
            info.metaData.putString("", "true");
            super.onCreate();
        }
    }

    @BeforeClass
    public static void beforeStart() throws IOException {
        // Reuses StartTest's helper, so this class also runs as the main process.
        StartTest.mainProcess("com.android.game");
        // Only the Asset is sent with the login. Its info block carries ratio 0, which reaches the
        // SDK as the sample rate the first test waits for.
        server.setLoginData(new Gson().fromJson("{\"info\":{\"ratio\":0,\"enabled\":true}}", obnoNex.AppUpdateResponse.Asset.class), null);
        com.appsflyer.SocketServerUrls.BASE_URLS[0] = server.start();
        // the local config a previous session cached (its file name is a hidden string, so it is put where loading
        // it leaves it): with it, the server's enabled config turns network optimisation on at the login
        ReflectionHelpers.setField(TalroRio.RemoteConfigManager.getInstance(), "localConfig", new obnoNex.AppUpdateResponse.Size());
    }

    @AfterClass
    public static void afterAll() throws IOException {
        StartTest.mainProcess(null);
        server.stop();
    }

    @Test
    public void interstitialOutsideTheServersHitPercentageIsRefused() throws Exception {
        // the ad map, as in AdJobsTest
        ReflectionHelpers.setField(ReflectionHelpers.getField(SytaZa.ConfigManager.getInstance(), "state"), "mapValues",
                Collections.singletonMap("", "unit-1"));
        // The ad manager is initialised with the map above before the game starts.
        com.appsflyer.ad.AdManager.getInstance().init(RuntimeEnvironment.getApplication());
        StartTest.startGame();
        // Waits until the login answer has set the sample rate to 0. Before then the refusal would
        // not come from the server's percentage.
        StartTest.waitFor(() -> lanreFen.SdkFacade.getInstance().getSampleRate() == 0f);
        // An ad is available, so the empty output below comes from the refusal and not from a
        // missing ad.
        assertTrue(drariRen_2.hasInterstitialAd("p"));
        assertEquals("", StartTest.printed(() -> {
            drariRen_2.showInterstitialAd("p");
            shadowOf(Looper.getMainLooper()).idle();
        }));
    }

    // Network optimisation: the server's config turns it on and the game is told; the game's netOpt(0) turns it off.
    @Test
    public void netOptFollowsTheServersConfigAndTheGamesSwitch() throws Exception {
        StartTest.startGame();
        // The server's enabled config has turned optimisation on before netOpt is called.
        StartTest.waitFor(drariRen_2::netOptIsSuccessUsed);
        // Exactly one line, "JS: " and a newline, must reach the engine: the game is told once and
        // nothing else is printed.
        assertEquals("the game told it is off (the value is a hidden string)", "JS: \n", StartTest.printed(() -> {
            drariRen_2.netOpt(0);
            shadowOf(Looper.getMainLooper()).idle();
        }));
        assertEquals("and on again", "JS: \n", StartTest.printed(() -> {
            drariRen_2.netOpt(1);
            shadowOf(Looper.getMainLooper()).idle();
        }));
        // netOpt(1) leaves optimisation in use again.
        assertTrue(drariRen_2.netOptIsSuccessUsed());
    }
}
