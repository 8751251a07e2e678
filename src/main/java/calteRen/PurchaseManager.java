/*
 * Connects the platform billing helper with the game server over socket requests. Once the session
 * reports logged in, it fetches the product and subscription lists, registers their SKUs with
 * BillingHelper and queries existing purchases. Billing callbacks send raw purchase data, or
 * signed credentials, to the server. Credentials wait in pendingRequests until the server confirms
 * them; they are saved to a file on pause and reloaded on resume. Server pushes bring purchase
 * results and active subscriptions, and subscriptions are tracked by expiry and pruned on a bus
 * event. setup must run before any of this happens, since it installs the callback and the
 * subscriptions.
 */
package calteRen;

import SynoRix.AdsTracker;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import galvaVo.BillingHelper;

import com.appsflyer.AppState;
import com.appsflyer.CrashReporter;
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

import lansaRo.ConsumeRequest;

import org.json.JSONObject;

public class PurchaseManager implements galvaVo.BillingCallback, sez2EHk_origami.EventListener {
    /**
     * Shared log tag for most messages here.
     */
    private static final String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * Signed credentials waiting for server confirmation, keyed by the order value read from their
     * purchase JSON. An entry leaves on a code-0 answer or when the server reports that order
     * expired (status 3).
     */
    private final Map<String, lansaRo.drariRen_2.fRDkEDc_origami_2> pendingRequests;
    /**
     * Sections whose position has not yet fallen below the expiry threshold; trackPurchase adds
     * them under a lock, removeExpiredPurchases drops them.
     */
    private final List<BelsaTro.Catalog.Section> activePurchases;
    /**
     * Every section from the latest active-purchase pushes, keyed by code, so handlePurchaseData
     * can tell that a purchase is already known and still valid.
     */
    private final Map<String, BelsaTro.Catalog.Section> purchasesById;
    final private boolean enabled = false;

    private static PurchaseManager instance = null;

    /**
     * Last successful product and subscription lists; null until handleBillingData stores one, and
     * findOrderId and onSetupComplete read it.
     */
    private privaVio.Feed.Page billingData = null;

    /**
     * 构造方法
     */
    public PurchaseManager() {
        // init
        pendingRequests = new HashMap<>();
        activePurchases = new LinkedList<>();
        purchasesById = new HashMap<>();

    }

    /**
     * Lazily creates the single instance on first call.
     */
    public static PurchaseManager getInstance() {
        if (instance == null) {
            instance = new PurchaseManager();
        }
        return instance;
    }

    public void init() {
    }


    /**
     * Installs this object as the billing callback and subscribes to the four bus events that
     * onEvent handles.
     */
    public void setup(Activity activity) {
        BillingHelper.init(activity, this);
        sez2EHk_origami.EventBus.getInstance()
                .subscribe(this, sez2EHk_origami.EventType.GXwyiK2_origami);
        sez2EHk_origami.EventBus.getInstance()
                .subscribe(this, sez2EHk_origami.EventType.T3yFgxY_origami);
        sez2EHk_origami.EventBus.getInstance()
                .subscribe(this, sez2EHk_origami.EventType.pqhFIwx_origami);
        sez2EHk_origami.EventBus.getInstance()
                .subscribe(this, sez2EHk_origami.EventType.krGjXEs_origami);

    }

    public boolean isBillingInitSuccess() {
        return BillingHelper.isBillingInitSuccess();
    }

    /**
     * Loads the credentials that onPause wrote to disk back into memory.
     */
    public void onResume(Activity activity) {
        // 加载本地数据
        loadPendingRequests();
    }

    /**
     * Writes pending credentials to disk; savePendingRequests then empties the map until the next
     * onResume.
     */
    public void onPause(Activity activity) {
        // 保存本地数据
        savePendingRequests();
    }

    public void launchBillingFlow(final String skuId, final String params) {
        // When the helper reports the SKU as purchased, the subscription list and the second
        // request name are used instead of the product list.
        boolean isSubscription = BillingHelper.checkPurchased(skuId);
        String billingUrl = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        if (isSubscription) {
            billingUrl = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        }

        // -1 means the SKU is not in the current lists or billingData is still null, and no
        // request is sent.
        long orderId = findOrderId(skuId, isSubscription);
        if (orderId < 0) {
            //没有找到
            Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            return;
        }
        //发起购买请求
        lansaRo.BuyRequest request = new lansaRo.BuyRequest();
        request.DGD8Ubo_origami = orderId;
        // Empty or null params are left out of the request.
        if (!TextUtils.isEmpty(params)) {
            request.gzvcm7M_origami = params;
        }


        norveLio.SocketEvents.getInstance().sendRequest(billingUrl, request, new FendeVex.Listener() {
            @Override
            public void onEvent(IVDs4yr_origami.TorneVio_2 netData) {
                // Only an answer with a zero code and non-null data starts the platform purchase
                // flow; an empty payload is ignored.
                if (!TextUtils.isEmpty(netData.CRBNDDp_origami)) {
                    String data = netData.CRBNDDp_origami;

                    privaVio.Timed result = SdkBootstrap.getGsonInstance().fromJson(data, privaVio.Timed.class);
                    if (result.Y6UFFSm_origami != 0) {
                        //获取失败
                        Log.e(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), result.message);
                        return;
                    }
                    if (result.data == null) {
                        //没有查询到商品，结束
                        return;
                    }

                    BillingHelper.launchBillingFlow(skuId);
                }
            }
        });

        return;
    }

    public void consumeBillingIapPurchase(String purchaseData) {
        // true means a purchase id already in the consumed set is not sent again.
        consumePurchase(purchaseData, true);
    }

    @Override
    public void onEvent(sez2EHk_origami.EventType messageType, Object messageData) {
        switch (messageType) {
            // Session state changes; only logged in leads to a billing fetch.
            case pqhFIwx_origami:
                handleEvent((VelneLia.SessionManager.State) messageData);
                break;
            case T3yFgxY_origami:
                // 处理网络通讯消息
                IVDs4yr_origami.TorneVio_2 data = (IVDs4yr_origami.TorneVio_2) messageData;
                try {
                    String command = data.ciras5r_origami;
                    // A null command throws here; the catch below prints it and reports it to the
                    // crash reporter instead of letting it escape the bus.
                    if (command.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        handlePurchaseResponse(data.CRBNDDp_origami);
                    } else if (command.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        handleActivePurchases(data.CRBNDDp_origami);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.reportError(fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + e.getMessage());
                }
                break;

            // This bus event triggers the expiry sweep of tracked subscriptions.
            case krGjXEs_origami:
                removeExpiredPurchases();
                break;

        }

    }

    /**
     * 支付调用Java的回调接口，返回的商品信息
     */
    @Override
    public void onJsonPurchase(String purchaseDatas) {
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        try {
            // Any exception while handling the purchase is only printed.
            handlePurchaseData(purchaseDatas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付调用Java的回调接口，返回的商品信息
     */
    @Override
    public void onSignedPurchase(String purchaseDatas, String dataSignature) {
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        // 通知服务器凭证
        sendPendingRequest(purchaseDatas, dataSignature);
    }

    @Override
    public void onSetupComplete() {
        //刷新商品信息
        if (billingData != null) {
            if (billingData.featured != null) {
                List<ProductInfo> products = new LinkedList<>();
                for (privaVio.Feed.Tag skuId : billingData.featured) {
                    String price = null;
                    // A tag is skipped when it has no badge or the helper has no price for its
                    // label, for example a SKU the store did not return.
                    if (skuId.badge != null) {
                        price = BillingHelper.getProductPrice(skuId.badge.label);
                    }
                    if (TextUtils.isEmpty(price)) {
                        continue;
                    }
                    ProductInfo product = new ProductInfo();
                    product.id = skuId.badge.label;
                    product.gcDHCDi_origami = price;
                    product.s4TpM1i_origami = BillingHelper.getProductTitle(skuId.badge.label);
                    product.type = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

                    products.add(product);
                }
                // Products go to sendAttributionList; the list is sent even when every tag was
                // skipped.
                TorsaNix.AdDelegate.getInstance().sendAttributionList(products);
            }
            // Same building steps for subscriptions, which go to sendEventList instead.
            if (billingData.popular != null) {
                List<ProductInfo> products = new LinkedList<>();
                for (privaVio.Feed.Tag skuId : billingData.popular) {
                    String price = null;
                    if (skuId.badge != null) {
                        price = BillingHelper.getProductPrice(skuId.badge.label);

                    }
                    if (TextUtils.isEmpty(price)) {
                        continue;
                    }
                    ProductInfo product = new ProductInfo();
                    product.id = skuId.badge.label;
                    product.gcDHCDi_origami = price;
                    product.s4TpM1i_origami = BillingHelper.getProductTitle(skuId.badge.label);
                    product.type = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

                    products.add(product);
                }
                TorsaNix.AdDelegate.getInstance().sendEventList(products);
            }


        }
    }


    /**
     * 在商品或订阅中查找商品
     */
    private long findOrderId(String productId, boolean isSubscription) {
        // No lists fetched yet, so no SKU can be matched.
        if (billingData == null) {
            //数据错误,没有查询到商品信息
            return -1;
        }

        List<privaVio.Feed.Tag> billingItems = billingData.featured;
        // Subscriptions are searched in the popular list, products in the featured list.
        if (isSubscription) {
            billingItems = billingData.popular;
        }

        //开始查找
        if (billingItems != null && billingItems.size() > 0) {
            //遍历查找
            for (int i = 0; i < billingItems.size(); i++) {
                privaVio.Feed.Tag item = billingItems.get(i);
                if (item.badge == null) {
                    continue;
                }

                // Matches on the badge label and returns the tag's numeric id; for example,
                // searching "b" in [{id 7, label "a"}, {id 9, label "b"}] returns 9.
                if (TextUtils.equals(item.badge.label, productId)) {
                    //找到了
                    return item.id;
                }
            }
        }
        //查找完成
        return -1;
    }

    /**
     * 消耗商品
     */
    private void consumePurchase(String purchaseId, boolean requireOneTime) {
        // The set of ids already consumed, read from disk on every call.
        HashSet<String> purchaseIds = loadConsumedSet();
        if (requireOneTime) {
            if (purchaseIds.contains(purchaseId)) {
                //只发起一次
                return;
            }
        }

        long orderId = -1;
        try {
            // For example, "123" becomes 123, while "abc" throws, the value stays -1, and the id
            // is rejected below without being recorded.
            orderId = Long.parseLong(purchaseId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Negative ids such as "-5" are rejected the same way.
        if (orderId < 0) {
            Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            return;
        }
        // The id is recorded before the request is sent, so with the once-only flag a later call
        // is skipped even if this request fails.
        purchaseIds.add(purchaseId);
        saveConsumedSet(purchaseIds);

        //开始请求接口
        ConsumeRequest request = new ConsumeRequest();
        request.id = orderId;
        norveLio.SocketEvents.getInstance().sendRequest(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), request, new FendeVex.Listener() {
            @Override
            public void onEvent(IVDs4yr_origami.TorneVio_2 netData) {
                if (!TextUtils.isEmpty(netData.CRBNDDp_origami)) {
                    String data = netData.CRBNDDp_origami;
                    // The answer is only checked for a non-zero code, which is logged; nothing
                    // else changes.
                    privaVio.Group result = SdkBootstrap.getGsonInstance().fromJson(data, privaVio.Group.class);
                    if (result.Y6UFFSm_origami != 0) {
                        //获取失败
                        Log.e(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), result.message);
                        return;
                    }
                }
            }
        });


    }

    /**
     * 从本地加载已经处理的订单编号
     */
    private HashSet<String> loadConsumedSet() {
        try {
            // 加载订单编号
            String productData = veldaTro.AppUtils.loadFile(AppState.getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), true);
            HashSet<String> orders = SdkBootstrap.getGsonInstance().fromJson(productData, new TypeToken<Set<String>>() {
            }.getType());
            // A file that parses to null (for example an empty one) yields an empty set.
            if (orders == null) {
                orders = new HashSet<>();
            }
            return orders;

        } catch (Exception e) {
        }
        // A missing or unreadable file yields an empty set.
        return new HashSet<>();
    }

    private void saveConsumedSet(HashSet<String> purchaseIds) {
        try {
            // Written as a JSON array of strings; failures are swallowed, so the in-memory set
            // only may hold the new id.
            String purchaseData = SdkBootstrap.getGsonInstance().toJson(purchaseIds);
            veldaTro.AppUtils.saveFile(AppState.getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), purchaseData, true);
        } catch (Exception e) {
        }
    }

    /**
     * 处理事件
     */
    private void handleEvent(VelneLia.SessionManager.State event) {
        // Every move into the logged-in state, including one caused by refreshLogin, fetches the
        // lists again.
        if (event == VelneLia.SessionManager.State.LtL9FnL_origami) {
            fetchBillingData();
        }

    }

    /**
     * 获取支付数据
     */
    private void fetchBillingData() {
        //开始请求数据
        lansaRo.BillingDataRequest request = new lansaRo.BillingDataRequest();
        List<String> codes = new LinkedList<>();
        codes.add(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        codes.add(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        // The two decoded codes select which lists the server returns.
        request.G4ig3zk_origami = codes;
        norveLio.SocketEvents.getInstance().sendRequest(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), request, new FendeVex.Listener() {
            @Override
            public void onEvent(IVDs4yr_origami.TorneVio_2 netData) {
                // Empty answers are ignored, so billingData stays as it was.
                if (!TextUtils.isEmpty(netData.CRBNDDp_origami)) {
                    String data = netData.CRBNDDp_origami;
                    handleBillingData(data);

                }
            }
        });
    }

    /**
     * 处理服务器返回的商品和订阅列表
     */
    private void handleBillingData(String response) {
        privaVio.Feed result = SdkBootstrap.getGsonInstance().fromJson(response, privaVio.Feed.class);
        // A non-zero code is logged, and a null data object ends here; in both cases the previous
        // lists stay in billingData.
        if (result.Y6UFFSm_origami != 0) {
            //获取失败
            Log.e(TAG, result.message);
            return;
        }
        if (result.data == null) {
            //没有查询到商品，结束
            return;
        }
        billingData = result.data;

        List<privaVio.Feed.Tag> products = result.data.featured;
        List<privaVio.Feed.Tag> subscriptions = result.data.popular;
        String[] productSkus = null;
        String[] subscriptionSkus = null;
        // The SKU arrays line up with the lists by index; a tag with no badge leaves a null slot.
        if (products != null && products.size() > 0) {
            productSkus = new String[products.size()];
            for (int i = 0; i < products.size(); i++) {
                if (products.get(i).badge != null) {
                    productSkus[i] = products.get(i).badge.label;
                }
            }

        }
        if (subscriptions != null && subscriptions.size() > 0) {
            subscriptionSkus = new String[subscriptions.size()];
            for (int i = 0; i < subscriptions.size(); i++) {
                if (subscriptions.get(i).badge != null) {
                    subscriptionSkus[i] = subscriptions.get(i).badge.label;
                }
            }
        }
        // 通知SDK
        if (productSkus != null || subscriptionSkus != null) {
            BillingHelper.setKey(CalraNex.ConfigStore.getInstance().getTimestamp() + "");
            BillingHelper.queryProducts(productSkus, subscriptionSkus);
        }

        // 刷新商品信息
        BillingHelper.queryPurchases();

        // 尝试再次发起credential请求
        retryPendingRequests();
    }

    /**
     * 处理支付
     */
    private void handlePurchaseData(String data) {
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        DebugLog.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + data);
        try {
            JSONObject iapObject = new JSONObject(data);
            // A purchase JSON without this field throws, and the catch below lets the purchase go
            // on to the server.
            String orderInfo = iapObject.getString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));

            if (purchasesById != null && !purchasesById.isEmpty()) {
                BelsaTro.Catalog.Section purchase = purchasesById.get(orderInfo);
                // The purchase is known from an active-purchase push and its position is not below
                // the threshold, so it is tracked again and not re-sent.
                if (purchase != null && purchase.position >= TorneVio_2.sMBZNeF_origami().kfPUQS8_origami()) {
                    //手机上已存在订单信息
                    Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                    //订单还存在
                    trackPurchase(purchase);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //通知
        AdsTracker.trackInt(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 1, true);
        lansaRo.vallaLin_2 requestData = new lansaRo.vallaLin_2();
        requestData.Fv9MQK9_origami = new lansaRo.vallaLin_2.fRDkEDc_origami_2();
        requestData.Fv9MQK9_origami.cfxZ3aT_origami = data;
        // The raw purchase JSON goes to the server unchanged.
        boolean requestResult = norveLio.SocketEvents.getInstance().sendRequest(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), requestData, new FendeVex.Listener() {
            @Override
            public void onEvent(IVDs4yr_origami.TorneVio_2 netData) {
                if (!TextUtils.isEmpty(netData.CRBNDDp_origami)) {
                    String data = netData.CRBNDDp_origami;
                    privaVio.Placeholder result = SdkBootstrap.getGsonInstance().fromJson(data, privaVio.Placeholder.class);
                    if (result.Y6UFFSm_origami != 0) {
                        //获取失败
                        Log.e(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), result.message);
                        return;
                    }
                    // 通知上报成功
                    AdsTracker.trackInt(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 1, true);
                }
            }
        });

        // true only means the socket layer took the request, not that the server accepted it.
        if (requestResult) {
            AdsTracker.trackInt(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 1, true);

        }
    }


    private void sendPendingRequest(String purchaseData, String purchaseSignature) {
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        AdsTracker.trackInt(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 1, true);
        try {
            // 请求网络
            //credential request
            lansaRo.drariRen_2.fRDkEDc_origami_2 credential = new lansaRo.drariRen_2.fRDkEDc_origami_2();
            // purchaseData
            credential.cfxZ3aT_origami = purchaseData;
            // dataSignature
            credential.sOd0T1Q_origami = purchaseSignature;
            // packageName
            credential.packageName = AppState.getContext().getPackageName();
            String orderInfo = null;
            try {

                // The order value is read from the purchase JSON; if it is missing or the JSON is
                // invalid, the credential is sent but not kept for retry.
                JSONObject credentialBodyJson = new JSONObject(purchaseData);
                orderInfo = credentialBodyJson.optString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
                credentialBodyJson.optString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
                if (!TextUtils.isEmpty(orderInfo)) {
                    // Stored before sending, so a lost answer leaves it pending for
                    // retryPendingRequests or for onPause to save.
                    pendingRequests.put(orderInfo, credential);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            lansaRo.drariRen_2 requestData = new lansaRo.drariRen_2();
            requestData.CH6KmYz_origami = credential;
            // Captured so that the answer listener removes exactly the entry added above.
            final String pendingOrderInfo = orderInfo;
            boolean requestResult = norveLio.SocketEvents.getInstance().sendRequest(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), requestData, new FendeVex.Listener() {
                @Override
                public void onEvent(IVDs4yr_origami.TorneVio_2 netData) {
                    if (!TextUtils.isEmpty(netData.CRBNDDp_origami)) {
                        String data = netData.CRBNDDp_origami;
                        privaVio.Lookup result = SdkBootstrap.getGsonInstance().fromJson(data, privaVio.Lookup.class);
                        // A non-zero code keeps the credential pending for the next retry.
                        if (result.Y6UFFSm_origami != 0) {
                            //获取失败
                            Log.e(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), result.message);
                            return;
                        }
                        // 通知上报成功
                        AdsTracker.trackInt(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 1, true);
                        // 移除订单
                        if (!TextUtils.isEmpty(pendingOrderInfo)) {
                            pendingRequests.remove(pendingOrderInfo);
                        }
                    }
                }
            });

            if (requestResult) {
                AdsTracker.trackInt(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 1, true);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 处理支付状态
     */
    private void handlePurchaseResponse(String response) {
        // Three cases: the answer carries a list of orders, or it is one order with status 3, or
        // anything else is only logged.
        BelsaTro.Item result = SdkBootstrap.getGsonInstance().fromJson(response, BelsaTro.Item.class);
        if (result.details != null) {
            // 返回了订单列表
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            // 已消耗的订单
            HashSet<String> existOrders = loadConsumedSet();
            List<OrderData> orders = new LinkedList<>();
            for (BelsaTro.Item.Detail order : result.details) {
                // Status 1 is a successful order; for example, an order with id 42 is skipped and
                // reported when "42" is in the consumed set.
                if (order.status == 1) {
                    // 订单成功
                    if (existOrders.contains(order.id + "")) {
                        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + order.id);
                        CrashReporter.reportError(fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + order.id);
                        continue;
                    }
                    OrderData billingOrder = new OrderData();
                    billingOrder.id = order.code;
                    billingOrder.orderId = "" + order.id;
                    billingOrder.packageName = order.label;
                    billingOrder.signature = order.title;
                    try {
                        // The token is the description JSON re-serialized and Base64-encoded
                        // without line breaks; if the description is not valid JSON, the token
                        // stays null and the order is still sent.
                        billingOrder.purchaseToken = android.util.Base64.encodeToString(new JSONObject(order.description).toString().getBytes(), android.util.Base64.NO_WRAP);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    orders.add(billingOrder);
                } else if (order.status == 3) {
                    // 以前的订单已过期,无需补单
                    Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                    try {
                        JSONObject iapObject = new JSONObject(order.description);
                        JSONObject iapAuthoritiesData = iapObject.getJSONObject(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                        String orderInfo = iapAuthoritiesData.optString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                        if (pendingRequests != null) {
                            pendingRequests.remove(orderInfo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            // 通知SDK
            TorsaNix.AdDelegate.getInstance().sendConversionList(orders);

        } else if (result.status == 3) {
            // 已经过期,无需补单
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            try {
                // The nested purchase data is serialized back to JSON so the order value can be
                // read from it.
                JSONObject iapObject = new JSONObject(SdkBootstrap.getGsonInstance().toJson(result.info.source.cfxZ3aT_origami));
                String orderInfo = iapObject.optString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                if (pendingRequests != null) {
                    pendingRequests.remove(orderInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //其它情况
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + result.status);
        }
    }

    private void handleActivePurchases(String response) {
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));

        // Gson returns null for an empty string, and then nothing is sent or tracked.
        BelsaTro.Catalog queryData = SdkBootstrap.getGsonInstance().fromJson(response, BelsaTro.Catalog.class);
        if (queryData != null && queryData.sections != null) {

            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            List<SubscriptionData> orders = new LinkedList<>();
            for (BelsaTro.Catalog.Section order : queryData.sections) {
                SubscriptionData billingOrder = new SubscriptionData();
                billingOrder.id = order.code;
                billingOrder.orderId = "" + order.id;
                billingOrder.packageName = order.label;
                // The section's position is used as the expiry time, the same value trackPurchase
                // and the sweep compare.
                billingOrder.expireTime = order.position;
                billingOrder.signature = order.title;
                try {
                    billingOrder.purchaseToken = android.util.Base64.encodeToString(new JSONObject(order.description).toString().getBytes(), android.util.Base64.NO_WRAP);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                orders.add(billingOrder);

                // Every section is stored by code, expired or not; trackPurchase decides whether
                // it counts as active.
                purchasesById.put(order.code, order);
                trackPurchase(order);
            }
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            // The delegate gets all sections, including ones that already expired.
            TorsaNix.AdDelegate.getInstance().sendSessionList(orders);
        }

    }

    private void trackPurchase(BelsaTro.Catalog.Section purchase) {
        if (purchase == null) {
            return;
        }

        // The check and the add happen under the list's lock.
        synchronized (activePurchases) {
            // A position at or above the threshold counts as active; below it, the section is only
            // logged.
            if (purchase.position >= TorneVio_2.sMBZNeF_origami().kfPUQS8_origami()) {
                activePurchases.add(purchase);

                DebugLog.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + purchase.code);
            } else {
                // Invalid purchase is already expired.
                DebugLog.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + purchase.code);
            }
        }
    }

    private void removeExpiredPurchases() {
        try {
            // Returns at once when nothing is tracked.
            if (activePurchases.size() <= 0) {
                //没有数据需要操作
                return;
            }
            boolean needFix = false;
            Iterator<BelsaTro.Catalog.Section> it = activePurchases.iterator();

            while (it.hasNext()) {
                BelsaTro.Catalog.Section purchase = it.next();
                // Anything below the threshold is removed through the iterator, which avoids a
                // concurrent-modification error.
                if (purchase.position < TorneVio_2.sMBZNeF_origami().kfPUQS8_origami()) {
                    // Invalid purchase is already expired.
                    needFix = true;

                    it.remove();
                }
            }

            // Removing at least one expired entry triggers a new purchase query through the
            // helper.
            if (needFix) {
                BillingHelper.queryPurchases();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void retryPendingRequests() {
        if (pendingRequests != null && !pendingRequests.isEmpty()) {
            // Works on a copy because sendPendingRequest puts the entry back into pendingRequests
            // under the same key while this loop runs.
            Map<String, lansaRo.drariRen_2.fRDkEDc_origami_2> iterationMap = new HashMap<>(pendingRequests);
            for (Iterator<Map.Entry<String, lansaRo.drariRen_2.fRDkEDc_origami_2>> it = iterationMap.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, lansaRo.drariRen_2.fRDkEDc_origami_2> keyData = it.next();
                // Removed first so that each credential is sent once per retry; a readable order
                // value re-adds it until the server confirms.
                pendingRequests.remove(keyData.getKey());
                lansaRo.drariRen_2.fRDkEDc_origami_2 value = keyData.getValue();
                Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                sendPendingRequest(value.cfxZ3aT_origami, value.sOd0T1Q_origami);
                it.remove();

            }
        }
    }

    /**
     * 加载待支付的订单
     */
    private void loadPendingRequests() {
        try {
            String requestsData = veldaTro.AppUtils.loadFile(AppState.getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), true);
            if (!TextUtils.isEmpty(requestsData)) {
                // Saved entries are merged into memory; for a key present in both, the saved entry
                // replaces the one in memory.
                HashMap<String, lansaRo.drariRen_2.fRDkEDc_origami_2> pendingOrders = SdkBootstrap.getGsonInstance().fromJson(requestsData, new TypeToken<HashMap<String, lansaRo.drariRen_2.fRDkEDc_origami_2>>() {
                }.getType());
                if (pendingOrders != null && !pendingOrders.isEmpty()) {
                    pendingRequests.putAll(pendingOrders);
                }
            }
        } catch (Exception e) {
        }


    }

    /**
     * 保存支付相关
     */
    private void savePendingRequests() {
        try {
            if (pendingRequests != null) {
                String requestsData = SdkBootstrap.getGsonInstance().toJson(pendingRequests);
                if (!TextUtils.isEmpty(requestsData)) {
                    // An empty map serializes to "{}", which is not empty, so the file is
                    // overwritten and memory cleared even then.
                    veldaTro.AppUtils.saveFile(AppState.getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), requestsData, true);
                    pendingRequests.clear();
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Response codes from the billing helper are ignored.
     */
    @Override
    public void onResponseCode(int i) {
    }


}
