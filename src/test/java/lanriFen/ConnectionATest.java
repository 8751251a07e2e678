/*
 * Checks version A of the socket connection to a GameServer on loopback: login, a pushed message
 * reaching an event-bus listener, reconnecting after a 1 s back-off, obeying the server's login
 * delay, and StrategyManager choosing the URL that answers. setUp gives every test its own server,
 * the version switch in the manifest metadata, a reset URL list and an enabled app state. Timing
 * is driven two ways. await runs only work already due on the main looper, while idleFor moves
 * Robolectric's clock, so each back-off runs only when the test lets its time pass. Real sleeps
 * give the socket threads time to act.
 */
package lanriFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.appsflyer.AppState;
import com.google.gson.JsonParser;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import PeltaRo.TimeSyncMessage;
import gameserver.GameServer;

/** Version A of the connection to the game's server (the switch on). */
@RunWith(RobolectricTestRunner.class)
public class ConnectionATest {
    /**
     * A new server per test, so its connection and login counters start at zero.
     */
    private GameServer server;
    private String url;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppState.setContext(app);
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // The bundle may be absent on a fresh package, so one is created before putting the
        // switch.
        if (info.applicationInfo.metaData == null) info.applicationInfo.metaData = new Bundle();
        // Puts "true" under the key that Decoder.decode gives for these arguments. The first test
        // asserts that this turns version A on.
        info.applicationInfo.metaData.putString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "true");
        server = new GameServer();
        url = server.start();
        com.appsflyer.SocketServerUrls.BASE_URLS[0] = url;
        // Initialised after BASE_URLS[0] points at this test's server.
        SytaZa.ConfigManager.getInstance().init();
        // Cleared so that the client builds its URL list again instead of keeping one from an
        // earlier test.
        WebSocketClient.getInstance().urls = null;
        AppState.isEnabled = true;
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    // Polls until the condition holds, running the main looper's due tasks (no time passes on it)
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // A real-time limit of 10 s. The looper's clock never moves here.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static void idleFor(long millis) {
        // Moves Robolectric's clock and runs every message that falls due, including delayed
        // reconnects.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void logsInGetsMessagesReconnectsAfterBackOffAndDelaysOnServerCode() throws Exception {
        assertTrue(com.appsflyer.elraLix_2.isServerVersionA());
        final SessionManager session = SessionManager.getInstance();
        RHv6fFi_origami.EventBus bus = RHv6fFi_origami.EventBus.getInstance();
        // The bus is initialised first, then the client, session and reconnect manager, which use
        // it.
        bus.init();
        WebSocketClient.getInstance().init();
        session.init();
        ReconnectManager.getInstance().init();
        // a connection an earlier test left ends as a closed socket would
        bus.post(RHv6fFi_origami.EventType.L8evynS_origami, null);
        await(session::isDisconnected);

        // the activity resumes: connect and log in
        bus.post(RHv6fFi_origami.EventType.yftHll8_origami, null);
        await(session::isLoggedIn);
        // One login so far on this test's server, on the URL set in setUp.
        assertEquals(1, server.logins());
        assertEquals(url, WebSocketClient.getInstance().getUrl());

        // a server message reaches a bus listener
        final List<TimeSyncMessage> received = new CopyOnWriteArrayList<>();
        // Listens only for this event type. The payload is cast to TimeSyncMessage.
        bus.subscribe((type, data) -> received.add((TimeSyncMessage) data), RHv6fFi_origami.EventType.UAQXlvc_origami);
        obnoNex.TimeResponse push = new obnoNex.TimeResponse();
        push.data = new obnoNex.TimeResponse.Data();
        push.type = PeltaRo.MessageType.MSG_TYPE_3;
        push.data.time = 1234;
        // A time push of type MSG_TYPE_3 carrying 1234.
        server.push(push);
        await(() -> !received.isEmpty());
        // Both sides are compared as parsed JSON trees, so field order and spacing do not matter.
        assertEquals(JsonParser.parseString(new com.google.gson.Gson().toJson(push)), JsonParser.parseString(received.get(0).payload));

        // the server drops: reconnect only after the back-off (1 s)
        server.drop();
        await(session::isDisconnected);
        // 900 ms on the clock, then 300 ms real time for any connection to happen. The count stays
        // 1, so nothing reconnected before the 1 s back-off.
        idleFor(900);
        Thread.sleep(300);
        assertEquals(1, server.connections());
        // The clock is now at 1100 ms, past the back-off, so the second connection and login
        // follow.
        idleFor(200);
        await(session::isLoggedIn);
        assertEquals(2, server.connections());

        // the server refuses the login with its delay code: no new login before the 3 s it gives
        server.setLoginDelay(3);
        server.drop();
        await(session::isDisconnected);
        // The 1 s back-off passes. The reconnect's login is refused with the delay code, which is
        // the third login.
        idleFor(1000);
        await(() -> server.logins() == 3);
        await(session::isDisconnected);
        // The next login will be accepted. The refusal's 3 s delay must still hold.
        server.setLoginDelay(0);
        // 2900 ms is just short of 3000, so after the real sleep there are still 3 connections.
        // The next 200 ms pass the delay and bring the fourth.
        idleFor(2900);
        Thread.sleep(300);
        assertEquals(3, server.connections());
        idleFor(200);
        await(session::isLoggedIn);
        assertEquals(4, server.connections());
    }

    @Test
    public void strategiesTakeTheUrlThatAnswersAndPassOverADeadOne() throws Exception {
        AppState.isEnabled = false; // in the background: no reconnect starts a strategy of its own
        // Binding port 0 takes a free port. Closing the socket leaves nothing listening there, so
        // the URL is refused.
        ServerSocket closed = new ServerSocket(0);
        String dead = "ws://127.0.0.1:" + closed.getLocalPort() + "/";
        closed.close();
        // The callback may run off the test thread, so its results are held in atomic references
        // that the polling loop reads.
        final AtomicReference<String> winner = new AtomicReference<>();
        final AtomicReference<Boolean> allFailed = new AtomicReference<>(false);
        IxlaRel.StrategyManager.Callback callback = new IxlaRel.StrategyManager.Callback() {
            @Override
            public void onSuccess(DallaRo.ConnectionAttempt request, okhttp3.Response response) {
                winner.set(request.getUrl());
            }

            @Override
            public void onAllFailed() {
                allFailed.set(true);
            }
        };
        // The dead URL comes first, yet the winner must be the live server.
        IxlaRel.StrategyManager.getInstance().request(new String[]{dead, url}, callback);
        awaitAdvancing(() -> winner.get() != null);
        assertEquals(url, winner.get());
        // With only the dead URL, onSuccess never runs, and the call is expected to end in
        // onAllFailed.
        IxlaRel.StrategyManager.getInstance().request(new String[]{dead}, callback);
        awaitAdvancing(allFailed::get);
    }

    // Polls until the condition holds, letting time pass on the main looper (staggered starts)
    private static void awaitAdvancing(BooleanSupplier condition) throws InterruptedException {
        // Like await, but each poll moves the clock 100 ms so that the strategy's staggered,
        // delayed attempts fall due.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            idleFor(100);
            Thread.sleep(10);
        }
    }
}
