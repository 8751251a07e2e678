/*
 * Runs the version B purchase path against a local GameServer. setUp fills the billing client with
 * two SKUs, gives the server billing data that labels them, connects through VelneLia's socket,
 * session and reconnect managers, and records each list sent to the game. The test checks the
 * priced lists after login, a consumed purchase that the server refuses and so stays pending, and
 * its resend and acceptance at the next login. It then checks that no resend comes at the login
 * after, that a pushed grant reaches the game, and that consuming it is sent back. relogin and the
 * counters read the server's request log.
 */
package calteRen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.appsflyer.AppState;
import com.appsflyer.OrderData;
import com.appsflyer.ProductInfo;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gameserver.GameServer;

/** Version B (switch off): Play purchases verified by the game's server stand-in over the version B connection. */
@RunWith(RobolectricTestRunner.class)
public class PurchasesVersionBTest {
    private static final Gson GSON = new Gson();
    private final GameServer server = new GameServer();
    private final List<String> toGame = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // No meta-data is written here, so the switch stays off and version B is used.
        AppState.setContext(RuntimeEnvironment.getApplication());
        BillingClient.reset();
        BillingClient.addSkuDetails(new SkuDetails("{\"productId\":\"gem\",\"type\":\"inapp\",\"price\":\"$0.99\",\"title\":\"Gem\"}"));
        BillingClient.addSkuDetails(new SkuDetails("{\"productId\":\"vip\",\"type\":\"subs\",\"price\":\"$4.99\"}"));
        // featured labels gem with id 11 and popular labels vip with id 12; the game then receives
        // gem as a product and vip as a subscription.
        server.setBillingData(GSON.fromJson("{\"featured\":[{\"id\":11,\"badge\":{\"label\":\"gem\"}}],"
                + "\"popular\":[{\"id\":12,\"badge\":{\"label\":\"vip\"}}]}", privaVio.Feed.Page.class));
        com.appsflyer.SocketServerUrls.BASE_URLS[0] = server.start();
        SytaZa.ConfigManager.getInstance().init();
        // Nulls the socket manager's cached URLs so that the address of this test's server is
        // used.
        java.lang.reflect.Field urls = VelneLia.SocketManager.class.getDeclaredField("urls");
        urls.setAccessible(true);
        urls.set(VelneLia.SocketManager.getInstance(), null);
        AppState.isEnabled = true;
        TorsaNix.AdDelegate.getInstance().setDelegate(new TorsaNix.DefaultEventSink() {
            @Override public boolean sendAttributionList(List<ProductInfo> list) { return toGame.add("products " + GSON.toJson(list)); }
            @Override public boolean sendEventList(List<ProductInfo> list) { return toGame.add("subscriptions " + GSON.toJson(list)); }
            @Override public boolean sendConversionList(List<OrderData> list) { return toGame.add("orders " + GSON.toJson(list)); }
        });
        sez2EHk_origami.EventBus.getInstance().init();
        VelneLia.SocketManager.getInstance().init();
        VelneLia.SessionManager.getInstance().init();
        VelneLia.ReconnectManager.getInstance().init();
        PurchaseManager.getInstance().init();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        BillingClient.reset();
    }

    @Test
    public void productsVerificationAndGrantGoThroughTheServer() throws Exception {
        PurchaseManager purchases = PurchaseManager.getInstance();
        purchases.setup(Robolectric.buildActivity(Activity.class).setup().get());
        // the activity resumes: log in; the server's billing data, priced by the store, reaches the game
        sez2EHk_origami.EventBus.getInstance().post(sez2EHk_origami.EventType.VfpBwff_origami, null);
        await(() -> toGame.size() >= 2);
        assertTrue(toGame.toString(), toGame.contains("products [{\"id\":\"gem\",\"gcDHCDi_origami\":\"$0.99\",\"s4TpM1i_origami\":\"Gem\",\"type\":\"\"}]"));
        assertTrue(toGame.toString(), toGame.stream().anyMatch(s -> s.startsWith("subscriptions") && s.contains("$4.99")));
        assertTrue(purchases.isBillingInitSuccess());

        // a paid purchase: consumed with the store, sent for verification; the server refuses it, so it stays pending
        String json = "{\"orderId\":\"GPA.7\",\"productId\":\"gem\",\"purchaseToken\":\"t7\",\"\":\"GPA.7\"}";
        BillingClient.addPurchase(new Purchase(json, "sig7"));
        // With answer code 1 the server refuses the verification, so the purchase remains pending
        // for a resend.
        server.setPurchaseAnswerCode(1);
        purchases.launchBillingFlow("gem", "");
        await(() -> credentials() == 1);
        // The store has no purchase left: it was consumed before verification was asked.
        assertTrue(BillingClient.newBuilder(RuntimeEnvironment.getApplication()).build().queryPurchases("").getPurchasesList().isEmpty());

        // the next login sends it again; verified this time, it is not sent at the login after
        server.setPurchaseAnswerCode(0);
        // Answer code 0 now accepts; the second login resends the pending purchase, making two
        // credential requests.
        relogin(2);
        await(() -> credentials() == 2);
        await(() -> pendingCount(purchases) == 0); // the server's answer has reached the client before it drops
        // Counts the lists so far; new lists after the third login show that the login completed,
        // and 500 ms more with still two credential requests shows nothing was resent.
        int lists = toGame.size();
        relogin(3);
        await(() -> toGame.size() > lists);
        Thread.sleep(500);
        assertEquals(2, credentials());

        // the server grants the order: it reaches the game
        BelsaTro.Item granted = GSON.fromJson("{\"details\":[{\"id\":7,\"status\":1,\"code\":\"gem\",\"label\":\"GPA.7\",\"description\":\"{}\"}]}", BelsaTro.Item.class);
        server.push(granted);
        await(() -> toGame.toString().contains("orders [{\"id\":\"gem\",\"orderId\":\"7\""));
        purchases.consumeBillingIapPurchase("7");
        // Consuming order 7 sends {"id":7} to the server.
        await(() -> server.requests().contains("{\"id\":7}"));
    }

    private long credentials() {
        // Credential requests are found by the CH6KmYz_origami field together with the signature
        // sig7.
        return server.requests().stream().filter(r -> r.contains("CH6KmYz_origami") && r.contains("sig7")).count();
    }

    /**
     * Reads the size of the private pendingRequests map by reflection; a missing field or failed
     * access fails the test as an AssertionError.
     */
    private static int pendingCount(PurchaseManager purchases) {
        try {
            java.lang.reflect.Field pending = PurchaseManager.class.getDeclaredField("pendingRequests");
            pending.setAccessible(true);
            return ((java.util.Map<?, ?>) pending.get(purchases)).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // The server drops; after the back-off the session logs in again and fetches the billing data for the n-th time
    private void relogin(int fetches) throws InterruptedException {
        server.drop();
        await(() -> VelneLia.SessionManager.getInstance().isDisconnected());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // Counts G4ig3zk_origami requests from the first login on, so relogin(2) waits for the
        // second billing data fetch.
        await(() -> server.requests().stream().filter(r -> r.contains("G4ig3zk_origami")).count() == fetches);
    }

    /**
     * Polls every 10 ms for up to 10 s, running the main looper's due tasks each round, and fails
     * with "timed out" past the deadline.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
