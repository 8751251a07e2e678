package calteRen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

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

import CalraNex.RemoteConfig;
import gameserver.GameServer;

/**
 * Version B (the switch off): config values, the interstitial gate values, the ip country, server time and orders
 * come from the game's server stand-in over the socket.io session.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerDataVersionBTest {
    private static GameServer server;
    private static final List<String> toGame = new CopyOnWriteArrayList<>();
    private final VelneLia.fRDkEDc_origami_2 session = VelneLia.fRDkEDc_origami_2.nQvmr2P_origami();

    @Before
    public void setUp() throws Exception {
        AppState.setContext(RuntimeEnvironment.getApplication());
        assertFalse(com.appsflyer.elraLix_2.K0Gmee1_origami());
        if (server == null) {
            server = new GameServer();
            server.setLoginData(null, new Gson().fromJson("{\"cache\":{\"version\":\"1\",\"metaA\":{\"music\":true,\"speed\":2.5,"
                    + "\"title\":\"night\"},\"bonus\":{\"value\":45}},\"header\":{\"key\":\"NL\"},\"options\":{\"enabled\":true}}",
                    privaVio.Request.Config.class));
            com.appsflyer.zalvotix_2.s9ncCzI_origami[0] = server.start();
            SytaZa.ConfigManager.getInstance().init();
            VelneLia.SocketManager.getInstance().setOverrideUid(null); // the addresses are read again at the next connect
            sez2EHk_origami.fRDkEDc_origami_2.T3Gx2rH_origami().init();
            TorneVio_2.sMBZNeF_origami().init();
            VelneLia.SocketManager.getInstance().init();
            session.init();
            selvaRix_2.LPUxeTb_origami().init();
            drariRen_2.TMQ1E6x_origami().init();
            await(session::UnKFljB_origami);
            session.connect();
        }
        TorsaNix.AdDelegate.getInstance().setDelegate(new TorsaNix.K0Gmee1_origami_2() {
            @Override public boolean sendDeepLink(String data) { return toGame.add(data); }
            @Override public boolean sendInstallData(String data) { return toGame.add(data); }
            @Override public boolean sendLaunch(String data) { return toGame.add(data); }
            @Override public boolean sendAdRequest(String data) { return toGame.add(data); }
        });
        await(session::TeTx4Hb_origami);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void configValuesGateAndCountryComeFromTheLogin() {
        RemoteConfig config = RemoteConfig.getInstance();
        assertTrue(config.getBooleanValue("music", false));
        assertTrue(config.getEnableFunc("music"));
        assertEquals(2.5f, config.getNumberValue("speed", 0f), 0f);
        assertEquals("night", config.getStringValue("title", ""));
        // a key the server did not send gives the caller's default
        assertFalse(config.getEnableFunc("absent"));
        assertEquals(7f, config.getNumberValue("absent", 7f), 0f);
        assertEquals("d", config.getStringValue("absent", "d"));
        // interstitials: minimum interval (s); this version has no hit percentage in its config
        assertEquals(45f, config.getPreferredFloat(), 0f);
        assertTrue(CalraNex.TorneVio_2.nOeMZAe_origami().YLpORkv_origami());
        assertEquals("NL", CalraNex.ConfigStore.getInstance().getStoredKey());
    }

    @Test
    public void serverTimeFollowsTheStandInsClock() throws Exception {
        server.setClockOffset(-7_200_000L);
        TorneVio_2.sMBZNeF_origami().init(); // the poll runs on the main looper, which each test starts empty
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TorneVio_2.INTERVAL_MS));
        await(() -> Math.abs(TorneVio_2.sMBZNeF_origami().kfPUQS8_origami() - System.currentTimeMillis() + 7_200_000L) < 2000);
    }

    @Test
    public void ordersComeBackWithTheServersAnswer() throws Exception {
        selvaRix_2 orders = selvaRix_2.LPUxeTb_origami();
        orders.fRDkEDc_origami(3, Collections.singletonMap("", "sword"));
        await(() -> String.join("", toGame).contains("sword"));
        orders.hTGEg7p_origami("onOrderHistory");
        await(() -> String.join("", toGame).contains("onOrderHistory"));
        orders.l4F2gOR_origami("onOrderState");
        await(() -> String.join("", toGame).contains("onOrderState"));
    }

    // Polls until the condition holds, running the main looper's due tasks
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 1000) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
