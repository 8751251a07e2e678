package BririMex;

import TalviTix.ITZkAFn_origami_2;
import TalviTix.zalvotix_2;

import SynoRix.elraLix_2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import galvaVo.K0Gmee1_origami_2;

import com.appsflyer.LormeNo_2;
import com.appsflyer.QuasaNia_2;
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

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseManager implements RHv6fFi_origami.selvaRix_2, galvaVo.selvaRix_2 {

    private static final String TAG = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");

    public obnoNex.fRDkEDc_origami_2.K0Gmee1_origami_2 billingInfo;

    private final List<obnoNex.ITZkAFn_origami_2.TorneVio_2> purchaseList = new LinkedList<>();

    private static PurchaseManager instance = null;

    private Map<String, ITZkAFn_origami_2> pendingOrders = new HashMap<>();

    public static PurchaseManager getInstance() {
        if (instance == null) {
            instance = new PurchaseManager();
        }
        return instance;
    }

    @Override
    public void selvaRix(int i){

    }

    public void consumeBillingIapPurchase(String orderId) {
        HashSet<String> consumedSkuSet = loadConsumedSkus();
        if(consumedSkuSet.contains(orderId))
            return;

        TalviTix.fRDkEDc_origami_2 requestData = new TalviTix.fRDkEDc_origami_2();
        requestData.data.JLsas3o_origami = orderId;
        boolean enqueueOk = lanriFen.drariRen_2.ZrlGMMn_origami().fRDkEDc_origami(requestData);
        if(enqueueOk){
            consumedSkuSet.add(orderId);
            saveConsumedSkus(consumedSkuSet);
        }
    }

    private HashSet<String> loadConsumedSkus() {
        try {
            String json = veldaTro.selvaRix_2.loadFile(QuasaNia_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), true);
            HashSet<String> set = LormeNo_2.VK4fLJJ_origami().fromJson(json, new QFN7kX5_origami.fRDkEDc_origami_2<Set<String>>(){}.getType());
            if(set == null){
                return new HashSet<>();
            }
            return set;
        }catch (Exception e){

        }
        return new HashSet<>();
    }

    private boolean saveConsumedSkus(HashSet<String> consumedSkuSet) {
        try{
            veldaTro.selvaRix_2.saveFile(QuasaNia_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), LormeNo_2.VK4fLJJ_origami().toJson(consumedSkuSet), true);
            return true;
        }catch (Exception e){

        }
        return false;
    }

    public void init() {

    }


    public void setup(Activity activity) {
        K0Gmee1_origami_2.fRDkEDc_origami(activity, this);

        RHv6fFi_origami.fRDkEDc_origami_2.c5rjtar_origami().fRDkEDc_origami(this, RHv6fFi_origami.TorneVio_2.UAQXlvc_origami);
        RHv6fFi_origami.fRDkEDc_origami_2.c5rjtar_origami().fRDkEDc_origami(this, RHv6fFi_origami.TorneVio_2.YIl4mPz_origami);
        RHv6fFi_origami.fRDkEDc_origami_2.c5rjtar_origami().fRDkEDc_origami(this, RHv6fFi_origami.TorneVio_2.STaOpCJ_origami);
    }

    @Override
    public void TorneVio(RHv6fFi_origami.TorneVio_2 e, Object p) {
        switch (e) {
            case YIl4mPz_origami:
                handleEvent((lanriFen.fRDkEDc_origami_2.fRDkEDc_origami_3)p);
                break;
            case UAQXlvc_origami:
                dispatchResponse((PeltaRo.selvaRix_2)p);
                break;
            case STaOpCJ_origami:
                syncPurchases();
                break;
        }
    }

    private void refreshPurchase(obnoNex.ITZkAFn_origami_2.TorneVio_2 p){

        if ((p.TiZ4RvW_origami *1000L)  >= selvaRix_2.dheYLgk_origami().kfPUQS8_origami()) {
            purchaseList.remove(p);
            purchaseList.add(p);
            SytaZa_2.d(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")+p.id);
        } else {
            SytaZa_2.d(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")+p.id);
        }
    }

    @Override
    public void Ykwfj0U_origami(String json) {
        Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        try {
            JSONObject json_order = new JSONObject(json);
            String orderId = json_order.getString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{20, 17, 9, 92, 65, 87, 16, 42, 2}, ""));
            List<obnoNex.ITZkAFn_origami_2.TorneVio_2> purchases = null;
            if(TalroRio.TorneVio_2.ylqOJoY_origami().Vy3RyP7_origami != null && TalroRio.TorneVio_2.ylqOJoY_origami().Vy3RyP7_origami.Vuaymk5_origami != null)
                purchases = TalroRio.TorneVio_2.ylqOJoY_origami().Vy3RyP7_origami.Vuaymk5_origami;
            if(purchases == null || purchases.size() == 0){
                Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                reportOrder(json_order);
            }else{
                obnoNex.ITZkAFn_origami_2.TorneVio_2 transaction = findPurchaseById(orderId);
                if (transaction == null ){
                    Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                    reportOrder(json_order);
                }else{
                    if((transaction.TiZ4RvW_origami *1000L)  < selvaRix_2.dheYLgk_origami().kfPUQS8_origami()) {
                        Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                        reportOrder(json_order);
                    }else{
                        Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                        refreshPurchase(transaction);
                    }
                }
            }
            SytaZa_2.d(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")+(purchases==null||purchases.size()==0));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void selvaRix(String r, String s) {
        Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        reportPurchase(r, s);

    }

    @Override
    public void TIJl7R8_origami() {
        obnoNex.fRDkEDc_origami_2.K0Gmee1_origami_2 billingInfo = this.billingInfo;
        if(billingInfo != null)
        {
            if(billingInfo.x0t9fQf_origami!= null){
                List<vallaLin_2> skuList = new LinkedList<>();
                for(obnoNex.fRDkEDc_origami_2.ITZkAFn_origami_2 sku: billingInfo.x0t9fQf_origami){
                    String pricecode = K0Gmee1_origami_2.merwfUD_origami(sku.EJCAq7r_origami);
                    if(TextUtils.isEmpty(pricecode))
                        continue;
                    vallaLin_2 sku_ff = new vallaLin_2();
                    sku_ff.id = sku.EJCAq7r_origami;
                    sku_ff.gcDHCDi_origami = pricecode;
                    sku_ff.s4TpM1i_origami = K0Gmee1_origami_2.ckZTLL8_origami(sku.EJCAq7r_origami);
                    sku_ff.type = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
                    skuList.add(sku_ff);
                }

                TorsaNix.AdDelegate.getInstance().sendAttributionList(skuList);
            }
            if(billingInfo.J5sUGbc_origami != null){
                List<vallaLin_2> skuList = new LinkedList<>();
                for(obnoNex.fRDkEDc_origami_2.ITZkAFn_origami_2 sku: billingInfo.J5sUGbc_origami){
                    String pricecode = K0Gmee1_origami_2.merwfUD_origami(sku.EJCAq7r_origami);
                    if(TextUtils.isEmpty(pricecode))
                        continue;
                    vallaLin_2 sku_ff = new vallaLin_2();
                    sku_ff.id = sku.EJCAq7r_origami;
                    sku_ff.gcDHCDi_origami = pricecode;
                    sku_ff.s4TpM1i_origami = K0Gmee1_origami_2.ckZTLL8_origami(sku.EJCAq7r_origami);
                    sku_ff.type = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
                    skuList.add(sku_ff);
                }
                TorsaNix.AdDelegate.getInstance().sendEventList(skuList);
            }
        }
    }

    private void handleEvent(lanriFen.fRDkEDc_origami_2.fRDkEDc_origami_3 e) {
        switch (e) {
            case rDoRXWZ_origami:
                applyBillingInfo();
                break;
        }
    }

    private void applyBillingInfo() {
        obnoNex.fRDkEDc_origami_2.elraLix_2 kfp = TalroRio.fRDkEDc_origami_2.SwRGXA9_origami().MUdj22i_origami();
        obnoNex.fRDkEDc_origami_2.K0Gmee1_origami_2 billingInfo = null;
        if(kfp != null && kfp.EiQTTLT_origami != null && kfp.EiQTTLT_origami.w0ashSU_origami != null){
            billingInfo = kfp.EiQTTLT_origami.w0ashSU_origami;
            this.billingInfo = billingInfo;
        }
        if(billingInfo != null){
            String[] nounSkus = null;
            String[] subSkus = null;
            if(billingInfo.J5sUGbc_origami != null){
                nounSkus = new String[billingInfo.J5sUGbc_origami.size()];
                for(int i=0;i<billingInfo.J5sUGbc_origami.size();i++){
                    nounSkus[i] = billingInfo.J5sUGbc_origami.get(i).EJCAq7r_origami;
                }
            }
            if(billingInfo.x0t9fQf_origami!= null){
                subSkus = new String[billingInfo.x0t9fQf_origami.size()];
                for(int i=0;i<billingInfo.x0t9fQf_origami.size();i++){
                    subSkus[i] = billingInfo.x0t9fQf_origami.get(i).EJCAq7r_origami;
                }
            }

            K0Gmee1_origami_2.dLld6SU_origami(TalroRio.selvaRix_2.h4efyea_origami().ZaolbqW_origami().LLGipY9_origami);
            K0Gmee1_origami_2.fRDkEDc_origami(subSkus, nounSkus);
        }

        K0Gmee1_origami_2.Fi5U3fV_origami();

        retryPendingOrders();
    }

    private void reportOrder(JSONObject order) {
        Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        elraLix_2.fRDkEDc_origami(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), 1, true);

        zalvotix_2 o = new zalvotix_2();

        o.data.orderId = order.optString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), "");
        o.data.packageName = order.optString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), "");
        o.data.Bpfj0H4_origami = order.optString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), "");
        o.data.PbG8yb7_origami = order.optString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), "");
        if(lanriFen.drariRen_2.ZrlGMMn_origami().fRDkEDc_origami(o)){
            elraLix_2.fRDkEDc_origami(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), 1, true);
        }
    }

    private void reportPurchase(String r, String s) {
        Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        elraLix_2.fRDkEDc_origami(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), 1, true);
        ITZkAFn_origami_2 order = new ITZkAFn_origami_2();
        order.data.cfxZ3aT_origami = r;
        order.data.sOd0T1Q_origami = s;
        order.data.packageName = QuasaNia_2.getContext().getPackageName();

        // r is expected to be a JSON object holding the order id
        try {
            JSONObject rJSON = new JSONObject(order.data.cfxZ3aT_origami);
            String orderId = rJSON.optString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), "");
            if(!TextUtils.isEmpty(orderId))
                pendingOrders.put(orderId, order);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(lanriFen.drariRen_2.ZrlGMMn_origami().fRDkEDc_origami(order)){
            elraLix_2.fRDkEDc_origami(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), 1, true);
        }
    }

    obnoNex.ITZkAFn_origami_2.TorneVio_2 findPurchaseById(String id) {
        List<obnoNex.ITZkAFn_origami_2.TorneVio_2> purchases = null;
        if(TalroRio.TorneVio_2.ylqOJoY_origami().Vy3RyP7_origami != null && TalroRio.TorneVio_2.ylqOJoY_origami().Vy3RyP7_origami.Vuaymk5_origami != null)
            purchases = TalroRio.TorneVio_2.ylqOJoY_origami().Vy3RyP7_origami.Vuaymk5_origami;
        if(purchases != null && purchases.size() != 0){
            for (obnoNex.ITZkAFn_origami_2.TorneVio_2 p : purchases) {
                if(TextUtils.equals(p.id, id))
                    return p;
            }
        }
        return null;
    }

    private void syncPurchases() {
        List<obnoNex.ITZkAFn_origami_2.TorneVio_2> ownedItems = null;
        if(TalroRio.TorneVio_2.ylqOJoY_origami().Vy3RyP7_origami != null && TalroRio.TorneVio_2.ylqOJoY_origami().Vy3RyP7_origami.Vuaymk5_origami != null)
            ownedItems = TalroRio.TorneVio_2.ylqOJoY_origami().Vy3RyP7_origami.Vuaymk5_origami;
        if(ownedItems != null) {
            if(veldaTro.GarraVio_2.getDebug()){
                Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")+ LormeNo_2.VK4fLJJ_origami().toJson(ownedItems));
            }
            List<RpKv3E5_origami_2> clearList = new LinkedList<>();
            List<com.appsflyer.ITZkAFn_origami_2> optSkuList = new LinkedList<>();
            HashSet<String> consumedSkuSet = loadConsumedSkus();
            Set<String> orders_to_verify = new HashSet<String>();
            for (obnoNex.ITZkAFn_origami_2.TorneVio_2 p : ownedItems) {
                if(K0Gmee1_origami_2.EafXLbd_origami(p.id)){
                    RpKv3E5_origami_2 skuff = new RpKv3E5_origami_2();
                    skuff.id = p.id;
                    skuff.expireTime = p.TiZ4RvW_origami *1000L;
                    clearList.add(skuff);
                    refreshPurchase(p);
                }else {
                    orders_to_verify.add(p.JLsas3o_origami);
                    // already consumed orders are not consumed again
                    if (consumedSkuSet.contains(p.JLsas3o_origami))
                        continue;

                    com.appsflyer.ITZkAFn_origami_2 skuff = new com.appsflyer.ITZkAFn_origami_2();
                    skuff.id = p.id;
                    skuff.orderId = p.JLsas3o_origami;
                    optSkuList.add(skuff);
                }
            }
            // forget consumed orders that are no longer among the owned purchases
            Iterator<String> iterator = consumedSkuSet.iterator();
            while (iterator.hasNext()) {
                String o = iterator.next();
                if(!orders_to_verify.contains(o))
                    iterator.remove();
            }

            saveConsumedSkus(consumedSkuSet);

            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            TorsaNix.AdDelegate.getInstance().sendConversionList(optSkuList);
            TorsaNix.AdDelegate.getInstance().sendSessionList(clearList);
        }
    }

    private void dispatchResponse(PeltaRo.selvaRix_2 response)
    {
        String type = response.type;
        if (type.equals(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""))) {
            checkHasKey(response);
        } else if (type.equals(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""))) {
            pruneExpired(response.CRBNDDp_origami);
        } else if (type.equals(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""))) {
            handleStatusResponse(response);
        } else if (type.equals(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""))) {
            handleOrderResponse(response);
        }
    }

    private void checkHasKey(PeltaRo.selvaRix_2 response) {
        try{
            new JSONObject(response.CRBNDDp_origami).has(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        }catch (JSONException e1){

        }
    }

    private void pruneExpired(String body) {
        boolean removed = false;
        try {
            if (new JSONObject(body).has(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")))
                return;
        } catch (JSONException e) {
        }
        Iterator<obnoNex.ITZkAFn_origami_2.TorneVio_2> iterator = purchaseList.iterator();
        while (iterator.hasNext()) {
            if ((iterator.next().TiZ4RvW_origami * 1000L) < selvaRix_2.dheYLgk_origami().kfPUQS8_origami()) {
                iterator.remove();
                removed = true;
            }
        }
        if (removed)
            K0Gmee1_origami_2.Fi5U3fV_origami();
    }

    private void handleStatusResponse(PeltaRo.selvaRix_2 response){
        Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        try {
            JSONObject json_order = new JSONObject(response.CRBNDDp_origami);
            if(json_order.has(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""))){
                json_order = json_order.getJSONObject(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                if(json_order.has(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""))){
                    int code = json_order.getInt(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                    Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")+code);
                    if(code == 0) {
                        elraLix_2.fRDkEDc_origami(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), 1, true);
                    }
                }
            }else if(json_order.has(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""))){
                Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")+json_order.getString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")));
            }
        }catch (Exception e){

        }

    }

    private void handleOrderResponse(PeltaRo.selvaRix_2 response){
        Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        try {
            JSONObject json_order = new JSONObject(response.CRBNDDp_origami);
            if(json_order.has(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""))){
                json_order = json_order.getJSONObject(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                if(json_order.has(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""))){
                    int code = json_order.getInt(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                    if(code == 200) {
                        elraLix_2.fRDkEDc_origami(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), 1, true);
                        String orderId = json_order.optString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), "");
                        if(!TextUtils.isEmpty(orderId)){
                            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")+code);
                            pendingOrders.remove(orderId);
                        }
                    }else if(code == -1){
                        String orderId = json_order.optString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), "");
                        if(!TextUtils.isEmpty(orderId)){
                            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")+code);
                            pendingOrders.remove(orderId);
                        }
                    }else{
                        Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")+code);
                    }
                }
            }else if(json_order.has(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""))){
                Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")+json_order.getString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")));
            }
        }catch (Exception e){

        }

    }

    private void retryPendingOrders() {
        if(pendingOrders == null || pendingOrders.isEmpty())
            return;
        Iterator<Map.Entry<String, ITZkAFn_origami_2>> it = (new HashMap<>(pendingOrders)).entrySet().iterator();
        while(it.hasNext()){
            Map.Entry<String, ITZkAFn_origami_2> entry = it.next();
            pendingOrders.remove(entry.getKey());
            ITZkAFn_origami_2 sku = entry.getValue();
            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            reportPurchase(sku.data.cfxZ3aT_origami, sku.data.sOd0T1Q_origami);
            it.remove();
        }
    }

    private void loadPendingOrders() {
        try{
            String json_pendingOrders = veldaTro.selvaRix_2.loadFile(QuasaNia_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), true);
            if(!TextUtils.isEmpty(json_pendingOrders)) {
                HashMap<String, ITZkAFn_origami_2> Orders = LormeNo_2.VK4fLJJ_origami().fromJson(json_pendingOrders, new QFN7kX5_origami.fRDkEDc_origami_2<HashMap<String, ITZkAFn_origami_2>>() {
                }.getType());
                if (Orders != null && !Orders.isEmpty()) {
                    pendingOrders.putAll(Orders);
                }
            }
        }catch (Exception e1){
        }
    }


    private void savePendingOrders() {
        try{
            if(pendingOrders == null)
                return;
            String json = LormeNo_2.VK4fLJJ_origami().toJson(pendingOrders);
            if(TextUtils.isEmpty(json))
                return;
            veldaTro.selvaRix_2.saveFile(QuasaNia_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), json, true);
            pendingOrders.clear();
        }catch (Exception e1){
        }
    }

    public boolean isBillingInitSuccess() {
        return K0Gmee1_origami_2.isBillingInitSuccess();
    }

    public void onResume(Activity activity) {
        loadPendingOrders();
    }

    public void onPause(Activity activity) {
        savePendingOrders();
    }
}
