/*
 * Checks BillingHelper over the BillingClient layer, with products and purchases placed in
 * BillingClient's static store through reset, addSkuDetails and addPurchase. setUp registers a
 * callback that records every call as a string, then lets setup and the product query finish by
 * idling the main looper. The tests add purchases and then check which callbacks arrived. A
 * verified purchase is handed on once as signed and then consumed. A purchase whose signature
 * fails against the key set with setKey is handed on neither as JSON nor as signed.
 */
package galvaVo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The two billing layers (manager and BillingClient wrapper) with purchases the Play Billing stand-in is given. */
@RunWith(RobolectricTestRunner.class)
public class BillingLayersTest {
    /**
     * A list that allows adds from other threads while the test reads it, for callbacks that may
     * arrive off the main thread.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // The store is static, so purchases and products from a previous test are dropped first.
        BillingClient.reset();
        BillingClient.addSkuDetails(new SkuDetails("{\"productId\":\"gem\",\"type\":\"inapp\",\"price\":\"$0.99\",\"title\":\"Gem\"}"));
        BillingClient.addSkuDetails(new SkuDetails("{\"productId\":\"vip\",\"type\":\"subs\",\"price\":\"$4.99\"}"));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        BillingHelper.init(activity, new BillingCallback() {
            @Override public void onSetupComplete() { calls.add("setup"); }
            @Override public void onJsonPurchase(String jsonData) { calls.add("json " + jsonData); }
            @Override public void onSignedPurchase(String jsonData, String signature) { calls.add("signed " + jsonData + " " + signature); }
            @Override public void onResponseCode(int responseCode) { calls.add("code " + responseCode); }
        });
        // Lets the client's setup finish before products are queried, since queryProducts follows
        // setup.
        ShadowLooper.idleMainLooper();
        // "gem" is queried as an in-app product and "vip" as a subscription, matching the types
        // the details above were given.
        BillingHelper.queryProducts(new String[]{"gem"}, new String[]{"vip"});
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        // Ends the helper's use of the activity before the store is cleared.
        BillingHelper.onPause(activity);
        BillingClient.reset();
    }

    @Test
    public void aPaidPurchaseIsConsumedOnceAndHandedOnOnce() throws Exception {
        String json = "{\"orderId\":\"GPA.1\",\"productId\":\"gem\",\"purchaseToken\":\"t1\"}";
        // The purchase is in the store before the flow starts, so launching the flow for "gem"
        // returns it.
        BillingClient.addPurchase(new Purchase(json, "sig1"));
        BillingHelper.launchBillingFlow("gem");
        ShadowLooper.idleMainLooper();
        // Both the JSON and the signature reach onSignedPurchase unchanged.
        assertTrue(calls.contains("signed " + json + " sig1"));
        // consumed with the store: asking again for the purchases hands on nothing more
        BillingHelper.queryPurchases();
        ShadowLooper.idleMainLooper();
        assertEquals(1, calls.stream().filter(c -> c.startsWith("signed")).count());
        // A fresh client reads the store directly, and the purchase list is now empty, so it was
        // consumed.
        assertTrue(BillingClient.newBuilder(activity).build().queryPurchases("").getPurchasesList().isEmpty());
    }

    @Test
    public void aPurchaseWhoseSignatureDoesNotVerifyIsRefused() throws Exception {
        // A verification key is set, so the forged signature below must fail against it.
        BillingHelper.setKey("42");
        BillingClient.addPurchase(new Purchase("{\"orderId\":\"GPA.2\",\"productId\":\"vip\",\"purchaseToken\":\"t2\"}", "forged"));
        BillingHelper.queryPurchases();
        ShadowLooper.idleMainLooper();
        // Neither kind of callback may mention the purchase. The strings are checked as a whole so
        // that any such call fails the test.
        assertFalse(calls.toString().contains("json"));
        assertFalse(calls.toString().contains("signed"));
    }
}
