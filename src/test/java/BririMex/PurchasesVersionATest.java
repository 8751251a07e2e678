/*
 * Drives the version A purchase path end to end under Robolectric. setUp points the socket client
 * at a local GameServer, loads the billing client with two SKUs and login data that groups them,
 * and swaps in an event sink that records every list the code hands to the game. The test then
 * posts the resume event, waits for the priced product lists, and runs a cancelled billing flow
 * and then a paid one. It drops the server to force a re-login that repeats the unanswered report,
 * pushes an item catalog, and checks expiry against a shifted server time. Every wait goes through
 * await, which pumps the main looper where the callbacks land.
 */
package BririMex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;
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
import org.robolectric.shadows.ShadowToast;

import gameserver.GameServer;

/** Version A (switch on): Play purchases reported to the game's server stand-in over the version A connection. */
@RunWith(RobolectricTestRunner.class)
public class PurchasesVersionATest {
    private static final Gson GSON = new Gson();
    private final GameServer server = new GameServer();
    /**
     * Copy-on-write so the test can iterate it (contains, stream, toString) while sink callbacks
     * keep adding to it; each entry is a kind tag followed by the JSON list.
     */
    private final List<String> toGame = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppState.setContext(app);
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // The shadow package info may carry no meta-data bundle; creating one first keeps the
        // putString below from failing on null.
        if (info.applicationInfo.metaData == null) info.applicationInfo.metaData = new Bundle();
        // Sets the switch to "true" under the decoded key before any manager is initialised, so
        // the code takes the version A path.
        info.applicationInfo.metaData.putString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "true");
        // Clears purchases and SKU details a previous test left in the shared billing client
        // before new ones are added.
        BillingClient.reset();
        BillingClient.addSkuDetails(new SkuDetails("{\"productId\":\"gem\",\"type\":\"inapp\",\"price\":\"$0.99\",\"title\":\"Gem\"}"));
        BillingClient.addSkuDetails(new SkuDetails("{\"productId\":\"vip\",\"type\":\"subs\",\"price\":\"$4.99\"}"));
        // The lookup groups list gem as primary and vip as secondary; the assertions later expect
        // gem in the products list and vip in the subscriptions list.
        server.setLoginData(GSON.fromJson("{\"author\":\"42\",\"lookup\":{\"groups\":{\"primary\":[{\"code\":\"gem\"}],"
                + "\"secondary\":[{\"code\":\"vip\"}]}}}", obnoNex.AppUpdateResponse.Asset.class), null);
        // start returns the address the server listens on; writing it into the first base URL
        // makes the client connect here.
        com.appsflyer.SocketServerUrls.BASE_URLS[0] = server.start();
        SytaZa.ConfigManager.getInstance().init();
        // Nulls the client's cached address list through reflection, so the list is built again
        // from BASE_URLS rather than kept from an earlier test.
        java.lang.reflect.Field urls = lanriFen.WebSocketClient.class.getDeclaredField("urls");
        urls.setAccessible(true);
        urls.set(lanriFen.WebSocketClient.getInstance(), null);
        // With isEnabled true the session connects and reconnects; ConnectionBTest sets it false
        // to keep reconnects from starting on their own.
        AppState.isEnabled = true;
        // Each override prefixes the list with its kind, so assertions can tell products,
        // subscriptions and orders apart; returning add's result reports the delivery as done.
        TorsaNix.AdDelegate.getInstance().setDelegate(new TorsaNix.DefaultEventSink() {
            @Override public boolean sendAttributionList(List<ProductInfo> list) { return toGame.add("products " + GSON.toJson(list)); }
            @Override public boolean sendEventList(List<ProductInfo> list) { return toGame.add("subscriptions " + GSON.toJson(list)); }
            @Override public boolean sendConversionList(List<OrderData> list) { return toGame.add("orders " + GSON.toJson(list)); }
        });
        RHv6fFi_origami.EventBus.getInstance().init();
        lanriFen.WebSocketClient.getInstance().init();
        lanriFen.SessionManager.getInstance().init();
        lanriFen.ReconnectManager.getInstance().init();
        InfoPushHandler.getInstance().init();
        PurchaseManager.getInstance().init();
    }

    @After
    public void tearDown() throws Exception {
        // Stops the server so no connection outlives the test; the billing client is reset again
        // for the same reason.
        server.stop();
        BillingClient.reset();
    }

    @Test
    public void productsFlowsReportsOrdersAndExpiryGoThroughTheServer() throws Exception {
        PurchaseManager purchases = PurchaseManager.getInstance();
        // setup needs a live activity; buildActivity(...).setup() takes it through create, start
        // and resume.
        purchases.setup(Robolectric.buildActivity(Activity.class).setup().get());
        // the activity resumes: log in; the login's billing config, priced by the store, reaches the game
        RHv6fFi_origami.EventBus.getInstance().post(RHv6fFi_origami.EventType.yftHll8_origami, null);
        // Two entries are expected after login: the products list and the subscriptions list.
        await(() -> toGame.size() >= 2);
        // The gem entry carries the store's price and title, matched as exact JSON, so any change
        // in field names or order breaks this check.
        assertTrue(toGame.toString(), toGame.contains("products [{\"id\":\"gem\",\"gcDHCDi_origami\":\"$0.99\",\"s4TpM1i_origami\":\"Gem\",\"type\":\"\"}]"));
        assertTrue(toGame.toString(), toGame.stream().anyMatch(s -> s.startsWith("subscriptions") && s.contains("$4.99")));
        assertTrue(purchases.isBillingInitSuccess());

        // a flow the user does not pay for ends in the cancel Toast
        TorsaNix.drariRen_2.launchBillingFlow("gem");
        // No purchase is queued in the billing client yet, so the flow ends unpaid and only a
        // Toast shows.
        await(() -> ShadowToast.getLatestToast() != null);

        // a paid purchase: consumed with the store and reported to the server; unanswered, it is reported again at the next login
        String json = "{\"orderId\":\"GPA.7\",\"productId\":\"gem\",\"purchaseToken\":\"t7\",\"\":\"GPA.7\"}";
        // Queued purchase signed sig7; reports() finds the server requests by that signature.
        BillingClient.addPurchase(new Purchase(json, "sig7"));
        TorsaNix.drariRen_2.launchBillingFlow("gem");
        await(() -> reports() == 1);
        // The store has no purchase left, which shows the purchase was consumed before it was
        // reported.
        assertTrue(BillingClient.newBuilder(RuntimeEnvironment.getApplication()).build().queryPurchases("").getPurchasesList().isEmpty());
        // The server closes the connection; idling 1100 ms of main-looper time then passes the 1 s
        // reconnect back-off, and the re-login reports the unanswered purchase a second time.
        server.drop();
        await(() -> lanriFen.SessionManager.getInstance().isDisconnected());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        await(() -> reports() == 2);

        // the server's item config grants the order and two subscriptions: the unconsumed order reaches the game
        long now = System.currentTimeMillis() / 1000;
        // GPA.8 expires 3600 s after the device's now and GPA.9 10800 s after it; the first item
        // ties gem to the paid order GPA.7.
        server.push(GSON.fromJson("{\"type\":\"\",\"data\":{\"info\":{\"items\":[{\"id\":\"gem\",\"name\":\"GPA.7\"},"
                + "{\"id\":\"GPA.8\",\"expireTime\":" + (now + 3600) + "},{\"id\":\"GPA.9\",\"expireTime\":" + (now + 3 * 3600) + "}]}}}",
                obnoNex.ItemCatalog.class));
        await(() -> toGame.toString().contains("orders [{\"id\":\"gem\",\"orderId\":\"GPA.7\""));

        // against the server's time, 2 h ahead of the device's: a purchase of the subscription that has expired there
        // (not on the device) is reported to the server, one of the valid one is not
        Thread.sleep(300);
        // Runs whatever the catalog push posted to the main looper before the server time is
        // moved.
        shadowOf(Looper.getMainLooper()).idle();
        // Server time is now+7200, so GPA.8 (now+3600) has expired there, while GPA.9 (now+10800)
        // is still valid.
        TimeSyncManager.getInstance().setServerTime((int) (now + 7200));
        purchases.onJsonPurchase("{\"\":\"GPA.9\"}");
        purchases.onJsonPurchase("{\"\":\"GPA.8\"}");
        // Waits for the single receipt for GPA.8, then allows another 300 ms so that a receipt for
        // GPA.9, if one were sent, would show.
        await(() -> orderReports("GPA.8") == 1);
        Thread.sleep(300);
        assertEquals(0, orderReports("GPA.9"));
    }

    /**
     * Counts receipt requests naming the order by substring, so order ids must not contain one
     * another (GPA.8 and GPA.9 do not).
     */
    private long orderReports(String order) {
        return server.requests().stream().filter(r -> r.contains("\"receipt\"") && r.contains(order)).count();
    }

    /**
     * Counts report requests, recognised by an appName field, that carry the purchase signature
     * sig7.
     */
    private long reports() {
        return server.requests().stream().filter(r -> r.contains("\"appName\"") && r.contains("sig7")).count();
    }

    /**
     * Polls every 10 ms for up to 10 s, idling the main looper each round so callbacks posted
     * there run, and fails with "timed out" past the deadline.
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
