package com.android.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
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
 * Version A's interstitial gate: the hit percentage of the server's login refuses the game's interstitial. A process
 * runs one version of the server-facing part, so version A starts in a class of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InterstitialGateVersionATest.VersionA.class)
public class InterstitialGateVersionATest {
    private static final GameServer server = new GameServer();

    /** The host's start with the manifest's switches on: version A of the server-facing part. */
    public static class VersionA extends GameApplication {
        @Override
        public void onCreate() {
            ApplicationInfo info = shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).applicationInfo;
            info.metaData = new Bundle();
            info.metaData.putString("", "true");
            super.onCreate();
        }
    }

    @BeforeClass
    public static void beforeStart() throws IOException {
        StartTest.mainProcess("com.android.game");
        server.setLoginData(new Gson().fromJson("{\"info\":{\"ratio\":0}}", obnoNex.AppUpdateResponse.Asset.class), null);
        com.appsflyer.zalvotix_2.s9ncCzI_origami[0] = server.start();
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
        com.appsflyer.ad.AdManager.getInstance().init(RuntimeEnvironment.getApplication());
        StartTest.startGame();
        for (int i = 0; lanreFen.SdkFacade.getInstance().getSampleRate() != 0f; i++) {
            if (i == 500) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(drariRen_2.hasInterstitialAd("p"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream saved = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            drariRen_2.showInterstitialAd("p");
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.setOut(saved);
        }
        assertEquals("", out.toString());
    }
}
