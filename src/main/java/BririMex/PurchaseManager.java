/*
 * Connects the store billing helper, the app's event bus and a WebSocket server for in-app
 * purchases. setup registers this object as billing callback and subscribes to three event types.
 * When the session reaches a given state, applyBillingInfo reads product groups from remote
 * config, queries products and purchases, and resends pending orders. Each purchase is either sent
 * to the server or, if the configured item list holds an unexpired match, refreshed in
 * purchaseList. Server replies routed through dispatchResponse prune expired items and drop
 * answered orders from pendingOrders, which onPause saves to a file and onResume loads back.
 */
package BririMex;

import TalviTix.AppInfoRequest;
import TalviTix.OrderRequest;

import SynoRix.AdsTracker;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import galvaVo.BillingHelper;

import com.appsflyer.AppState;
import com.appsflyer.DebugLog;
import com.appsflyer.OrderData;
import com.appsflyer.SdkBootstrap;
import com.appsflyer.SubscriptionData;
import com.appsflyer.ProductInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseManager implements RHv6fFi_origami.EventListener, galvaVo.BillingCallback {

    private static final String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * Product groups last read from remote config by applyBillingInfo. onSetupComplete reads this
     * field, so it stays null until the session state event has arrived with a config that holds
     * groups.
     */
    public obnoNex.Inventory.Groups billingInfo;

    /**
     * Items whose expiry has not yet passed server time. refreshPurchase always removes an item
     * before adding it, so at most one copy equal by equals() is kept. pruneExpired drops lapsed
     * items.
     */
    private final List<obnoNex.ItemCatalog.Item> purchaseList = new LinkedList<>();

    private static PurchaseManager instance = null;

    /**
     * Purchase requests keyed by order id that wait for a server reply of 200 or -1.
     * reportPurchase fills it; handleOrderResponse, retryPendingOrders and savePendingOrders take
     * entries out.
     */
    private Map<String, AppInfoRequest> pendingOrders = new HashMap<>();

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static PurchaseManager getInstance() {
        if (instance == null) {
            instance = new PurchaseManager();
        }
        return instance;
    }

    @Override
    public void onResponseCode(int i){

    }

    /**
     * Sends a message holding the order id over the WebSocket, unless the id is already in the
     * consumed set. The id is recorded and the set saved only when sendMessage returns true, so a
     * failed send lets a later call try again.
     */
    public void consumeBillingIapPurchase(String orderId) {
        HashSet<String> consumedSkuSet = loadConsumedSkus();
        if(consumedSkuSet.contains(orderId))
            return;

        TalviTix.MessageRequest requestData = new TalviTix.MessageRequest();
        requestData.data.message = orderId;
        boolean enqueueOk = lanriFen.WebSocketClient.getInstance().sendMessage(requestData);
        if(enqueueOk){
            consumedSkuSet.add(orderId);
            saveConsumedSkus(consumedSkuSet);
        }
    }

    /**
     * Reads the consumed-order set from a file through Gson. A null parse result or any exception
     * gives a new empty set, so callers never receive null.
     */
    private HashSet<String> loadConsumedSkus() {
        try {
            String json = veldaTro.AppUtils.loadFile(AppState.getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), true);
            HashSet<String> set = SdkBootstrap.getGsonInstance().fromJson(json, new TypeToken<Set<String>>(){}.getType());
            if(set == null){
                return new HashSet<>();
            }
            return set;
        }catch (Exception e){

        }
        return new HashSet<>();
    }

    /**
     * Writes the set as JSON and returns false on any exception. Neither caller checks the result.
     */
    private boolean saveConsumedSkus(HashSet<String> consumedSkuSet) {
        try{
            veldaTro.AppUtils.saveFile(AppState.getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), SdkBootstrap.getGsonInstance().toJson(consumedSkuSet), true);
            return true;
        }catch (Exception e){

        }
        return false;
    }

    public void init() {

    }


    /**
     * Registers this object with the billing helper and subscribes it to exactly the three event
     * types that onEvent switches on.
     */
    public void setup(Activity activity) {
        BillingHelper.init(activity, this);

        RHv6fFi_origami.EventBus.getInstance().subscribe(this, RHv6fFi_origami.EventType.UAQXlvc_origami);
        RHv6fFi_origami.EventBus.getInstance().subscribe(this, RHv6fFi_origami.EventType.YIl4mPz_origami);
        RHv6fFi_origami.EventBus.getInstance().subscribe(this, RHv6fFi_origami.EventType.STaOpCJ_origami);
    }

    @Override
    public void onEvent(RHv6fFi_origami.EventType e, Object p) {
        // The payload type depends on the event: a session state, a server message, or nothing for
        // the sync event. A payload of another type would throw ClassCastException at the cast.
        switch (e) {
            case YIl4mPz_origami:
                handleEvent((lanriFen.SessionManager.State)p);
                break;
            case UAQXlvc_origami:
                dispatchResponse((PeltaRo.TimeSyncMessage)p);
                break;
            case STaOpCJ_origami:
                syncPurchases();
                break;
        }
    }

    /**
     * expireTime is in seconds and is scaled to milliseconds before it is compared with server
     * time. For example, expireTime 100 becomes 100000 ms. The 1000L literal makes the product a
     * long. A still-valid item is moved to the end of purchaseList; a lapsed item is only logged.
     */
    private void refreshPurchase(obnoNex.ItemCatalog.Item p){

        if ((p.expireTime *1000L)  >= TimeSyncManager.getInstance().getServerTimeMillis()) {
            purchaseList.remove(p);
            purchaseList.add(p);
            DebugLog.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "")+p.id);
        } else {
            DebugLog.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "")+p.id);
        }
    }

    /**
     * Decides for each purchase JSON whether to report it. With no configured items, no item
     * matching the order id, or a matching item that has expired, the whole order goes to
     * reportOrder; otherwise the item is only refreshed locally. If the JSON does not parse or the
     * id key is missing, getString throws, the catch handles it and nothing is sent.
     */
    @Override
    public void onJsonPurchase(String json) {
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        try {
            JSONObject json_order = new JSONObject(json);
            String orderId = json_order.getString(fRDkEDc_origami.Decoder.decode(new byte[]{20, 17, 9, 92, 65, 87, 16, 42, 2}, ""));
            List<obnoNex.ItemCatalog.Item> purchases = null;
            if(TalroRio.ConfigManager.getInstance().config != null && TalroRio.ConfigManager.getInstance().config.items != null)
                purchases = TalroRio.ConfigManager.getInstance().config.items;
            if(purchases == null || purchases.size() == 0){
                Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                reportOrder(json_order);
            }else{
                obnoNex.ItemCatalog.Item transaction = findPurchaseById(orderId);
                if (transaction == null ){
                    Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                    reportOrder(json_order);
                }else{
                    // The expiry, converted to milliseconds, must be strictly earlier than server
                    // time to count as expired. An expiry equal to now is still valid, which
                    // matches the >= test in refreshPurchase.
                    if((transaction.expireTime *1000L)  < TimeSyncManager.getInstance().getServerTimeMillis()) {
                        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                        reportOrder(json_order);
                    }else{
                        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                        refreshPurchase(transaction);
                    }
                }
            }
            DebugLog.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "")+(purchases==null||purchases.size()==0));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onSignedPurchase(String r, String s) {
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        reportPurchase(r, s);

    }

    /**
     * Runs once the billing helper is set up. Builds product info for both groups, sending the
     * primary list to sendAttributionList and the secondary list to sendEventList. If billingInfo
     * is still null, nothing is sent.
     */
    @Override
    public void onSetupComplete() {
        // Reads the field once, so both branches work on the same groups even if applyBillingInfo
        // replaces the field in between.
        obnoNex.Inventory.Groups billingInfo = this.billingInfo;
        if(billingInfo != null)
        {
            if(billingInfo.primary!= null){
                List<ProductInfo> skuList = new LinkedList<>();
                for(obnoNex.Inventory.Named sku: billingInfo.primary){
                    String pricecode = BillingHelper.getProductPrice(sku.code);
                    // Codes with a null or empty price are skipped, so the list sent on may be
                    // shorter than the group.
                    if(TextUtils.isEmpty(pricecode))
                        continue;
                    ProductInfo sku_ff = new ProductInfo();
                    sku_ff.id = sku.code;
                    sku_ff.gcDHCDi_origami = pricecode;
                    sku_ff.s4TpM1i_origami = BillingHelper.getProductTitle(sku.code);
                    sku_ff.type = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
                    skuList.add(sku_ff);
                }

                TorsaNix.AdDelegate.getInstance().sendAttributionList(skuList);
            }
            if(billingInfo.secondary != null){
                List<ProductInfo> skuList = new LinkedList<>();
                for(obnoNex.Inventory.Named sku: billingInfo.secondary){
                    String pricecode = BillingHelper.getProductPrice(sku.code);
                    if(TextUtils.isEmpty(pricecode))
                        continue;
                    ProductInfo sku_ff = new ProductInfo();
                    sku_ff.id = sku.code;
                    sku_ff.gcDHCDi_origami = pricecode;
                    sku_ff.s4TpM1i_origami = BillingHelper.getProductTitle(sku.code);
                    sku_ff.type = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
                    skuList.add(sku_ff);
                }
                TorsaNix.AdDelegate.getInstance().sendEventList(skuList);
            }
        }
    }

    /**
     * Only one session state triggers any work; every other state is ignored.
     */
    private void handleEvent(lanriFen.SessionManager.State e) {
        switch (e) {
            case rDoRXWZ_origami:
                applyBillingInfo();
                break;
        }
    }

    /**
     * Pulls the product groups from remote config and, when they are present, stores them and asks
     * the helper for both groups. The primary codes go in as the first argument and the secondary
     * codes as the second, with null for a group that is missing. The purchase query and the
     * resend of pending orders run even when no groups were found.
     */
    private void applyBillingInfo() {
        obnoNex.Inventory.Holder kfp = TalroRio.RemoteConfigManager.getInstance().getRemoteConfig();
        obnoNex.Inventory.Groups billingInfo = null;
        if(kfp != null && kfp.lookup != null && kfp.lookup.groups != null){
            billingInfo = kfp.lookup.groups;
            // The field is overwritten only when the whole config path is non-null, so an earlier
            // value survives a missing config. In that case the local variable stays null and the
            // product query is skipped.
            this.billingInfo = billingInfo;
        }
        if(billingInfo != null){
            String[] nounSkus = null;
            String[] subSkus = null;
            if(billingInfo.secondary != null){
                nounSkus = new String[billingInfo.secondary.size()];
                for(int i=0;i<billingInfo.secondary.size();i++){
                    nounSkus[i] = billingInfo.secondary.get(i).code;
                }
            }
            if(billingInfo.primary!= null){
                subSkus = new String[billingInfo.primary.size()];
                for(int i=0;i<billingInfo.primary.size();i++){
                    subSkus[i] = billingInfo.primary.get(i).code;
                }
            }

            BillingHelper.setKey(TalroRio.UserInfoHolder.getInstance().getInfo().author);
            BillingHelper.queryProducts(subSkus, nounSkus);
        }

        BillingHelper.queryPurchases();

        retryPendingOrders();
    }

    /**
     * Copies four string fields from the order JSON into an OrderRequest, using empty strings for
     * absent keys, and sends it. A tracking counter goes up before the send, and again only when
     * sendMessage returns true.
     */
    private void reportOrder(JSONObject order) {
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        AdsTracker.trackInt(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 1, true);

        OrderRequest o = new OrderRequest();

        o.data.orderId = order.optString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
        o.data.packageName = order.optString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
        o.data.receipt = order.optString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
        o.data.sku = order.optString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
        if(lanriFen.WebSocketClient.getInstance().sendMessage(o)){
            AdsTracker.trackInt(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 1, true);
        }
    }

    /**
     * Wraps the signed purchase pair in an AppInfoRequest, with r in appName, s in versionName,
     * and this app's package name. If r parses with a non-empty order id, the request is
     * remembered in pendingOrders before the send, so retryPendingOrders can resend it until a
     * reply clears it. Otherwise it is sent only once.
     */
    private void reportPurchase(String r, String s) {
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        AdsTracker.trackInt(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 1, true);
        AppInfoRequest order = new AppInfoRequest();
        order.data.appName = r;
        order.data.versionName = s;
        order.data.packageName = AppState.getContext().getPackageName();

        // r is expected to be a JSON object holding the order id
        try {
            JSONObject rJSON = new JSONObject(order.data.appName);
            String orderId = rJSON.optString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
            // A second put under the same id replaces the earlier request, so resends of one order
            // never build up duplicate entries.
            if(!TextUtils.isEmpty(orderId))
                pendingOrders.put(orderId, order);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(lanriFen.WebSocketClient.getInstance().sendMessage(order)){
            AdsTracker.trackInt(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 1, true);
        }
    }

    /**
     * Scans the configured items in order and returns the first one with an equal id.
     * TextUtils.equals treats two nulls as equal. Returns null when the config or its items are
     * missing or empty.
     */
    obnoNex.ItemCatalog.Item findPurchaseById(String id) {
        List<obnoNex.ItemCatalog.Item> purchases = null;
        if(TalroRio.ConfigManager.getInstance().config != null && TalroRio.ConfigManager.getInstance().config.items != null)
            purchases = TalroRio.ConfigManager.getInstance().config.items;
        if(purchases != null && purchases.size() != 0){
            for (obnoNex.ItemCatalog.Item p : purchases) {
                if(TextUtils.equals(p.id, id))
                    return p;
            }
        }
        return null;
    }

    /**
     * Splits the configured items by whether the billing helper reports them as purchased.
     * Purchased items go to clearList with their expiry in milliseconds and are refreshed locally.
     * The rest go to optSkuList under their name, unless that name is already consumed. Both lists
     * are then handed to AdDelegate. Nothing happens when the config has no items.
     */
    private void syncPurchases() {
        List<obnoNex.ItemCatalog.Item> ownedItems = null;
        if(TalroRio.ConfigManager.getInstance().config != null && TalroRio.ConfigManager.getInstance().config.items != null)
            ownedItems = TalroRio.ConfigManager.getInstance().config.items;
        if(ownedItems != null) {
            if(DebugLog.getDebug()){
                Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "")+ SdkBootstrap.getGsonInstance().toJson(ownedItems));
            }
            List<SubscriptionData> clearList = new LinkedList<>();
            List<OrderData> optSkuList = new LinkedList<>();
            HashSet<String> consumedSkuSet = loadConsumedSkus();
            Set<String> orders_to_verify = new HashSet<String>();
            for (obnoNex.ItemCatalog.Item p : ownedItems) {
                if(BillingHelper.checkPurchased(p.id)){
                    SubscriptionData skuff = new SubscriptionData();
                    skuff.id = p.id;
                    skuff.expireTime = p.expireTime *1000L;
                    clearList.add(skuff);
                    refreshPurchase(p);
                }else {
                    // The name is added before the consumed check, so the pruning loop below keeps
                    // consumed names whose items are still owned but not purchased.
                    orders_to_verify.add(p.name);
                    // already consumed orders are not consumed again
                    if (consumedSkuSet.contains(p.name))
                        continue;

                    OrderData skuff = new OrderData();
                    skuff.id = p.id;
                    skuff.orderId = p.name;
                    optSkuList.add(skuff);
                }
            }
            // forget consumed orders that are no longer among the owned purchases
            Iterator<String> iterator = consumedSkuSet.iterator();
            // Example: consumed {A, B} and unpurchased names {B, C} leave the set as {B}, and only
            // C is added to optSkuList. A consumed name whose item now reports as purchased is
            // dropped too.
            while (iterator.hasNext()) {
                String o = iterator.next();
                if(!orders_to_verify.contains(o))
                    iterator.remove();
            }

            // The set is saved on every sync, even when nothing was removed.
            saveConsumedSkus(consumedSkuSet);

            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            TorsaNix.AdDelegate.getInstance().sendConversionList(optSkuList);
            TorsaNix.AdDelegate.getInstance().sendSessionList(clearList);
        }
    }

    /**
     * Routes a server message to one of four handlers by its type string. Types that match none
     * are ignored, and a null type would throw NullPointerException at equals.
     */
    private void dispatchResponse(PeltaRo.TimeSyncMessage response)
    {
        String type = response.type;
        if (type.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
            checkHasKey(response);
        } else if (type.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
            pruneExpired(response.payload);
        } else if (type.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
            handleStatusResponse(response);
        } else if (type.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
            handleOrderResponse(response);
        }
    }

    private void checkHasKey(PeltaRo.TimeSyncMessage response) {
        try{
            new JSONObject(response.payload).has(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        }catch (JSONException e1){

        }
    }

    /**
     * Returns at once if the payload JSON has a certain key; a payload that is not valid JSON
     * falls through to pruning. Any removal triggers a new purchase query, so the helper can
     * report the current state again.
     */
    private void pruneExpired(String body) {
        boolean removed = false;
        try {
            if (new JSONObject(body).has(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")))
                return;
        } catch (JSONException e) {
        }
        // Removal goes through the iterator, so the list can shrink during the loop without a
        // ConcurrentModificationException.
        Iterator<obnoNex.ItemCatalog.Item> iterator = purchaseList.iterator();
        while (iterator.hasNext()) {
            if ((iterator.next().expireTime * 1000L) < TimeSyncManager.getInstance().getServerTimeMillis()) {
                iterator.remove();
                removed = true;
            }
        }
        if (removed)
            BillingHelper.queryPurchases();
    }

    /**
     * If the payload holds a nested object with an integer code, a code of 0 raises a tracking
     * counter; otherwise a string under another key is logged. All failures are swallowed,
     * including bad JSON and a code that is not an integer.
     */
    private void handleStatusResponse(PeltaRo.TimeSyncMessage response){
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        try {
            JSONObject json_order = new JSONObject(response.payload);
            if(json_order.has(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))){
                json_order = json_order.getJSONObject(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                if(json_order.has(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))){
                    int code = json_order.getInt(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                    Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "")+code);
                    if(code == 0) {
                        AdsTracker.trackInt(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 1, true);
                    }
                }
            }else if(json_order.has(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))){
                Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "")+json_order.getString(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")));
            }
        }catch (Exception e){

        }

    }

    /**
     * Code 200 counts as success and -1 as a final rejection. Both remove the order id from
     * pendingOrders so it is not resent. Any other code leaves the order pending for the next
     * retryPendingOrders, and only 200 raises the tracking counter.
     */
    private void handleOrderResponse(PeltaRo.TimeSyncMessage response){
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        try {
            JSONObject json_order = new JSONObject(response.payload);
            if(json_order.has(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))){
                json_order = json_order.getJSONObject(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                if(json_order.has(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))){
                    int code = json_order.getInt(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                    if(code == 200) {
                        AdsTracker.trackInt(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 1, true);
                        String orderId = json_order.optString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
                        if(!TextUtils.isEmpty(orderId)){
                            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "")+code);
                            pendingOrders.remove(orderId);
                        }
                    }else if(code == -1){
                        String orderId = json_order.optString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
                        if(!TextUtils.isEmpty(orderId)){
                            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "")+code);
                            pendingOrders.remove(orderId);
                        }
                    }else{
                        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "")+code);
                    }
                }
            }else if(json_order.has(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))){
                Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "")+json_order.getString(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")));
            }
        }catch (Exception e){

        }

    }

    /**
     * Iterates over a copy because reportPurchase puts entries back into pendingOrders. Each entry
     * is removed and then resent, so an order whose r still parses is pending again under the same
     * key. it.remove affects only the copy.
     */
    private void retryPendingOrders() {
        if(pendingOrders == null || pendingOrders.isEmpty())
            return;
        Iterator<Map.Entry<String, AppInfoRequest>> it = (new HashMap<>(pendingOrders)).entrySet().iterator();
        while(it.hasNext()){
            Map.Entry<String, AppInfoRequest> entry = it.next();
            pendingOrders.remove(entry.getKey());
            AppInfoRequest sku = entry.getValue();
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            reportPurchase(sku.data.appName, sku.data.versionName);
            it.remove();
        }
    }

    /**
     * Merges the saved orders into the map. putAll overwrites in-memory entries with the same id
     * with the saved ones. Read and parse errors are swallowed, and the map is left as it was.
     */
    private void loadPendingOrders() {
        try{
            String json_pendingOrders = veldaTro.AppUtils.loadFile(AppState.getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), true);
            if(!TextUtils.isEmpty(json_pendingOrders)) {
                HashMap<String, AppInfoRequest> Orders = SdkBootstrap.getGsonInstance().fromJson(json_pendingOrders, new TypeToken<HashMap<String, AppInfoRequest>>() {
                }.getType());
                if (Orders != null && !Orders.isEmpty()) {
                    pendingOrders.putAll(Orders);
                }
            }
        }catch (Exception e1){
        }
    }


    /**
     * Writes the map to a file and then clears it, so pendingOrders is empty while paused until
     * loadPendingOrders refills it. If anything throws before clear, the entries stay in memory.
     */
    private void savePendingOrders() {
        try{
            if(pendingOrders == null)
                return;
            String json = SdkBootstrap.getGsonInstance().toJson(pendingOrders);
            if(TextUtils.isEmpty(json))
                return;
            veldaTro.AppUtils.saveFile(AppState.getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), json, true);
            pendingOrders.clear();
        }catch (Exception e1){
        }
    }

    public boolean isBillingInitSuccess() {
        return BillingHelper.isBillingInitSuccess();
    }

    /**
     * Pairs with onPause and restores the orders that onPause saved.
     */
    public void onResume(Activity activity) {
        loadPendingOrders();
    }

    public void onPause(Activity activity) {
        savePendingOrders();
    }
}
