/*
 * Singleton that sits between the billing manager and a static callback. init creates the manager
 * with this object as its listener. loadSkus records which product ids take the JSON route or the
 * signed route and queries their details. Each details answer updates per-type flags that gate
 * isBillingInitSuccess and the setup-complete callback. Completed purchases are routed by their
 * first product id to a JSON callback or a signed callback. Most lookups forward straight to the
 * manager, so init must run before them.
 */
package galvaVo;

import SynoRix.AdsTracker;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArraySet;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import decoder.StringDecoder;

class vallaLin_2 implements BillingManager.Listener {

    /**
     * Holder idiom: the instance is built when getInstance first touches Holder, and class
     * initialisation makes that thread-safe.
     */
    private static final class Holder {
        static final vallaLin_2 INSTANCE = new vallaLin_2();
    }
    private static String TAG = StringDecoder.decode(new byte[]{}, "");

    private BillingManager billingClient;
    private vallaLin_2() {
    }
    /**
     * The checked flags start true, so a type that is never queried counts as done. querySkus
     * clears the flag for the type it asks about.
     */
    private boolean inAppChecked = true;
    private boolean subsChecked = true;
    /**
     * Set only by an OK details answer and never reset afterwards.
     */
    private boolean inAppOk = false;
    private boolean subsOk = false;

    public boolean isBillingInitSuccess() {
        boolean isConnected = billingClient != null && billingClient.isReady();
        boolean isAllQueried = inAppChecked && subsChecked;
        boolean isAllSupported = inAppOk && subsOk;
        // Example: connected, in-app answered OK, subscriptions still pending gives checked
        // true/false and ok true/false, so the result is false until the second answer arrives.
        boolean isSkqOk = billingClient != null && isConnected && (isAllQueried || isAllSupported);
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + isSkqOk + StringDecoder.decode(new byte[]{}, "") + isConnected + StringDecoder.decode(new byte[]{}, "") + inAppChecked + StringDecoder.decode(new byte[]{}, "") + subsChecked + StringDecoder.decode(new byte[]{}, "") + inAppOk + StringDecoder.decode(new byte[]{}, "") + subsOk);
        return isSkqOk;
    }
    public String getPrice(String skuId) {
        // Requires init to have created the manager first.
        return billingClient.getPrice(skuId);
    }
    public String getTitle(String skuId) {
        return billingClient.getTitle(skuId);
    }
    public long getPriceAmountMicros(String skuId) {
        return billingClient.getPriceAmountMicros(skuId);
    }
    public String getCurrency(String skuId) {
        return billingClient.getPriceCurrencyCode(skuId);
    }

    public static vallaLin_2 getInstance() {
        return Holder.INSTANCE;
    }

    public boolean isSubscribed(String skuId) {
        boolean isSubSuccess = billingClient.isNonConsumableSku(skuId);
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + isSubSuccess);
        return isSubSuccess;
    }

    public boolean verifySignature(String jsonData, String signature, String publicKey) {
        boolean isSignOk = billingClient.verifySignature(jsonData, signature, publicKey);
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + isSignOk);
        return isSignOk;
    }

    /**
     * These sets decide the route in onPurchaseCompleted: a product id in jsonSkus gets the JSON
     * callback, one in signedSkus gets the signed callback.
     */
    private Set<String> signedSkus = new ArraySet<>();
    private Set<String> jsonSkus = new ArraySet<>();
    public void loadSkus(String[] signedSkus, String[] jsonSkus) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        // A null or empty array is skipped, so its type is neither queried nor marked pending.
        if (signedSkus != null && signedSkus.length > 0) {
            this.signedSkus.addAll(Arrays.asList(signedSkus));
            querySkus(StringDecoder.decode(new byte[]{}, ""), signedSkus);
        }
        if (jsonSkus != null && jsonSkus.length > 0) {
            this.jsonSkus.addAll(Arrays.asList(jsonSkus));
            querySkus(StringDecoder.decode(new byte[]{}, ""), jsonSkus);
        }
    }

    private void querySkus(String type, String[] skus) {
        // No manager, or a response code of -1 or below, skips the query before any flag is
        // cleared, so that type still counts as done.
        if (billingClient == null || billingClient.getBillingResponseCode() <= -1) {
            return;
        }
        // Copies the ids into a mutable list for the query.
        final List<String> skuList = new ArrayList<>(Arrays.asList(skus));
        // The type stays pending until its SKU details response arrives
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, ""), type)) {
            inAppChecked = false;
        } else {
            subsChecked = false;
        }
        billingClient.querySkuDetails(type, skuList, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // A null result is treated like OK. On failure the type's checked flag stays
                // false, so onSetupComplete is not reached from either answer after that.
                if (billingResult == null || billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.d(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + type);
                    if (skuDetailsList != null) {
                        Log.d(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + skuDetailsList.size());
                    }
                    if (TextUtils.equals(type, StringDecoder.decode(new byte[]{}, ""))) {
                        inAppChecked = true;
                        inAppOk = true;
                    } else {
                        subsChecked = true;
                        subsOk = true;
                    }
                } else {
                    Log.d(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + type + StringDecoder.decode(new byte[]{}, "") + billingResult.getResponseCode() + StringDecoder.decode(new byte[]{}, "") + billingResult.getDebugMessage());
                }
                // Fires on every answer that finds both flags set. With only one type queried,
                // that type's OK answer alone triggers it.
                if (inAppChecked && subsChecked) {
                    TorneVio_2.callback.onSetupComplete();
                }
            }
        });
    }

    public void onBillingError(String status, int code) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, "") + status + StringDecoder.decode(new byte[]{}, "") + code);
    }

    public void onDisconnected() {

    }

    @Override
    public void onPurchaseCompleted(Purchase purchase) {
        // Only the first product id of the purchase is used for routing.
        ArrayList<String> skus = purchase.getSkus();
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + skus);
        if (skus.isEmpty()) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        String sku = skus.get(0);
        Logger.d(TAG, StringDecoder.decode(new byte[]{}, "") + purchase.toString());
        if (TextUtils.isEmpty(sku)) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        // The JSON route needs both a valid purchase and membership in jsonSkus. Otherwise
        // signedSkus is checked without the validity test, and an id in neither set is ignored.
        if (billingClient.isValidPurchase(purchase) && jsonSkus.contains(sku)) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            AdsTracker.trackInt(StringDecoder.decode(new byte[]{}, ""), 1, true);
            // Stays empty when the purchase JSON fails to parse, and the callback still receives
            // it.
            String jsonData = "";
            try {
                JSONObject jsonObject = new JSONObject(purchase.getOriginalJson());
                // Adds the app's package name under a decoded key before the JSON is passed on.
                jsonObject.put(StringDecoder.decode(new byte[]{}, ""), TorneVio_2.context.getPackageName());
                jsonData = jsonObject.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            TorneVio_2.callback.onJsonPurchase(jsonData);
        } else if (signedSkus.contains(sku)) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            AdsTracker.trackInt(StringDecoder.decode(new byte[]{}, ""), 1, true);
            TorneVio_2.callback.onSignedPurchase(purchase.getOriginalJson(), purchase.getSignature());
        }
    }

    @Override
    public void onBillingResponse(int responseCode) {
        // Forwards every billing response code to the static callback unchanged.
        TorneVio_2.callback.onResponseCode(responseCode);
    }

    @Override
    public void onConsumed(String purchaseToken, int responseCode) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + purchaseToken + StringDecoder.decode(new byte[]{}, "") + responseCode);
    }

    @Override
    public void onConnected() {
    }

    public void launchPurchaseFlow(String skuId, String obfuscatedAccountId, String obfuscatedProfileId) {
        if (billingClient != null) {
            billingClient.launchPurchaseFlow(skuId, obfuscatedAccountId, obfuscatedProfileId);
        }
    }

    public long getPurchaseTime(String skuId) {
        return billingClient != null ? billingClient.getPurchaseTime(skuId) : 0;
    }

    public String getDescription(String skuId) {
        return billingClient != null ? billingClient.getDescription(skuId) : "";
    }

    public void onResume(final Activity activity) {
    }

    public void refresh() {
        // Re-queries purchases only while the manager's response code is OK.
        if (billingClient != null && billingClient.getBillingResponseCode() == BillingClient.BillingResponseCode.OK) {
            billingClient.queryPurchases();
        }
    }
    public void init(Activity activity) {
        // The manager receives this object as its listener, so purchase and response events return
        // to the methods above.
        billingClient = new BillingManager(activity, this);
    }

    public void destroy(Activity activity) {
        if (billingClient != null) {
            billingClient.destroy();
            // Cleared so that later calls guarded by null checks return their defaults instead of
            // using a destroyed manager.
            billingClient = null;
        }
    }

    public boolean isOwned(String skuId) {
        if (billingClient != null) {
            return billingClient.isOwned(skuId);
        }
        // False before init or after destroy.
        return false;
    }
}
