package calteRen;

import SynoRix.elraLix_2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import galvaVo.K0Gmee1_origami_2;

import com.appsflyer.PeltaRo_2;
import com.appsflyer.LormeNo_2;
import com.appsflyer.QuasaNia_2;
import com.appsflyer.ITZkAFn_origami_2;
import com.appsflyer.RpKv3E5_origami_2;
import com.appsflyer.SytaZa_2;
import com.appsflyer.vallaLin_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lansaRo.GarraVio_2;

import org.json.JSONObject;

public class fRDkEDc_origami_2 implements galvaVo.selvaRix_2, sez2EHk_origami.selvaRix_2 {
    private static final String TAG = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");

    private final Map<String, lansaRo.drariRen_2.fRDkEDc_origami_2> pendingRequests;
    private final List<BelsaTro.TorneVio_2.fRDkEDc_origami_2> activePurchases;
    private final Map<String, BelsaTro.TorneVio_2.fRDkEDc_origami_2> purchasesById;
    final private boolean enabled = false;

    private static fRDkEDc_origami_2 instance = null;

    private privaVio.selvaRix_2.ITZkAFn_origami_2 billingData = null;

    /**
     * 构造方法
     */
    public fRDkEDc_origami_2() {
        // init
        pendingRequests = new HashMap<>();
        activePurchases = new LinkedList<>();
        purchasesById = new HashMap<>();

    }

    public static fRDkEDc_origami_2 I6LkIsf_origami() {
        if (instance == null) {
            instance = new fRDkEDc_origami_2();
        }
        return instance;
    }

    public void init() {
    }


    public void zalvotix(Activity activity) {
        K0Gmee1_origami_2.fRDkEDc_origami(activity, this);
        sez2EHk_origami.fRDkEDc_origami_2.T3Gx2rH_origami()
                .fRDkEDc_origami(this, sez2EHk_origami.TorneVio_2.GXwyiK2_origami);
        sez2EHk_origami.fRDkEDc_origami_2.T3Gx2rH_origami()
                .fRDkEDc_origami(this, sez2EHk_origami.TorneVio_2.T3yFgxY_origami);
        sez2EHk_origami.fRDkEDc_origami_2.T3Gx2rH_origami()
                .fRDkEDc_origami(this, sez2EHk_origami.TorneVio_2.pqhFIwx_origami);
        sez2EHk_origami.fRDkEDc_origami_2.T3Gx2rH_origami()
                .fRDkEDc_origami(this, sez2EHk_origami.TorneVio_2.krGjXEs_origami);

    }

    public boolean isBillingInitSuccess() {
        return K0Gmee1_origami_2.isBillingInitSuccess();
    }

    public void onResume(Activity activity) {
        // 加载本地数据
        loadPendingRequests();
    }

    public void onPause(Activity activity) {
        // 保存本地数据
        savePendingRequests();
    }

    public void launchBillingFlow(final String skuId, final String params) {
        boolean isSubscription = K0Gmee1_origami_2.EafXLbd_origami(skuId);
        String billingUrl = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
        if (isSubscription) {
            billingUrl = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
        }

        long orderId = findOrderId(skuId, isSubscription);
        if (orderId < 0) {
            //没有找到
            Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            return;
        }
        //发起购买请求
        lansaRo.K0Gmee1_origami_2 request = new lansaRo.K0Gmee1_origami_2();
        request.DGD8Ubo_origami = orderId;
        if (!TextUtils.isEmpty(params)) {
            request.gzvcm7M_origami = params;
        }


        norveLio.fRDkEDc_origami_2.gnIwMdL_origami().fRDkEDc_origami(billingUrl, request, new FendeVex.TorneVio_2() {
            @Override
            public void fRDkEDc_origami(IVDs4yr_origami.TorneVio_2 netData) {
                if (!TextUtils.isEmpty(netData.CRBNDDp_origami)) {
                    String data = netData.CRBNDDp_origami;

                    privaVio.K0Gmee1_origami_2 result = LormeNo_2.VK4fLJJ_origami().fromJson(data, privaVio.K0Gmee1_origami_2.class);
                    if (result.Y6UFFSm_origami != 0) {
                        //获取失败
                        Log.e(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), result.message);
                        return;
                    }
                    if (result.data == null) {
                        //没有查询到商品，结束
                        return;
                    }

                    K0Gmee1_origami_2.launchBillingFlow(skuId);
                }
            }
        });

        return;
    }

    public void consumeBillingIapPurchase(String purchaseData) {
        consumePurchase(purchaseData, true);
    }

    @Override
    public void TorneVio(sez2EHk_origami.TorneVio_2 messageType, Object messageData) {
        switch (messageType) {
            case pqhFIwx_origami:
                handleEvent((VelneLia.fRDkEDc_origami_2.fRDkEDc_origami_3) messageData);
                break;
            case T3yFgxY_origami:
                // 处理网络通讯消息
                IVDs4yr_origami.TorneVio_2 data = (IVDs4yr_origami.TorneVio_2) messageData;
                try {
                    String command = data.ciras5r_origami;
                    if (command.equals(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""))) {
                        handlePurchaseResponse(data.CRBNDDp_origami);
                    } else if (command.equals(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""))) {
                        handleActivePurchases(data.CRBNDDp_origami);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PeltaRo_2.reportError(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + e.getMessage());
                }
                break;

            case krGjXEs_origami:
                removeExpiredPurchases();
                break;

        }

    }

    /**
     * 支付调用Java的回调接口，返回的商品信息
     */
    @Override
    public void Ykwfj0U_origami(String purchaseDatas) {
        Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        try {
            handlePurchaseData(purchaseDatas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付调用Java的回调接口，返回的商品信息
     */
    @Override
    public void selvaRix(String purchaseDatas, String dataSignature) {
        Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        // 通知服务器凭证
        sendPendingRequest(purchaseDatas, dataSignature);
    }

    @Override
    public void TIJl7R8_origami() {
        //刷新商品信息
        if (billingData != null) {
            if (billingData.x0t9fQf_origami != null) {
                List<vallaLin_2> products = new LinkedList<>();
                for (privaVio.selvaRix_2.TorneVio_2 skuId : billingData.x0t9fQf_origami) {
                    String price = null;
                    if (skuId.tBYKrvp_origami != null) {
                        price = K0Gmee1_origami_2.merwfUD_origami(skuId.tBYKrvp_origami.EJCAq7r_origami);
                    }
                    if (TextUtils.isEmpty(price)) {
                        continue;
                    }
                    vallaLin_2 product = new vallaLin_2();
                    product.id = skuId.tBYKrvp_origami.EJCAq7r_origami;
                    product.gcDHCDi_origami = price;
                    product.s4TpM1i_origami = K0Gmee1_origami_2.ckZTLL8_origami(skuId.tBYKrvp_origami.EJCAq7r_origami);
                    product.type = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");

                    products.add(product);
                }
                TorsaNix.AdDelegate.getInstance().sendAttributionList(products);
            }
            if (billingData.xkfRcj1_origami != null) {
                List<vallaLin_2> products = new LinkedList<>();
                for (privaVio.selvaRix_2.TorneVio_2 skuId : billingData.xkfRcj1_origami) {
                    String price = null;
                    if (skuId.tBYKrvp_origami != null) {
                        price = K0Gmee1_origami_2.merwfUD_origami(skuId.tBYKrvp_origami.EJCAq7r_origami);

                    }
                    if (TextUtils.isEmpty(price)) {
                        continue;
                    }
                    vallaLin_2 product = new vallaLin_2();
                    product.id = skuId.tBYKrvp_origami.EJCAq7r_origami;
                    product.gcDHCDi_origami = price;
                    product.s4TpM1i_origami = K0Gmee1_origami_2.ckZTLL8_origami(skuId.tBYKrvp_origami.EJCAq7r_origami);
                    product.type = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");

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
        if (billingData == null) {
            //数据错误,没有查询到商品信息
            return -1;
        }

        List<privaVio.selvaRix_2.TorneVio_2> billingItems = billingData.x0t9fQf_origami;
        if (isSubscription) {
            billingItems = billingData.xkfRcj1_origami;
        }

        //开始查找
        if (billingItems != null && billingItems.size() > 0) {
            //遍历查找
            for (int i = 0; i < billingItems.size(); i++) {
                privaVio.selvaRix_2.TorneVio_2 item = billingItems.get(i);
                if (item.tBYKrvp_origami == null) {
                    continue;
                }

                if (TextUtils.equals(item.tBYKrvp_origami.EJCAq7r_origami, productId)) {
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
        HashSet<String> purchaseIds = loadConsumedSet();
        if (requireOneTime) {
            if (purchaseIds.contains(purchaseId)) {
                //只发起一次
                return;
            }
        }

        long orderId = -1;
        try {
            orderId = Long.parseLong(purchaseId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (orderId < 0) {
            Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            return;
        }
        purchaseIds.add(purchaseId);
        saveConsumedSet(purchaseIds);

        //开始请求接口
        GarraVio_2 request = new GarraVio_2();
        request.id = orderId;
        norveLio.fRDkEDc_origami_2.gnIwMdL_origami().fRDkEDc_origami(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), request, new FendeVex.TorneVio_2() {
            @Override
            public void fRDkEDc_origami(IVDs4yr_origami.TorneVio_2 netData) {
                if (!TextUtils.isEmpty(netData.CRBNDDp_origami)) {
                    String data = netData.CRBNDDp_origami;
                    privaVio.GarraVio_2 result = LormeNo_2.VK4fLJJ_origami().fromJson(data, privaVio.GarraVio_2.class);
                    if (result.Y6UFFSm_origami != 0) {
                        //获取失败
                        Log.e(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), result.message);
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
            String productData = veldaTro.selvaRix_2.loadFile(QuasaNia_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), true);
            HashSet<String> orders = LormeNo_2.VK4fLJJ_origami().fromJson(productData, new QFN7kX5_origami.fRDkEDc_origami_2<Set<String>>() {
            }.getType());
            if (orders == null) {
                orders = new HashSet<>();
            }
            return orders;

        } catch (Exception e) {
        }
        return new HashSet<>();
    }

    private void saveConsumedSet(HashSet<String> purchaseIds) {
        try {
            String purchaseData = LormeNo_2.VK4fLJJ_origami().toJson(purchaseIds);
            veldaTro.selvaRix_2.saveFile(QuasaNia_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), purchaseData, true);
        } catch (Exception e) {
        }
    }

    /**
     * 处理事件
     */
    private void handleEvent(VelneLia.fRDkEDc_origami_2.fRDkEDc_origami_3 event) {
        if (event == VelneLia.fRDkEDc_origami_2.fRDkEDc_origami_3.LtL9FnL_origami) {
            fetchBillingData();
        }

    }

    /**
     * 获取支付数据
     */
    private void fetchBillingData() {
        //开始请求数据
        lansaRo.selvaRix_2 request = new lansaRo.selvaRix_2();
        List<String> codes = new LinkedList<>();
        codes.add(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        codes.add(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        request.G4ig3zk_origami = codes;
        norveLio.fRDkEDc_origami_2.gnIwMdL_origami().fRDkEDc_origami(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), request, new FendeVex.TorneVio_2() {
            @Override
            public void fRDkEDc_origami(IVDs4yr_origami.TorneVio_2 netData) {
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
        privaVio.selvaRix_2 result = LormeNo_2.VK4fLJJ_origami().fromJson(response, privaVio.selvaRix_2.class);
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

        List<privaVio.selvaRix_2.TorneVio_2> products = ((privaVio.selvaRix_2.ITZkAFn_origami_2) result.data).x0t9fQf_origami;
        List<privaVio.selvaRix_2.TorneVio_2> subscriptions = ((privaVio.selvaRix_2.ITZkAFn_origami_2) result.data).xkfRcj1_origami;
        String[] productSkus = null;
        String[] subscriptionSkus = null;
        if (products != null && products.size() > 0) {
            productSkus = new String[products.size()];
            for (int i = 0; i < products.size(); i++) {
                if (products.get(i).tBYKrvp_origami != null) {
                    productSkus[i] = products.get(i).tBYKrvp_origami.EJCAq7r_origami;
                }
            }

        }
        if (subscriptions != null && subscriptions.size() > 0) {
            subscriptionSkus = new String[subscriptions.size()];
            for (int i = 0; i < subscriptions.size(); i++) {
                if (subscriptions.get(i).tBYKrvp_origami != null) {
                    subscriptionSkus[i] = subscriptions.get(i).tBYKrvp_origami.EJCAq7r_origami;
                }
            }
        }
        // 通知SDK
        if (productSkus != null || subscriptionSkus != null) {
            K0Gmee1_origami_2.dLld6SU_origami(CalraNex.selvaRix_2.DvhAHiR_origami().ffV0ax7_origami() + "");
            K0Gmee1_origami_2.fRDkEDc_origami(productSkus, subscriptionSkus);
        }

        // 刷新商品信息
        K0Gmee1_origami_2.Fi5U3fV_origami();

        // 尝试再次发起credential请求
        retryPendingRequests();
    }

    /**
     * 处理支付
     */
    private void handlePurchaseData(String data) {
        Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        veldaTro.GarraVio_2.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + data);
        try {
            JSONObject iapObject = new JSONObject(data);
            String orderInfo = iapObject.getString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));

            if (purchasesById != null && !purchasesById.isEmpty()) {
                BelsaTro.TorneVio_2.fRDkEDc_origami_2 purchase = purchasesById.get(orderInfo);
                if (purchase != null && purchase.iKRIo0X_origami >= TorneVio_2.sMBZNeF_origami().kfPUQS8_origami()) {
                    //手机上已存在订单信息
                    Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                    //订单还存在
                    trackPurchase(purchase);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //通知
        elraLix_2.fRDkEDc_origami(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), 1, true);
        lansaRo.vallaLin_2 requestData = new lansaRo.vallaLin_2();
        requestData.Fv9MQK9_origami = new lansaRo.vallaLin_2.fRDkEDc_origami_2();
        requestData.Fv9MQK9_origami.cfxZ3aT_origami = data;
        boolean requestResult = norveLio.fRDkEDc_origami_2.gnIwMdL_origami().fRDkEDc_origami(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), requestData, new FendeVex.TorneVio_2() {
            @Override
            public void fRDkEDc_origami(IVDs4yr_origami.TorneVio_2 netData) {
                if (!TextUtils.isEmpty(netData.CRBNDDp_origami)) {
                    String data = netData.CRBNDDp_origami;
                    privaVio.vallaLin_2 result = LormeNo_2.VK4fLJJ_origami().fromJson(data, privaVio.vallaLin_2.class);
                    if (result.Y6UFFSm_origami != 0) {
                        //获取失败
                        Log.e(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), result.message);
                        return;
                    }
                    // 通知上报成功
                    elraLix_2.fRDkEDc_origami(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), 1, true);
                }
            }
        });

        if (requestResult) {
            elraLix_2.fRDkEDc_origami(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), 1, true);

        }
    }


    private void sendPendingRequest(String purchaseData, String purchaseSignature) {
        Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        elraLix_2.fRDkEDc_origami(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), 1, true);
        try {
            // 请求网络
            //credential request
            lansaRo.drariRen_2.fRDkEDc_origami_2 credential = new lansaRo.drariRen_2.fRDkEDc_origami_2();
            // purchaseData
            credential.cfxZ3aT_origami = purchaseData;
            // dataSignature
            credential.sOd0T1Q_origami = purchaseSignature;
            // packageName
            credential.packageName = QuasaNia_2.getContext().getPackageName();
            String orderInfo = null;
            try {

                JSONObject credentialBodyJson = new JSONObject(purchaseData);
                orderInfo = credentialBodyJson.optString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), "");
                credentialBodyJson.optString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), "");
                if (!TextUtils.isEmpty(orderInfo)) {
                    pendingRequests.put(orderInfo, credential);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            lansaRo.drariRen_2 requestData = new lansaRo.drariRen_2();
            requestData.CH6KmYz_origami = credential;
            final String pendingOrderInfo = orderInfo;
            boolean requestResult = norveLio.fRDkEDc_origami_2.gnIwMdL_origami().fRDkEDc_origami(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), requestData, new FendeVex.TorneVio_2() {
                @Override
                public void fRDkEDc_origami(IVDs4yr_origami.TorneVio_2 netData) {
                    if (!TextUtils.isEmpty(netData.CRBNDDp_origami)) {
                        String data = netData.CRBNDDp_origami;
                        privaVio.drariRen_2 result = LormeNo_2.VK4fLJJ_origami().fromJson(data, privaVio.drariRen_2.class);
                        if (result.Y6UFFSm_origami != 0) {
                            //获取失败
                            Log.e(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), result.message);
                            return;
                        }
                        // 通知上报成功
                        elraLix_2.fRDkEDc_origami(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), 1, true);
                        // 移除订单
                        if (!TextUtils.isEmpty(pendingOrderInfo)) {
                            pendingRequests.remove(pendingOrderInfo);
                        }
                    }
                }
            });

            if (requestResult) {
                elraLix_2.fRDkEDc_origami(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), 1, true);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 处理支付状态
     */
    private void handlePurchaseResponse(String response) {
        BelsaTro.fRDkEDc_origami_2 result = LormeNo_2.VK4fLJJ_origami().fromJson(response, BelsaTro.fRDkEDc_origami_2.class);
        if (result.qFRQLiI_origami != null) {
            // 返回了订单列表
            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            // 已消耗的订单
            HashSet<String> existOrders = loadConsumedSet();
            List<ITZkAFn_origami_2> orders = new LinkedList<>();
            for (BelsaTro.fRDkEDc_origami_2.TorneVio_2 order : result.qFRQLiI_origami) {
                if (order.status == 1) {
                    // 订单成功
                    if (existOrders.contains(order.id + "")) {
                        Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + order.id);
                        PeltaRo_2.reportError(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + order.id);
                        continue;
                    }
                    ITZkAFn_origami_2 billingOrder = new ITZkAFn_origami_2();
                    billingOrder.id = order.EJCAq7r_origami;
                    billingOrder.orderId = "" + order.id;
                    billingOrder.nRYZgle_origami = order.JLsas3o_origami;
                    billingOrder.IxmeNix = order.gzvcm7M_origami;
                    try {
                        billingOrder.OUcNgZp_origami = android.util.Base64.encodeToString(new JSONObject(order.ChR3L47_origami).toString().getBytes(), android.util.Base64.NO_WRAP);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    orders.add(billingOrder);
                } else if (order.status == 3) {
                    // 以前的订单已过期,无需补单
                    Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                    try {
                        JSONObject iapObject = new JSONObject(order.ChR3L47_origami);
                        JSONObject iapAuthoritiesData = iapObject.getJSONObject(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                        String orderInfo = iapAuthoritiesData.optString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                        if (pendingRequests != null) {
                            pendingRequests.remove(orderInfo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            // 通知SDK
            TorsaNix.AdDelegate.getInstance().sendConversionList(orders);

        } else if (result.status == 3) {
            // 已经过期,无需补单
            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            try {
                JSONObject iapObject = new JSONObject(LormeNo_2.VK4fLJJ_origami().toJson(result.o11Xkug_origami.CH6KmYz_origami.cfxZ3aT_origami));
                String orderInfo = iapObject.optString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                if (pendingRequests != null) {
                    pendingRequests.remove(orderInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //其它情况
            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + result.status);
        }
    }

    private void handleActivePurchases(String response) {
        Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));

        BelsaTro.TorneVio_2 queryData = LormeNo_2.VK4fLJJ_origami().fromJson(response, BelsaTro.TorneVio_2.class);
        if (queryData != null && queryData.qFRQLiI_origami != null) {

            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            List<RpKv3E5_origami_2> orders = new LinkedList<>();
            for (BelsaTro.TorneVio_2.fRDkEDc_origami_2 order : queryData.qFRQLiI_origami) {
                RpKv3E5_origami_2 billingOrder = new RpKv3E5_origami_2();
                billingOrder.id = order.EJCAq7r_origami;
                billingOrder.orderId = "" + order.id;
                billingOrder.nRYZgle_origami = order.JLsas3o_origami;
                billingOrder.expireTime = order.iKRIo0X_origami;
                billingOrder.IxmeNix = order.gzvcm7M_origami;
                try {
                    billingOrder.OUcNgZp_origami = android.util.Base64.encodeToString(new JSONObject(order.ChR3L47_origami).toString().getBytes(), android.util.Base64.NO_WRAP);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                orders.add(billingOrder);

                purchasesById.put(order.EJCAq7r_origami, order);
                trackPurchase(order);
            }
            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            TorsaNix.AdDelegate.getInstance().sendSessionList(orders);
        }

    }

    private void trackPurchase(BelsaTro.TorneVio_2.fRDkEDc_origami_2 purchase) {
        if (purchase == null) {
            return;
        }

        synchronized (activePurchases) {
            if (purchase.iKRIo0X_origami >= TorneVio_2.sMBZNeF_origami().kfPUQS8_origami()) {
                activePurchases.add(purchase);

                SytaZa_2.d(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + purchase.EJCAq7r_origami);
            } else {
                // Invalid purchase is already expired.
                SytaZa_2.d(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + purchase.EJCAq7r_origami);
            }
        }
    }

    private void removeExpiredPurchases() {
        try {
            if (activePurchases.size() <= 0) {
                //没有数据需要操作
                return;
            }
            boolean needFix = false;
            Iterator<BelsaTro.TorneVio_2.fRDkEDc_origami_2> it = activePurchases.iterator();

            while (it.hasNext()) {
                BelsaTro.TorneVio_2.fRDkEDc_origami_2 purchase = it.next();
                if (purchase.iKRIo0X_origami < TorneVio_2.sMBZNeF_origami().kfPUQS8_origami()) {
                    // Invalid purchase is already expired.
                    needFix = true;

                    it.remove();
                }
            }

            if (needFix) {
                K0Gmee1_origami_2.Fi5U3fV_origami();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void retryPendingRequests() {
        if (pendingRequests != null && !pendingRequests.isEmpty()) {
            Map<String, lansaRo.drariRen_2.fRDkEDc_origami_2> iterationMap = new HashMap<>(pendingRequests);
            for (Iterator<Map.Entry<String, lansaRo.drariRen_2.fRDkEDc_origami_2>> it = iterationMap.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, lansaRo.drariRen_2.fRDkEDc_origami_2> keyData = it.next();
                pendingRequests.remove(keyData.getKey());
                lansaRo.drariRen_2.fRDkEDc_origami_2 value = keyData.getValue();
                Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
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
            String requestsData = veldaTro.selvaRix_2.loadFile(QuasaNia_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), true);
            if (!TextUtils.isEmpty(requestsData)) {
                HashMap<String, lansaRo.drariRen_2.fRDkEDc_origami_2> pendingOrders = LormeNo_2.VK4fLJJ_origami().fromJson(requestsData, new QFN7kX5_origami.fRDkEDc_origami_2<HashMap<String, lansaRo.drariRen_2.fRDkEDc_origami_2>>() {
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
                String requestsData = LormeNo_2.VK4fLJJ_origami().toJson(pendingRequests);
                if (!TextUtils.isEmpty(requestsData)) {
                    veldaTro.selvaRix_2.saveFile(QuasaNia_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), requestsData, true);
                    pendingRequests.clear();
                }
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void selvaRix(int i) {
    }


}
