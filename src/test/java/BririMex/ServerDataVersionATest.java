/*
 * Checks the values the version A session takes from the server's login answer and its later
 * messages. Unlike the purchase tests, the server and the managers are set up once, guarded by the
 * static server field, and the session stays logged in across tests. Only the game sink is
 * replaced in each setUp, which then waits for login. The tests read config, interstitial gate and
 * country values from the login data, follow the server clock through TimeSyncManager, and
 * round-trip three order calls whose answers reach the game through the sink.
 */
package BririMex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.appsflyer.AppState;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import TalroRio.ConfigManager;
import TalroRio.RemoteConfigManager;
import gameserver.GameServer;

/**
 * Version A (the switch on): config values, the interstitial gate values, the ip country, server time and orders
 * come from the game's server stand-in over the socket session.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerDataVersionATest {
    /**
     * Static, so one server and one login serve every test in the class; it is stopped once in
     * stopServer.
     */
    private static GameServer server;
    /**
     * Static and never cleared, so entries pile up across tests; the order test therefore searches
     * the joined text for its own value.
     */
    private static final List<String> toGame = new CopyOnWriteArrayList<>();
    private final lanriFen.SessionManager session = lanriFen.SessionManager.getInstance();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppState.setContext(app);
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        if (info.applicationInfo.metaData == null) info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "true");
        // Fails at once if the meta-data write did not select version A, rather than timing out
        // later.
        assertTrue(com.appsflyer.elraLix_2.isServerVersionA());
        if (server == null) {
            server = new GameServer();
            // The login data feeds the assertions below: metaA gives music, sound, speed and
            // title, bonus gives the interval 45, info gives the ratio 30 and location gives NL.
            server.setLoginData(new Gson().fromJson("{\"lookup\":{\"version\":\"1\",\"metaA\":{\"music\":true,\"sound\":1,\"speed\":2.5,"
                    + "\"title\":\"night\"},\"bonus\":{\"value\":45}},\"location\":\"NL\",\"info\":{\"enabled\":true,\"ratio\":30}}",
                    obnoNex.AppUpdateResponse.Asset.class), null);
            com.appsflyer.SocketServerUrls.BASE_URLS[0] = server.start();
            SytaZa.ConfigManager.getInstance().init();
            lanriFen.WebSocketClient.getInstance().setCustomUid(null); // the addresses are read again at the next connect
            RHv6fFi_origami.EventBus.getInstance().init();
            lanriFen.WebSocketClient.getInstance().init();
            TimeSyncManager.getInstance().init();
            session.init();
            OrderManager.getInstance().init();
            InfoPushHandler.getInstance().init();
            // Waits for the session to settle in the disconnected state so that connect starts
            // from a known state.
            await(session::isDisconnected);
            session.connect();
        }
        // Every override appends the raw string it receives, whichever callback the answer comes
        // through.
        TorsaNix.AdDelegate.getInstance().setDelegate(new TorsaNix.DefaultEventSink() {
            @Override public boolean sendDeepLink(String data) { return toGame.add(data); }
            @Override public boolean sendInstallData(String data) { return toGame.add(data); }
            @Override public boolean sendLaunch(String data) { return toGame.add(data); }
            @Override public boolean sendAdRequest(String data) { return toGame.add(data); }
        });
        // After the first test this returns at once unless the connection was lost in between.
        await(session::isLoggedIn);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void configValuesGateAndCountryComeFromTheLogin() {
        RemoteConfigManager config = RemoteConfigManager.getInstance();
        assertTrue(config.getBooleanValue("music", false));
        assertTrue(config.getEnableFunc("music"));
        assertTrue("a flag sent as a number", config.getEnableFunc("sound"));
        assertEquals(2.5f, config.getNumberValue("speed", 0f), 0f);
        assertEquals("night", config.getStringValue("title", ""));
        // a key the server did not send gives the caller's default
        assertFalse(config.getEnableFunc("absent"));
        assertEquals(7f, config.getNumberValue("absent", 7f), 0f);
        assertEquals("d", config.getStringValue("absent", "d"));
        // interstitials: hit percentage and minimum interval (s)
        assertEquals(30f, ConfigManager.getInstance().getPercentage(), 0f);
        assertEquals(45f, config.getInterstitialInterval(), 0f);
        assertEquals("NL", TalroRio.UserInfoHolder.getInstance().getIpCountryCode());
    }

    @Test
    public void serverTimeFollowsTheStandInsClock() throws Exception {
        // The server clock runs one hour (3,600,000 ms) ahead of the device.
        server.setClockOffset(3_600_000L);
        TimeSyncManager.getInstance().init(); // the poll runs on the main looper, which each test starts empty
        // Advances the main looper by one poll interval so the poll runs and reads the shifted
        // clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TimeSyncManager.INTERVAL_MS));
        // Allows 2 s of slack for the round trip and for the time the poll took.
        await(() -> Math.abs(TimeSyncManager.getInstance().getServerTimeMillis() - System.currentTimeMillis() - 3_600_000L) < 2000);
    }

    @Test
    public void ordersComeBackWithTheServersAnswer() throws Exception {
        OrderManager orders = OrderManager.getInstance();
        // The map value sword must come back to the game in the server's answer.
        orders.createOrder(3, Collections.singletonMap("", "sword"));
        await(() -> String.join("", toGame).contains("sword"));
        orders.requestOrder("onOrderHistory");
        await(() -> String.join("", toGame).contains("onOrderHistory"));
        orders.updateOrderStatus("onOrderState");
        await(() -> String.join("", toGame).contains("onOrderState"));
    }

    // Polls until the condition holds, running the main looper's due tasks
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 1000 rounds; at 10 ms sleep plus idling per round, that is at least 10 s.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 1000) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
