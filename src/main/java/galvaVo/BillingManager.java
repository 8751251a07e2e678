/*
 * Wraps a Play Billing BillingClient for one Activity. It connects on construction, caches
 * SkuDetails fetched by querySkuDetails, and routes every purchase, whether from a live purchase
 * flow, queryPurchases or queryPurchaseHistory, through onPurchasesUpdated into handlePurchase.
 * handlePurchase acknowledges purchases classed as non-consumable and consumes the rest. Only
 * after the billing service answers does it record the purchase in acknowledgedPurchases, notify
 * the Listener and send tracking events. Calls that need the service go through
 * executeWhenConnected, which runs them at once while the connected flag is set and otherwise
 * reconnects first; lookups by product id fall back to an empty string, zero or null when nothing
 * is cached.
 */
package galvaVo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.appsflyer.AdjustTracker;
import com.appsflyer.CrashReporter;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registered with the BillingClient as its PurchasesUpdatedListener in the constructor, so
 * purchase-flow results arrive in onPurchasesUpdated.
 */
public class BillingManager implements PurchasesUpdatedListener
{
    private static final String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    private static final String STATIC_TEXT = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * Initial value of billingResponseCode until the first setup callback stores a real code;
     * because it differs from OK, isReady stays false until then.
     */
    public static final int NO_RESPONSE = -1;

    public interface ResponseCallback
    {
        void onResponse(int responseCode);
    }

    /**
     * The purchase and consume paths call onBillingResponse, onPurchaseCompleted and onConsumed
     * without a null check, so the listener must be non-null once results arrive; only the
     * onConnected call in the constructor is guarded.
     */
    public interface Listener
    {
        void onBillingResponse(int responseCode);

        void onPurchaseCompleted(Purchase purchase);

        void onConsumed(String purchaseToken, int responseCode);

        void onConnected();
    }

    private final Activity mActivity;
    private final Listener listener;

    private BillingClient billingClient;
    /**
     * SkuDetails keyed by product id, filled only by OK querySkuDetails responses; the map is also
     * the monitor for every lookup, for launchPurchaseFlow and for both non-consumable checks.
     */
    private final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    /**
     * Purchases whose acknowledge or consume has finished; backs isOwned and getPurchaseTime and
     * is cleared by handleQueryResult before a query result is replayed.
     */
    private final Set<Purchase> acknowledgedPurchases = new HashSet<>();
    /**
     * Last setup result stored by startConnection; only OK makes isReady true.
     */
    private int billingResponseCode = NO_RESPONSE;
    /**
     * Set on successful setup and cleared on disconnect; executeWhenConnected reads it to decide
     * whether to reconnect before running a task.
     */
    private boolean connected;

    /**
     * querySkuDetails files each requested id into one of these two sets by its type argument,
     * before any details arrive.
     */
    private Set<String> matchingTypeSkus = new ArraySet<>();
    /**
     * isNonConsumable and isNonConsumableSku treat ids in this set as non-consumable when no
     * SkuDetails is cached for them.
     */
    private Set<String> otherTypeSkus = new ArraySet<>();
    /**
     * Tokens already passed to consume; created on the first call, and later calls for a token
     * already in it return early.
     */
    private Set<String> consumedTokens;

    /**
     * Builds the client with pending purchases enabled and this object as purchase listener, then
     * starts connecting at once; onConnected fires from the setup callback only when setup returns
     * OK.
     */
    public BillingManager(Activity activity, Listener listener)
    {
        Logger.d(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        mActivity = activity;
        this.listener = listener;
        billingClient = BillingClient.newBuilder(mActivity).enablePendingPurchases().setListener(this).build();
        Logger.d(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        startConnection(new Runnable()
        {
            @Override
            public void run()
            {
                if (BillingManager.this.listener != null)
                    BillingManager.this.listener.onConnected();

                Log.d(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            }
        });
    }

    /**
     * True only after a setup callback has reported OK; a later disconnect clears only the
     * connected flag, not billingResponseCode.
     */
    boolean isReady()
    {
        return billingResponseCode == BillingClient.BillingResponseCode.OK;
    }

    /**
     * Returns the store's formatted price from cached details, or an empty string when the id was
     * never loaded by querySkuDetails or maps to null.
     */
    public  String getPrice(String productId)
    {
        synchronized (skuDetailsMap)
        {
            if (skuDetailsMap.containsKey(productId))
            {
                final SkuDetails skuDetails = skuDetailsMap.get(productId);
                if (skuDetails != null)
                    return skuDetails.getPrice();
            }
        }
        return "";
    }

    /**
     * Same lookup and empty-string fallback as getPrice, returning SkuDetails.getOriginalPrice
     * instead.
     */
    public  String getOriginalPrice(String productId)
    {
        synchronized (skuDetailsMap)
        {
            if (skuDetailsMap.containsKey(productId))
            {
                final SkuDetails skuDetails = skuDetailsMap.get(productId);

                if (skuDetails != null)

                    return skuDetails.getOriginalPrice();
            }
        }

        return "";
    }


    /**
     * Returns the cached details or null; trackPurchase relies on the null to skip tracking for
     * ids that were never queried.
     */
    public SkuDetails getSkuDetails(String productId)
    {
        synchronized (skuDetailsMap)
        {
            if (skuDetailsMap.containsKey(productId))
                return skuDetailsMap.get(productId);
        }
        return null;
    }

    /**
     * Price in micro-units, so 0.99 in the store currency comes back as 990000; unknown ids give
     * 0.
     */
    public long getPriceAmountMicros(String productId)
    {
        synchronized (skuDetailsMap)
        {
            if (skuDetailsMap.containsKey(productId))
            {
                final SkuDetails skuDetails  = skuDetailsMap.get(productId);

                if (skuDetails != null)

                    return skuDetails.getPriceAmountMicros();

            }
        }
        return 0;
    }

    /**
     * Currency code from cached details, or an empty string when the id is unknown.
     */
    public  String getPriceCurrencyCode(String productId)
    {
        synchronized (skuDetailsMap)
        {
            if (skuDetailsMap.containsKey(productId))
            {
                final SkuDetails skuDetails = skuDetailsMap.get(productId);

                if (skuDetails != null)
                {
                    return skuDetails.getPriceCurrencyCode();
                }
            }
        }
        return "";
    }

    /**
     * A plain get is enough here, since a missing key and a null value both end in the
     * empty-string fallback.
     */
    public String getTitle(String productId)
    {
        synchronized (skuDetailsMap)
        {
            final SkuDetails skuDetails = skuDetailsMap.get(productId);
            if (skuDetails != null)
                return skuDetails.getTitle();
        }
        return "";
    }

    /**
     * Same lookup and fallback as getTitle.
     */
    public String getDescription(String productId)
    {
        synchronized (skuDetailsMap)
        {
            final SkuDetails skuDetails = skuDetailsMap.get(productId);
            if (skuDetails != null)
                return skuDetails.getDescription();
        }
        return "";
    }

    /**
     * Linear scan that returns the first recorded purchase whose sku list contains the id; a
     * purchase holding several skus matches each of them.
     */
    private Purchase findCompletedPurchase(String productId)
    {
        for (Purchase purchase : acknowledgedPurchases)
        {
            if (purchase.getSkus().contains(productId))
                return purchase;
        }
        return null;
    }

    /**
     * Counts only purchases already acknowledged or consumed in this object's life or replayed by
     * a query; pending purchases are never recorded, and consumed ones do count.
     */
    public boolean isOwned(String productId)
    {
        return findCompletedPurchase(productId) != null;
    }

    /**
     * Purchase time in milliseconds since the epoch, or 0 when no recorded purchase holds the id.
     */
    public long getPurchaseTime(String productId)
    {
        final Purchase purchase = findCompletedPurchase(productId);
        return purchase != null ? purchase.getPurchaseTime() : 0;
    }

    /**
     * Checks the purchase's original JSON against its signature using the key held in
     * TorneVio_2.t28FoyS_origami.
     */
    public boolean isValidPurchase(Purchase purchase)
    {
        return verifySignature(purchase.getOriginalJson(), purchase.getSignature(), galvaVo.TorneVio_2.t28FoyS_origami);
    }

    /**
     * Decodes the Base64 X.509 public key and the Base64 signature, then verifies the data's bytes
     * with SHA1withRSA; any empty argument or any exception, such as bad Base64 or a bad key,
     * yields false rather than throwing.
     */
    public boolean verifySignature(String signedData, String signature, String publicKey)
    {
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature) || TextUtils.isEmpty(publicKey))
        {
            return false;
        }
        try
        {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        }
        catch (Exception ex)
        {
            return false;
        }
    }

    /**
     * Entry point for both live purchase-flow results and query results replayed by
     * handleQueryResult. The Listener sees every response code first; OK results with a list then
     * go to handlePurchase one by one, an OK with a null list does nothing more, and a user cancel
     * shows a short toast on the activity.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases)
    {
        int responseCode = billingResult.getResponseCode();

        listener.onBillingResponse(responseCode);

        if(responseCode == BillingClient.BillingResponseCode.OK && purchases != null)
        {
            for (Purchase purchase : purchases)
                handlePurchase(purchase);
        }
        else if(responseCode == BillingClient.BillingResponseCode.USER_CANCELED)
        {
            Logger.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));

            Toast toast = Toast.makeText(mActivity, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT);
            toast.show();
        }
        else
        {
            Logger.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + responseCode + billingResult.getDebugMessage());
        }
    }

    /**
     * Delegates with empty ids, which launchBillingFlow treats as absent.
     */
    public boolean launchPurchaseFlow(String productId)
    {
        return launchPurchaseFlow(productId, "", "");
    }

    /**
     * Returns false without launching when querySkuDetails has not cached the id; the map lock is
     * held for the whole launch call.
     */
    public boolean launchPurchaseFlow(String productId, String obfuscatedAccountId, String obfuscatedProfileId)
    {
        synchronized (skuDetailsMap)
        {
            if (!skuDetailsMap.containsKey(productId))
            {
                return false;
            }
            return launchBillingFlow(skuDetailsMap.get(productId), obfuscatedAccountId, obfuscatedProfileId);
        }
    }

    public boolean launchBillingFlow(SkuDetails skuDetails)
    {
        return launchBillingFlow(skuDetails, "", "");
    }

    /**
     * Fails fast while setup has not reported OK. The account and profile ids are attached only
     * when both are non-empty, so with just one set neither is sent. A true result means only that
     * the launch returned OK; the purchase result arrives later in onPurchasesUpdated.
     */
    public boolean launchBillingFlow(SkuDetails skuDetails, String obfuscatedAccountId, String obfuscatedProfileId)
    {
        if (!isReady())
        {
            return false;
        }

        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + obfuscatedAccountId + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + obfuscatedProfileId);
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();

        if (!TextUtils.isEmpty(obfuscatedAccountId) && !TextUtils.isEmpty(obfuscatedProfileId))
        {
            billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .setObfuscatedAccountId(obfuscatedAccountId)
                    .setObfuscatedProfileId(obfuscatedProfileId)
                    .build();
        }

        BillingResult responseCode = billingClient.launchBillingFlow(mActivity, billingFlowParams);
        return responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    public Context getContext()
    {
        return mActivity;
    }

    /**
     * Ends the connection and clears the reference only while the client reports ready; otherwise
     * the client is left in place.
     */
    public void destroy()
    {
        Logger.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        if (billingClient != null && billingClient.isReady())
        {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Records the ids in a type set right away, then requests details of that type once connected.
     * OK results are merged into skuDetailsMap by sku, replacing older entries, before the
     * caller's listener is called.
     */
    public  void querySkuDetails(final  String type, final List<String> skus, final SkuDetailsResponseListener listener)
    {
        // Which set receives the ids depends on comparing type with one fixed string;
        // otherTypeSkus later feeds the non-consumable fallback.
        if (TextUtils.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), type))
        {
            matchingTypeSkus.addAll(skus);
        }
        else
        {
            otherTypeSkus.addAll(skus);
        }
        executeWhenConnected(new Runnable()
        {
            @Override
            public void run()
            {
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skus).setType(type);

                billingClient.querySkuDetailsAsync(params.build(),
                        new SkuDetailsResponseListener()
                        {
                            @Override
                            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList)
                            {
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null)
                                {
                                    synchronized (skuDetailsMap)
                                    {
                                        for (SkuDetails details : skuDetailsList)
                                        {
                                            Logger.d(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + details);

                                            skuDetailsMap.put(details.getSku(), details);
                                        }
                                    }
                                }
                                // Runs outside the lock and for every response code, including
                                // failures, so the caller's listener must cope with a null list.
                                listener.onSkuDetailsResponse(billingResult, skuDetailsList);
                            }
                        });
            }
        });
    }

    /**
     * Deduplicates by token for this object's life. The token is marked before the consume request
     * is sent, so a second call returns early even if the first consume later fails. The result
     * goes to Listener.onConsumed with the token the service reports.
     */
    public void consume(final String purchaseToken, String orderId)
    {
        if (consumedTokens == null)
        {
            consumedTokens = new HashSet<>();
        }
        else if (consumedTokens.contains(purchaseToken))
        {
            Logger.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            return;
        }
        consumedTokens.add(purchaseToken);
        final ConsumeResponseListener consumeListener = new ConsumeResponseListener()
        {
            @Override
            public void onConsumeResponse(BillingResult result, String purchaseToken)
            {
                listener.onConsumed(purchaseToken, result.getResponseCode());
            }
        };
        executeWhenConnected(new Runnable()
        {
            @Override
            public void run()
            {
                ConsumeParams.Builder consumeParams = ConsumeParams.newBuilder();
                consumeParams.setPurchaseToken(purchaseToken);
                billingClient.consumeAsync(consumeParams.build(), consumeListener);
            }
        });
    }



    /**
     * Raw last setup code, or NO_RESPONSE before any setup callback.
     */
    public int getBillingResponseCode()
    {
        return billingResponseCode;
    }

    /**
     * Ignores any purchase not in the PURCHASED state, so pending purchases are neither
     * acknowledged nor recorded. Non-consumables are acknowledged and the rest consumed. Only in
     * the async callback is the purchase recorded, reported through onPurchaseCompleted and
     * tracked. The closing log line runs right after the request is sent, before its result.
     */
    private void handlePurchase(final Purchase purchase)
    {
        WseWY6J_origami.PurchaseInfo purchaseInfo = new WseWY6J_origami.PurchaseInfo();
        purchaseInfo.LLGipY9_origami = galvaVo.TorneVio_2.t28FoyS_origami;

        if (purchase.getSkus() != null && !purchase.getSkus().isEmpty())
            purchaseInfo.sku = purchase.getSkus().get(0);

        Logger.d(TAG, String.format(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), purchase.isAcknowledged(), purchase.getPurchaseState(), purchase.getOriginalJson()));

        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED)
        {
            return;
        }
        if(isNonConsumable(purchase))
        {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

            billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener()
            {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult)
                {
                    // Proceeds when the acknowledge returned OK or when the purchase already
                    // showed as acknowledged, so an owned purchase replayed by a query is still
                    // recorded even if the repeat acknowledge fails.
                    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK && !purchase.isAcknowledged())
                    {
                        return;
                    }
                    acknowledgedPurchases.add(purchase);
                    listener.onPurchaseCompleted(purchase);
                    Logger.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + purchase.getOriginalJson());
                    /** apps flyer track */
                    if (purchase != null && !TextUtils.isEmpty(purchase.getOrderId()))
                    {
                        trackPurchase(purchase, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                    }
                }
            });
        }
        else
        {
            ConsumeParams params = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();

            billingClient.consumeAsync(params, new ConsumeResponseListener()
            {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken)
                {
                    // A failed consume records nothing and fires no callback, so the purchase
                    // stays unowned as far as isOwned is concerned.
                    if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                    {
                        acknowledgedPurchases.add(purchase);
                        listener.onPurchaseCompleted(purchase);
                        Logger.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + purchase.getOriginalJson());

                        /** apps flyer track */
                        trackPurchase(purchase, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                    }
                }
            });
        }
        Logger.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + purchase + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + purchase.getSignature() + purchase.isAutoRenewing());
    }

    /**
     * Classifies by the first sku only. Cached details decide by their type string. Without
     * details, the id counts as non-consumable if it was queried under the other type or starts
     * with one fixed prefix. An empty sku list counts as consumable, so handlePurchase would send
     * it to consume.
     */
    public boolean isNonConsumable(Purchase purchase)
    {
        synchronized (skuDetailsMap) {
            final ArrayList<String> skus = purchase.getSkus();
            if (skus.isEmpty()) {
                return false;
            }
            final String sku = skus.get(0);
            if (skuDetailsMap.containsKey(sku)) {
                return TextUtils.equals(skuDetailsMap.get(sku).getType(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            }
            return otherTypeSkus.contains(sku)
                    || sku.startsWith(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * Same rule as isNonConsumable, applied to a bare product id; a null id that reaches the
     * prefix check throws on startsWith.
     */
    public boolean isNonConsumableSku(String productId)
    {
        synchronized (skuDetailsMap)
        {
            if (skuDetailsMap.containsKey(productId)) {

                return TextUtils.equals(skuDetailsMap.get(productId).getType(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));

            }
            return otherTypeSkus.contains(productId)
                    || productId.startsWith(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * Drops the result when the client is gone or the code is not OK, leaving recorded purchases
     * untouched. On OK it clears acknowledgedPurchases and replays the list through
     * onPurchasesUpdated with a fresh OK result, so the Listener also gets onBillingResponse(OK).
     * Ownership is then rebuilt only as the acknowledge and consume callbacks return.
     */
    private void handleQueryResult(Purchase.PurchasesResult queryResult)
    {
        if (billingClient == null || queryResult.getResponseCode() != BillingClient.BillingResponseCode.OK)
        {
            Logger.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + queryResult.getResponseCode() + fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            return;
        }

        Logger.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));

        acknowledgedPurchases.clear();
        BillingResult result = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();

        onPurchasesUpdated(result, queryResult.getPurchasesList());
    }

    /**
     * Asks the client about one fixed feature string; queryPurchases and queryPurchaseHistory use
     * the answer to decide whether to run their second query.
     */
    public boolean isFeatureSupported()
    {
        BillingResult billingResult = billingClient.isFeatureSupported(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));

        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK)
        {
            Logger.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + billingResult.getResponseCode());
        }
        return billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    /**
     * Runs a synchronous first query and, when the feature check passes, a second one whose
     * purchases are appended to the first list on OK. The combined result goes to
     * handleQueryResult either way. Because only the first result's code is checked there, a
     * failed first query discards everything, including an appended second list.
     */
    public void queryPurchases()
    {
        executeWhenConnected(new Runnable()
        {
            @Override
            public void run()
            {
                // Start time for the elapsed-millisecond values logged after each query.
                final long time = System.currentTimeMillis();

                final Purchase.PurchasesResult firstResult = billingClient.queryPurchases(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));

                Logger.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + (System.currentTimeMillis() - time) + fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));

                if (isFeatureSupported())
                {
                    final Purchase.PurchasesResult secondResult = billingClient.queryPurchases(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                    Logger.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + (System.currentTimeMillis() - time) + fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                    Logger.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + secondResult.getResponseCode() + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + secondResult.getPurchasesList().size());
                    if (secondResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                    {
                        // Appends in place to the list the first result holds, so
                        // handleQueryResult sees both sets under the first result's code.
                        firstResult.getPurchasesList().addAll(secondResult.getPurchasesList());
                    }
                    else
                    {
                        Logger.e(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                    }
                }
                else if (firstResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                {
                    Logger.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                }
                else
                {
                    Logger.d(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + firstResult.getResponseCode());
                }
                handleQueryResult(firstResult);
            }
        });
    }

    /**
     * For one fixed type value, the query is skipped when the feature check fails. Each history
     * record is rebuilt into a Purchase from its JSON and signature, and the batch goes through
     * handleQueryResult, so history entries clear and replace recorded purchases like a live
     * query. Exceptions in the callback, such as a JSONException from the Purchase constructor,
     * are printed and swallowed.
     */
    public void queryPurchaseHistory(final String type)
    {
        executeWhenConnected(new Runnable()
        {
            @Override
            public void run()
            {
                if (type.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")) && !isFeatureSupported())
                {
                    return;
                }

                billingClient.queryPurchaseHistoryAsync(type, new PurchaseHistoryResponseListener()
                {
                    @Override
                    public void onPurchaseHistoryResponse(BillingResult responseCode, List<PurchaseHistoryRecord> purchaseHistoryRecordList)
                    {
                        try
                        {
                            if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK)
                            {
                                final List<Purchase> purchases = new ArrayList<>();
                                // An OK response with a null record list throws here and lands in
                                // the catch below.
                                for (PurchaseHistoryRecord purchaseHistoryRecord :
                                        purchaseHistoryRecordList)
                                {
                                    purchases.add(new Purchase(purchaseHistoryRecord.getOriginalJson(), purchaseHistoryRecord.getSignature()));
                                }
                                Purchase.PurchasesResult result = new Purchase.PurchasesResult(responseCode, purchases);
                                Logger.d(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + responseCode + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + result.getPurchasesList());

                                handleQueryResult(result);
                            }
                            else
                            {
                                Log.d(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), String.format(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), responseCode.getResponseCode(), responseCode.getDebugMessage()));
                            }
                        }
                        catch (Exception ex)
                        {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Each call starts a new connection attempt. On OK, the connected flag is set and the runnable
     * runs inside the setup callback; on any other code the runnable is dropped.
     * billingResponseCode is written only after the runnable returns, so isReady inside the
     * runnable reflects the previous setup result.
     */
    public void startConnection(final Runnable onConnected)
    {
        billingClient.startConnection(new BillingClientStateListener()
        {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult)
            {
                final int responseCode = billingResult.getResponseCode();

                Log.d(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + responseCode);

                if (responseCode == BillingClient.BillingResponseCode.OK)
                {
                    connected = true;
                    if (onConnected != null)
                    {
                        onConnected.run();
                    }
                }
                billingResponseCode = responseCode;
            }

            @Override
            public void onBillingServiceDisconnected()
            {
                // Only the flag is cleared; the next executeWhenConnected call reconnects, and
                // billingResponseCode keeps its last value.
                connected = false;
            }
        });
    }

    /**
     * Runs the task now when the flag is set; otherwise it starts a new connection and runs the
     * task only if that setup returns OK, so a failed setup drops the task with no callback.
     */
    private void executeWhenConnected(final Runnable runnable)
    {
        if (connected)
        {
            runnable.run();
        }
        else
        {
            startConnection(runnable);
        }
    }

    /**
     * Sends the purchase to two tracking calls, each in its own try, so a failure in one neither
     * stops the other nor escapes into the billing callback. It skips purchases with no sku or no
     * cached details, since revenue and currency come from those details.
     */
    private void trackPurchase(Purchase purchase , String product_type) {
        if (purchase == null) {
            return;
        }

        final ArrayList<String> skus = purchase.getSkus();
        if (skus.isEmpty()) {
            return;
        }

        SkuDetails skuDetails = getSkuDetails(skus.get(0));
        if (skuDetails == null) {
            return;
        }

        String product_type_key = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        // The event key has a default and is switched when product_type equals one fixed string.
        if (TextUtils.equals(product_type, fRDkEDc_origami.Decoder.decode(new byte[]{}, "")))product_type_key = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        // Converts micros to currency units, so 4990000 becomes 4.99.
        double revenue = skuDetails.getPriceAmountMicros() / 1000000.0;
        String currencyCode = skuDetails.getPriceCurrencyCode();
        String orderId = purchase.getOrderId();

        try {
            AdjustTracker.trackEvent(product_type_key, revenue, currencyCode, orderId);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        try
        {
            // Logs the formatted price, currency code and micros under the same key, using the
            // application context from TorneVio_2.context rather than the activity.
            CrashReporter.logEvent(galvaVo.TorneVio_2.context.getApplicationContext(), product_type_key, skuDetails.getPrice() + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + currencyCode + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + skuDetails.getPriceAmountMicros());
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }




}
