/*
 * Checks the icon ad and order-consumption calls of drariRen_2 on a started game, with a local
 * GameServer for the login. Before the start, the test adds a metadata entry to the app's manifest
 * info, the switch the start reads. The icon is then loaded, shown as a new child of the content
 * frame, checked for position and size, and hidden. Finally an order consumption is checked
 * through the JS output.
 */
package com.android.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import TorsaNix.drariRen_2;
import gameserver.GameServer;

/** The misc ad networks' icon and GSpace calls, as the game calls them with the mediation switch on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameApplication.class)
public class MiscAdsTest {
    private static final GameServer server = new GameServer();

    @BeforeClass
    public static void beforeStart() throws IOException {
        StartTest.mainProcess("com.android.game");
        com.appsflyer.SocketServerUrls.BASE_URLS[0] = server.start();
    }

    @AfterClass
    public static void afterAll() throws IOException {
        StartTest.mainProcess(null);
        server.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void iconShowsAtItsPlaceAndSizeAndHidesAndAnOrderConsumptionAnswersTheGame() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest info is changed in place through Robolectric's package manager shadow so
        // that the start sees it.
        ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        info.metaData = new Bundle();
        // Set before startGame, since the start reads it.
        info.metaData.putString("", "true");
        Activity activity = StartTest.startGame();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Baseline of the frame's children, so the icon is found as the one added after them.
        int views = content.getChildCount();

        // Not ready before its load; ready after the load and a main-looper idle.
        assertFalse(drariRen_2.okSpinIsIconReady("o"));
        drariRen_2.okSpinLoadIconAd("o");
        idle();
        assertTrue(drariRen_2.okSpinIsIconReady("o"));
        // Arguments are width 60, height 40, x 10 and y 20, as the assertion below reads them
        // back.
        drariRen_2.okSpinShowIconAd("o", 60, 40, 10, 20);
        idle();
        assertEquals(views + 1, content.getChildCount());
        View icon = content.getChildAt(views);
        // Position comes back from the view as floats, and size from its layout params as ints.
        assertEquals(Arrays.asList(10f, 20f, 60, 40), Arrays.asList(icon.getX(), icon.getY(),
                icon.getLayoutParams().width, icon.getLayoutParams().height));
        drariRen_2.okSpinHideIconAd("o");
        idle();
        // Hiding removes the view rather than only making it invisible.
        assertEquals(views, content.getChildCount());

        String js = StartTest.printed(() -> {
            drariRen_2.consumeGSpaceOrder("order-7");
            idle();
        });
        // Any JS line carrying the order id counts as the answer to the game.
        assertTrue(js, Arrays.stream(js.split("\n"))
                .anyMatch(line -> line.startsWith("JS: ") && line.contains("order-7")));
    }
}
