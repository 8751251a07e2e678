/*
 * Starts GameActivity under Robolectric with a local GameServer as the socket address and checks
 * what the game sees through drariRen_2. Each test builds the activity, usually through startGame,
 * which also runs the game's JS init and lets 50 ms of looper time pass. The tests then drive the
 * game calls and read the results from captured System.out lines starting "JS: ", from Robolectric
 * shadows (toast, vibrator, started intents, dialogs) and from the server's counters. mainProcess,
 * startGame, printed and waitFor are static so that VersionAJobsTest can reuse them.
 */
package com.android.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;

import TorsaNix.GarraVio_2;
import gameserver.GameServer;
import TorsaNix.drariRen_2;

/** The app starts the way the host starts it; the game's JS init opens the way back to the game. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameApplication.class)
public class StartTest {
    // AppUtils.isMainProcess asks for the process name where the path and the service name are hidden strings here:
    // this machine's answer is given as the name it keeps for the process.
    static void mainProcess(String name) {
        // Writes the name straight into AppUtils' private static cache through reflection, so the
        // process-name lookup returns it. Passing null (afterAll) leaves the field empty for the
        // test classes that run next in the same JVM.
        ReflectionHelpers.setStaticField(veldaTro.AppUtils.class, "cachedProcessName", name);
    }

    /**
     * Static, so one server and its connection and login counters last for every test in the
     * class. Tests therefore compare against a count taken first (networkChange… reads
     * connections() before dropping).
     */
    private static final GameServer server = new GameServer();

    // Before the app starts: the game server's stand-in on loopback as the socket address the config reads.
    @BeforeClass
    public static void beforeStart() throws IOException {
        // Runs once before any test, so the application every test creates already sees itself as
        // the main process.
        mainProcess("com.android.game");
        // Overwrites the first entry of the shared URL array with the loopback address start()
        // returns, before any application of this class reads it.
        com.appsflyer.SocketServerUrls.BASE_URLS[0] = server.start();
    }

    @AfterClass
    public static void afterAll() throws IOException {
        mainProcess(null);
        server.stop();
    }

    /**
     * A new test instance is made for each test method, so each test starts with an empty buffer.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream saved;

    @Before
    public void captureOut() throws Exception {
        // a socket address another test class left behind is built anew from the config
        ReflectionHelpers.setField(VelneLia.SocketManager.getInstance(), "urls", null);
        // and a connection it left ends as a closed socket would
        sez2EHk_origami.EventBus.getInstance().post(sez2EHk_origami.EventType.K8TSXw4_origami, null);
        // The previous stream is kept so restoreOut can put it back. Autoflush is on, so
        // out.toString() sees each line as soon as it is printed.
        saved = System.out;
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreOut() {
        // @After runs even when the test failed, so a failing test does not leave System.out
        // pointed at a dead buffer.
        System.setOut(saved);
    }

    // The message queued on the main looper whose callback is one of AppInitializer's runnables, or null.
    static Message queuedExit() {
        // The main looper is paused under Robolectric, so delayed messages stay in the queue and
        // can be inspected here.
        MessageQueue queue = Looper.getMainLooper().getQueue();
        // MessageQueue keeps its pending messages as a singly linked list: the head is mMessages
        // and each message links to the next through next. The loop reads the list without
        // removing anything.
        Message m = ReflectionHelpers.getField(queue, "mMessages");
        while (m != null) {
            // The class name is matched by prefix, so a runnable that is a nested or synthetic
            // class of AppInitializer also matches. Messages with no callback (plain
            // what-messages) are passed over.
            if (m.getCallback() != null && m.getCallback().getClass().getName().startsWith("MivaTor.AppInitializer")) {
                return m;
            }
            m = ReflectionHelpers.getField(m, "next");
        }
        return null;
    }

    @Test
    public void packageCheckShowsToastAndQueuesExitFiveSecondsLater() {
        // setup() runs create, start and resume. That is when the package check shows its toast
        // and posts the delayed exit.
        Robolectric.buildActivity(GameActivity.class).setup();
        assertNotNull(ShadowToast.getLatestToast());
        Message exit = queuedExit();
        assertNotNull(exit);
        // getWhen() is in uptime milliseconds. Example: posted at uptime 100 with a 5000 ms delay,
        // when is 5100, and with the clock not moved the delay reads 5000, the upper bound below.
        long delay = exit.getWhen() - SystemClock.uptimeMillis();
        assertTrue(String.valueOf(delay), delay > 0 && delay <= 5000);
    }

    @Test
    public void jsInitSetsReadyFlagAndCallbacksReachTheBridge() {
        Robolectric.buildActivity(GameActivity.class).setup();
        // No startGame here, so the flag is checked right after init, before the looper has run
        // anything.
        drariRen_2.init("game");
        assertTrue(GarraVio_2.getInstance().flag);
        // Moves Robolectric's clock 50 ms and runs whatever becomes due. The 5 s exit message
        // stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The captured output is the assertion message, so a failure shows what the engine
        // received.
        assertTrue(out.toString(), out.toString().contains("JS: "));
    }

    // The app as the host starts it, with the game's JS initialised; the main looper run for 50 ms of Robolectric time.
    static Activity startGame() {
        // The activity is returned so callers can read its shadow (started intents) or its
        // application's services.
        Activity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        drariRen_2.init("game");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return activity;
    }

    /**
     * Unlike Runnable, run() may throw checked exceptions, so callers can pass lambdas that call
     * throwing code.
     */
    interface Action {
        void run() throws Exception;
    }

    // What is printed while the action runs: the JS the engine stand-in receives ("JS: ...")
    static String printed(Action action) throws Exception {
        // A buffer of its own, separate from StartTest's per-test out. While the action runs,
        // lines go only here, not to whatever capture was active before.
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream saved = System.out;
        System.setOut(new PrintStream(printed, true));
        try {
            action.run();
        } finally {
            // Restores the caller's stream even when the action throws. In StartTest that may be
            // the per-test capture, which then receives output again.
            System.setOut(saved);
        }
        return printed.toString();
    }

    // Waits in real time, up to 5 s, running the main looper's due work without moving its clock.
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // i counts polls: 500 polls with a 10 ms sleep each give the 5 s limit, a little more
        // counting the time idle() takes.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 500) org.junit.Assert.fail("timed out");
            // idle() runs only messages already due. Delayed ones, such as a reconnect back-off,
            // never run inside this loop. The sleep gives socket threads time to deliver.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void ordersAnswersReachTheGameFunctionsTheyName() throws Exception {
        startGame();
        waitFor(VelneLia.SessionManager.getInstance()::isLoggedIn);   // logged in
        // Drops everything printed up to the login, so the checks below see only the answers to
        // the three calls.
        out.reset();
        drariRen_2.pMaxCommonCreate(3, "{\"item\":\"sword\"}");
        drariRen_2.orderHistory("onOrders");
        drariRen_2.updateOrderState("onState");
        // The answers come back asynchronously and in no fixed order, so the wait ends only once
        // all three markers are present.
        waitFor(() -> out.toString().contains("sword") && out.toString().contains("onOrders")
                && out.toString().contains("onState"));
        // the server's answer carries the request: the order created, the order list and the order state
        assertTrue(out.toString(), out.toString().contains("JS: ") && out.toString().contains("sword")
                && out.toString().contains("onOrders") && out.toString().contains("onState"));
    }

    @Test
    public void vibrationAndLinksReachTheDevice() {
        Activity activity = startGame();
        drariRen_2.vibrateOneShot(100, 128);
        drariRen_2.openWebPage("http://127.0.0.1/page");
        shadowOf(Looper.getMainLooper()).idle();
        Vibrator vibrator = (Vibrator) activity.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("http://127.0.0.1/page"), opened.getData());
    }

    // After the start, the game's error reports reach Crashlytics once per message and app version.
    @Test
    public void reportErrorReachesCrashlyticsOncePerMessage() {
        startGame();
        // The list is read before reportError, because starting the game may already have recorded
        // something. Counts are compared as differences from that size.
        java.util.List<Throwable> recorded = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().getRecorded();
        int before = recorded.size();
        drariRen_2.reportError("boom at level 3");
        // The same message a second time: the assertion below expects the list to grow by one
        // only.
        drariRen_2.reportError("boom at level 3");
        assertEquals(before + 1, recorded.size());
        assertEquals("boom at level 3", recorded.get(before).getMessage());
        // A different message is recorded as a new entry, bringing the total to before + 2.
        drariRen_2.reportError("order not found");
        assertEquals(before + 2, recorded.size());
    }

    // A network change the platform reports reaches the running version's connection, which reconnects at once.
    @Test
    public void networkChangeReconnectsADroppedConnection() throws Exception {
        Activity activity = startGame();
        VelneLia.SessionManager session = VelneLia.SessionManager.getInstance();
        waitFor(session::isLoggedIn);
        // Taken after the first login, so the assertion below checks for exactly one new
        // connection, whatever earlier tests did on the shared server.
        int connections = server.connections();
        server.drop();
        waitFor(session::isDisconnected);
        // CONNECTIVITY_ACTION is the platform's network-change broadcast, sent here to the
        // application's receivers.
        activity.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(session::isLoggedIn);   // no time passes: the 1 s back-off never fires
        assertEquals(connections + 1, server.connections());
        assertTrue(session.isLoggedIn());
    }

    @Test
    public void updateDialogShowsOnlyOnceTheGameIsReady() {
        Robolectric.buildActivity(GameActivity.class).setup();
        // Marks the game as not ready after setup, without calling init.
        GarraVio_2.getInstance().flag = false;
        lanreFen.SdkFacade.getInstance().showUpdateDialog("", false, "", "");
        // The dialog is expected not to show at all while the flag is false, not merely to be
        // delayed.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        // startGame runs init again, which sets the flag (as jsInitSetsReadyFlag… checks), so the
        // second request shows the dialog.
        Activity activity = startGame();
        lanreFen.SdkFacade.getInstance().showUpdateDialog("", false, "", "http://127.0.0.1/update");
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The positive button is expected to open the URL passed as the fourth argument. Idling
        // runs any work the click posted, before the started intent is read.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse("http://127.0.0.1/update"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void configValuesInterstitialGateAndIpCountryComeFromTheServersLoginAnswer() throws Exception {
        // The login answer the server will send: header.key gives the IP country, cache.metaA the
        // key/value config, bonus.value the interstitial interval, as the assertions below expect.
        server.setLoginData(new obnoNex.AppUpdateResponse.Asset(), new com.google.gson.Gson().fromJson(
                "{\"header\":{\"key\":\"DE\"},\"options\":{\"enabled\":true},\"cache\":{\"version\":\"1\","
                + "\"metaA\":{\"key\":\"fromServer\",\"music\":true,\"sound\":1,\"speed\":2.5},\"bonus\":{\"value\":45}}}",
                privaVio.Request.Config.class));
        startGame();
        // The config arrives with the login answer over the socket, so the test waits until the
        // value is no longer the default.
        waitFor(() -> "fromServer".equals(drariRen_2.getStringValue("key", "dflt")));
        assertEquals("fromServer", drariRen_2.getStringValue("key", "dflt"));
        assertTrue(drariRen_2.getBooleanValue("music", false));
        assertTrue(drariRen_2.getEnableFunc("music"));
        // "sound" is sent as 1, not true, and still counts as enabled.
        assertTrue("a flag sent as a number", drariRen_2.getEnableFunc("sound"));
        // Delta 0, so the float must be exactly 2.5.
        assertEquals(2.5f, drariRen_2.getNumberValue("speed", 0f), 0f);
        // a key the server did not send gives the caller's default
        assertEquals("dflt", drariRen_2.getStringValue("other", "dflt"));
        assertEquals(false, drariRen_2.getEnableFunc("other"));
        assertEquals(7f, drariRen_2.getNumberValue("other", 7f), 0f);
        // the interstitials' minimum interval (s) and the feature flag this version reads from the login
        assertEquals(45f, lanreFen.SdkFacade.getInstance().getInterstitialInterval(), 0f);
        assertTrue(lanreFen.SdkFacade.getInstance().isReady());
        assertEquals("DE", drariRen_2.ipCountryCode());
    }
}
