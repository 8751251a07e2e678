package com.android.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import TorsaNix.drariRen_2;
import gameserver.GameServer;

/** Jobs StartTest leaves out, each called as the game calls it once the app has started the way the host starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameApplication.class)
public class JobsTest {
    private static final GameServer server = new GameServer();

    // Before the app starts: the game server's stand-in on loopback, with one product it sells; the store knows it.
    @BeforeClass
    public static void beforeStart() throws Exception {
        StartTest.mainProcess("com.android.game");
        com.appsflyer.zalvotix_2.s9ncCzI_origami[0] = server.start();
        server.setBillingData(new com.google.gson.Gson().fromJson(
                "{\"featured\":[{\"id\":11,\"badge\":{\"label\":\"gem\"}}]}", privaVio.Feed.Page.class));
        BillingClient.reset();
        BillingClient.addSkuDetails(new SkuDetails("{\"productId\":\"gem\",\"type\":\"inapp\",\"price\":\"$0.99\"}"));
    }

    @AfterClass
    public static void afterAll() throws IOException {
        StartTest.mainProcess(null);
        server.stop();
        BillingClient.reset();
    }

    @Before
    public void freshConnection() {
        // as in StartTest: the socket address is built anew and a connection an earlier test left ends
        ReflectionHelpers.setField(VelneLia.SocketManager.getInstance(), "urls", null);
        sez2EHk_origami.fRDkEDc_origami_2.T3Gx2rH_origami().fRDkEDc_origami(sez2EHk_origami.TorneVio_2.K8TSXw4_origami, null);
    }

    // Polls until the condition holds, running the main looper's due tasks (Robolectric time stays before the exit)
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 500) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static long billingDataFetches() {
        return server.requests().stream().filter(r -> r.contains("G4ig3zk_origami")).count();
    }

    @Test
    public void billingFlowWithoutPaymentAsksTheServerForTheOrderAndEndsInTheCancelToast() throws Exception {
        long fetches = billingDataFetches();
        StartTest.startGame();
        assertTrue(drariRen_2.isBillingInitSuccess());
        // this start's login, after which the products the server sells are fetched and priced by the store
        // (a product the store has not priced yet counts as a subscription: its check is a hidden prefix)
        await(() -> billingDataFetches() > fetches && VelneLia.fRDkEDc_origami_2.nQvmr2P_origami().TeTx4Hb_origami()
                && ReflectionHelpers.getField(calteRen.fRDkEDc_origami_2.I6LkIsf_origami(), "billingData") != null
                && "$0.99".equals(galvaVo.BillingHelper.getProductPrice("gem")));
        int toasts = ShadowToast.shownToastCount();
        drariRen_2.launchBillingFlow("gem");
        await(() -> ShadowToast.shownToastCount() > toasts);
        assertTrue(server.requests().toString(), server.requests().contains("{\"DGD8Ubo_origami\":11}"));
    }

    @Test
    @Config(qualifiers = "fr-rCA")
    public void deviceAndLocaleInfoFollowTheDevice() {
        StartTest.startGame();
        assertEquals("fr", drariRen_2.countryLanguageCode());
        assertEquals("CA", drariRen_2.countryCode());
        assertTrue(drariRen_2.checkAppInstalled("com.android.game"));
        assertFalse(drariRen_2.checkAppInstalled("com.android.absent"));
        assertTrue(drariRen_2.isNetworkAvailable());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(drariRen_2.isNetworkAvailable());
    }
}
