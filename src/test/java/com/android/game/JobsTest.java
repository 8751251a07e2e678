/*
 * Exercises game jobs through drariRen_2 under Robolectric with GameApplication and a local
 * GameServer. The jobs covered are billing against a seeded store, device and locale queries, the
 * analytics queue, attribution, the event upload's HTTP handling and the mediation debugger. The
 * class setup starts the server with billing data and seeds BillingClient with one priced product,
 * and each test's setup resets the socket address and ends any leftover connection. Analytics
 * checks read the engine's private pendingEvents list by reflection and compare only what a test
 * adds after a recorded size, so events from earlier tests do not matter.
 */
package com.android.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.adjust.sdk.AdjustAttribution;
import com.android.billingclient.api.BillingClient;
import com.applovin.sdk.AppLovinSdk;
import com.android.billingclient.api.SkuDetails;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
    /**
     * Shared by all tests; its recorded requests pile up across tests, which is why the billing
     * check compares against a baseline.
     */
    private static final GameServer server = new GameServer();

    // Before the app starts: the game server's stand-in on loopback, with one product it sells; the store knows it.
    @BeforeClass
    public static void beforeStart() throws Exception {
        StartTest.mainProcess("com.android.game");
        com.appsflyer.SocketServerUrls.BASE_URLS[0] = server.start();
        // The featured entry ties id 11 to the product gem, the same product the store is seeded
        // with below; the billing test later expects id 11 in a request.
        server.setBillingData(new com.google.gson.Gson().fromJson(
                "{\"featured\":[{\"id\":11,\"badge\":{\"label\":\"gem\"}}]}", privaVio.Feed.Page.class));
        // Reset here and again in afterAll, bracketing this class's seeded product.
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
        sez2EHk_origami.EventBus.getInstance().post(sez2EHk_origami.EventType.K8TSXw4_origami, null);
    }


    private static long billingDataFetches() {
        // Counts every recorded request containing that marker, so a count taken before and after
        // the start gives the fetches made in between.
        return server.requests().stream().filter(r -> r.contains("G4ig3zk_origami")).count();
    }

    @Test
    public void billingFlowWithoutPaymentAsksTheServerForTheOrderAndEndsInTheCancelToast() throws Exception {
        // Baseline taken before the start, since earlier tests' fetches stay recorded.
        long fetches = billingDataFetches();
        StartTest.startGame();
        assertTrue(drariRen_2.isBillingInitSuccess());
        // this start's login, after which the products the server sells are fetched and priced by the store
        // (a product the store has not priced yet counts as a subscription: its check is a hidden prefix)
        StartTest.waitFor(() -> billingDataFetches() > fetches && VelneLia.SessionManager.getInstance().isLoggedIn()
                && ReflectionHelpers.getField(calteRen.PurchaseManager.getInstance(), "billingData") != null
                && "$0.99".equals(galvaVo.BillingHelper.getProductPrice("gem")));
        // Toast count baseline; the end of the flow is seen only as one more toast.
        int toasts = ShadowToast.shownToastCount();
        drariRen_2.launchBillingFlow("gem");
        StartTest.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // On failure the message prints every recorded request.
        assertTrue(server.requests().toString(), server.requests().contains("{\"DGD8Ubo_origami\":11}"));
    }

    @Test
    @Config(qualifiers = "fr-rCA")
    public void deviceAndLocaleInfoFollowTheDevice() {
        StartTest.startGame();
        assertEquals("fr", drariRen_2.countryLanguageCode());
        assertEquals("CA", drariRen_2.countryCode());
        // The game's own package counts as installed in Robolectric; the other name does not.
        assertTrue(drariRen_2.checkAppInstalled("com.android.game"));
        assertFalse(drariRen_2.checkAppInstalled("com.android.absent"));
        assertTrue(drariRen_2.isNetworkAvailable());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the availability check turns false.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(drariRen_2.isNetworkAvailable());
    }
    // The analytics engine's queue (SynoRix.EventQueueManager.pendingEvents): the events it holds, in order
    private static List<Object> queued() {
        // engine is a static field of SynoRix.AdsTracker; the copy is made while holding the
        // list's monitor, so it is not taken while code that locks the same list is changing it.
        List<?> pending = ReflectionHelpers.getField(ReflectionHelpers.getStaticField(SynoRix.AdsTracker.class, "engine"), "pendingEvents");
        synchronized (pending) {
            return pending.stream().map(e -> ReflectionHelpers.getField(e, "data")).collect(Collectors.toList());
        }
    }

    // The names of the events queued since, leaving out the SDK's own (their names are hidden strings)
    private static List<Object> namesQueuedSince(int index) {
        List<Object> events = queued();
        // Leaving out empty names also drops any game event logged with an empty name.
        return events.subList(index, events.size()).stream().map(e -> ReflectionHelpers.getField(e, "name"))
                .filter(name -> !"".equals(name)).collect(Collectors.toList());
    }

    // The game's events are queued by the analytics engine, an unnamed one is dropped; the login stores the uid.
    // (The upload stops here: the event server's address is kept under the same hidden key as the uid.)
    @Test
    public void gameEventsAreQueuedAndTheLoginStoresTheUid() {
        StartTest.startGame();
        int before = queued().size();
        drariRen_2.logEvent("level_up");
        drariRen_2.logEvent("");
        drariRen_2.logEventStatus("shop", "open");
        drariRen_2.logEventNormal("reward", "{\"coins\":5}");
        // The cast gives the map the value type Object instead of Integer.
        drariRen_2.logEventNormal("quit", Collections.singletonMap("level", (Object) 3));
        assertEquals(Arrays.asList("level_up", "shop", "reward", "quit"), namesQueuedSince(before));
        drariRen_2.onLoginSuccess("42", "http://127.0.0.1/events/");
        // Lets work the login call posted to the main thread run before the uid is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("42", drariRen_2.getUID());
    }

    // The queued events' JSON, as the engine sends them
    private static List<String> jsonQueuedSince(int index) {
        List<Object> events = queued();
        // Each element is cast to SynoRix.Events.Event, so anything else in the queue would throw
        // ClassCastException.
        return events.subList(index, events.size()).stream().map(e -> ((SynoRix.Events.Event) e).toJSONObject().toString()).collect(Collectors.toList());
    }

    // The launch funnel: the connection's timed events are queued at the start, the JS init's one after it; on the
    // first launch each carries the opt-out flag (its keys are hidden strings, so the flag is what the JSON keeps).
    @Test
    public void launchFunnelEventsAreQueuedAtTheStartAndTheJsInit() throws Exception {
        // Counted before the activity is built, so the start's own events are the ones after this
        // index.
        int atStart = queued().size();
        Robolectric.buildActivity(GameActivity.class).setup();
        StartTest.waitFor(VelneLia.SessionManager.getInstance()::isLoggedIn);
        List<String> started = jsonQueuedSince(atStart);
        // At least two events, and every one of them has exactly that JSON.
        assertTrue(started.toString(), started.size() >= 2 && started.stream().allMatch("{\"\":{\"\":true}}"::equals));
        int beforeInit = queued().size();
        drariRen_2.init("game");
        // 50 ms of Robolectric time lets the work posted by init run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Exactly one event follows the init.
        assertEquals(Collections.singletonList("{\"\":{\"\":true}}"), jsonQueuedSince(beforeInit));
    }

    // An attribution from Adjust is handed on: to analytics as an event with its data, and to the config, which is
    // refreshed and tells the game its flag. (Where it is stored, the attribution delay overwrites it: same hidden key.)
    @Test
    public void attributionFromAdjustIsHandedOnToAnalyticsAndTheGame() throws Exception {
        StartTest.startGame();
        int before = queued().size();
        // The network is the only field set.
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.network = "Organic";
        String js = StartTest.printed(() -> {
            com.adjust.sdk.Adjust.attributionChanged(attribution);
            shadowOf(Looper.getMainLooper()).idle();
        });
        assertTrue(jsonQueuedSince(before).contains("{\"\":{\"\":{}}}"));
        // The game is told the flag as false for this attribution.
        assertTrue(js, js.contains("JS: false\n"));
    }

    // The events' upload (dalnoVio.HttpHelper.postJson, called by the analytics engine) that the server refuses with a 500 and
    // "Connection: close" gives no answer and lets its connection go.
    @Test
    public void refusedEventUploadClosesItsConnection() throws Exception {
        // Port 0 picks a free port; the backlog of 1 and the loopback address limit the listener
        // to this test's one connection.
        try (java.net.ServerSocket listener = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            // postJson runs on its own thread because it blocks until the server here answers or
            // closes.
            new Thread(() -> dalnoVio.HttpHelper.postJson("http://127.0.0.1:" + listener.getLocalPort() + "/", "{}")).start();
            // Both timeouts make a hang fail the test after 5 s instead of blocking it.
            listener.setSoTimeout(5000);
            try (java.net.Socket socket = listener.accept()) {
                socket.setSoTimeout(5000);
                StringBuilder request = new StringBuilder();
                int c = 0;
                while (!request.toString().endsWith("\r\n\r\n{}") && (c = socket.getInputStream().read()) != -1) request.append((char) c);
                // c is -1 only if the stream ended before the body arrived.
                assertTrue("the whole request arrived", c != -1);
                // Content-Length 5 matches the five bytes of "error".
                socket.getOutputStream().write("HTTP/1.1 500 Error\r\nContent-Length: 5\r\nConnection: close\r\n\r\nerror".getBytes());
                // End of stream here shows that the client closed its side after the refused
                // answer.
                assertEquals(-1, socket.getInputStream().read());
            }
        }
    }

    @Test
    public void mediationDebuggerOpensOnTheGamesActivity() {
        Activity activity = StartTest.startGame();
        drariRen_2.showMediationDebugger();
        assertTrue(AppLovinSdk.getInstance(activity).isMediationDebuggerShown());
    }
}
