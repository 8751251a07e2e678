/*
 * Checks, under Robolectric, that the game's server time follows the clock of a local GameServer
 * reached over the socket session when server version A is off. The first setUp starts the server
 * once for the class and points the first base URL at it. It then initializes the config, event
 * bus, time poller, socket manager and session in that order, and connects only once the session
 * reports disconnected. Every later setUp just waits for login, and the test shifts the server
 * clock and lets the poller run.
 */
package calteRen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.appsflyer.AppState;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gameserver.GameServer;

/** Version B (the switch off): server time comes from the game's server stand-in over the socket.io session. */
@RunWith(RobolectricTestRunner.class)
public class ServerDataVersionBTest {
    /**
     * Static so that the server and its connection outlive each test instance; null means the
     * one-time start has not happened yet.
     */
    private static GameServer server;
    private final VelneLia.SessionManager session = VelneLia.SessionManager.getInstance();

    @Before
    public void setUp() throws Exception {
        AppState.setContext(RuntimeEnvironment.getApplication());
        // The whole class assumes version A is off; if it were on, the test would measure a
        // different time source, so it fails early here.
        assertFalse(com.appsflyer.elraLix_2.isServerVersionA());
        if (server == null) {
            server = new GameServer();
            // Must come before the socket manager's init and the connect, which read the base
            // URLs.
            com.appsflyer.SocketServerUrls.BASE_URLS[0] = server.start();
            SytaZa.ConfigManager.getInstance().init();
            VelneLia.SocketManager.getInstance().setOverrideUid(null); // the addresses are read again at the next connect
            sez2EHk_origami.EventBus.getInstance().init();
            TorneVio_2.sMBZNeF_origami().init();
            VelneLia.SocketManager.getInstance().init();
            session.init();
            // Waiting for the disconnected state orders the connect after the session's init has
            // settled.
            await(session::isDisconnected);
            session.connect();
        }
        await(session::isLoggedIn);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void serverTimeFollowsTheStandInsClock() throws Exception {
        // Two hours behind the wall clock.
        server.setClockOffset(-7_200_000L);
        TorneVio_2.sMBZNeF_origami().init(); // the poll runs on the main looper, which each test starts empty
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TorneVio_2.INTERVAL_MS));
        // Worked example: with the server clock 7 200 000 ms behind, a reading of now minus 7 200
        // 000 gives a difference of 0; the 2 s tolerance absorbs the poll delay and the round
        // trip.
        await(() -> Math.abs(TorneVio_2.sMBZNeF_origami().kfPUQS8_origami() - System.currentTimeMillis() + 7_200_000L) < 2000);
    }

    // Polls until the condition holds, running the main looper's due tasks
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 1000 rounds of about 10 ms each, roughly 10 s of real time; idling each
        // round lets work posted to the main thread, such as socket events, run.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 1000) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
