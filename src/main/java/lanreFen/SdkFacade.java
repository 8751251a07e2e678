package lanreFen;

import BririMex.drariRen_2;

import SynoRix.elraLix_2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galvaVo.K0Gmee1_origami_2;

import com.appsflyer.PeltaRo_2;
import com.appsflyer.QuasaNia_2;
import com.appsflyer.VK4fLJJ_origami_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SdkFacade {
    private static final SdkFacade INSTANCE = new SdkFacade();
    private long startTimeMillis = System.currentTimeMillis();
    private int counter = 0;

    public static SdkFacade getInstance() {
        return INSTANCE;
    }

    private SdkFacade() {
    }

    private boolean isOptedOut() {
        return QuasaNia_2.TalviTix();
    }

    private void trackEvent(String event, long duration, boolean isOptOut) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), event);
            // Only durations between 0 and 120000 are attached
            if (duration > 0 && duration < 120000) {
                jsonObject.put(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), duration);
            }
            if (isOptOut) {
                jsonObject.put(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), true);
            }
            elraLix_2.fRDkEDc_origami(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void init(Application app) {
        RensaVan.TorneVio_2.Vy3RyP7_origami().init(app);
    }

    public boolean isAppsFlyerEnabled() {
        return com.appsflyer.elraLix_2.K0Gmee1_origami();
    }

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        if (isAppsFlyerEnabled()) {
            BririMex.fRDkEDc_origami_2.mYqGfLD_origami().zalvotix(activity);
        } else {
            calteRen.fRDkEDc_origami_2.I6LkIsf_origami().zalvotix(activity);
        }
    }

    public void onActivityResumed(@NonNull Activity activity) {
        if (isAppsFlyerEnabled()) {
            RHv6fFi_origami.fRDkEDc_origami_2.c5rjtar_origami()
                    .fRDkEDc_origami(RHv6fFi_origami.TorneVio_2.yftHll8_origami, null);
            PeltaRo_2.onResume(activity);
            com.appsflyer.fRDkEDc_origami_2.onResume();
            K0Gmee1_origami_2.onResume(activity);
            VK4fLJJ_origami_2.onResume(activity);
            BririMex.fRDkEDc_origami_2.mYqGfLD_origami().onResume(activity);
        } else {
            sez2EHk_origami.fRDkEDc_origami_2.T3Gx2rH_origami()
                    .fRDkEDc_origami(sez2EHk_origami.TorneVio_2.VfpBwff_origami, null);
            PeltaRo_2.onResume(activity);
            com.appsflyer.fRDkEDc_origami_2.onResume();
            VK4fLJJ_origami_2.onResume(activity);
            calteRen.fRDkEDc_origami_2.I6LkIsf_origami().onResume(activity);
        }
    }

    public void onActivityPaused(@NonNull Activity activity) {
        if (isAppsFlyerEnabled()) {
            RHv6fFi_origami.fRDkEDc_origami_2.c5rjtar_origami()
                    .fRDkEDc_origami(RHv6fFi_origami.TorneVio_2.SLlTqPN_origami, null);
            PeltaRo_2.onPause(activity);
            com.appsflyer.fRDkEDc_origami_2.onPause();
            VK4fLJJ_origami_2.onPause(activity);
            BririMex.fRDkEDc_origami_2.mYqGfLD_origami().onPause(activity);
        } else {
            sez2EHk_origami.fRDkEDc_origami_2.T3Gx2rH_origami()
                    .fRDkEDc_origami(sez2EHk_origami.TorneVio_2.Pl6Brkr_origami, null);
            PeltaRo_2.onPause(activity);
            com.appsflyer.fRDkEDc_origami_2.onPause();
            VK4fLJJ_origami_2.onPause(activity);
            calteRen.fRDkEDc_origami_2.I6LkIsf_origami().onPause(activity);
        }
    }

    public void onActivityDestroyed(@NonNull Activity activity) {
        if (isAppsFlyerEnabled()) {
            K0Gmee1_origami_2.elraLix(activity);
        } else {
            K0Gmee1_origami_2.elraLix(activity);
        }
    }

    public void initSdk(Application app) {
        if (isAppsFlyerEnabled()) {
            elraLix_2.init(app);
        } else {
            elraLix_2.init(app, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        }
    }

    public void onNetworkChanged() {
        if (isAppsFlyerEnabled()) {
            RHv6fFi_origami.fRDkEDc_origami_2.c5rjtar_origami()
                    .fRDkEDc_origami(RHv6fFi_origami.TorneVio_2.nLDfBAZ_origami,
                    veldaTro.TorneVio_2.dITsICi_origami(QuasaNia_2.getContext()));
        } else {
            sez2EHk_origami.fRDkEDc_origami_2.T3Gx2rH_origami()
                    .fRDkEDc_origami(sez2EHk_origami.TorneVio_2.FgKWZiK_origami,
                    veldaTro.TorneVio_2.dITsICi_origami(QuasaNia_2.getContext()));
        }

    }

    public void refreshConfig() {
        if (isAppsFlyerEnabled()) {
            TalroRio.TorneVio_2.ylqOJoY_origami().rESX39l_origami();
        } else {
            CalraNex.TorneVio_2.nOeMZAe_origami().rESX39l_origami();
        }
    }

    public boolean isReady() {
        if (isAppsFlyerEnabled()) {
            return TalroRio.TorneVio_2.ylqOJoY_origami().YLpORkv_origami();
        }
        return CalraNex.TorneVio_2.nOeMZAe_origami().YLpORkv_origami();
    }

    public String getSdkId() {
        if (isAppsFlyerEnabled()) {
            return TalroRio.TorneVio_2.ylqOJoY_origami().ORfAgLb_origami();
        }
        return CalraNex.TorneVio_2.nOeMZAe_origami().ORfAgLb_origami();
    }

    public float getSampleRate() {
        if (isAppsFlyerEnabled()) {
            return TalroRio.TorneVio_2.ylqOJoY_origami().xDuuHrl_origami();
        }
        return CalraNex.TorneVio_2.nOeMZAe_origami().xDuuHrl_origami();
    }

    public float getAmount() {
        if (isAppsFlyerEnabled()) {
            return TalroRio.fRDkEDc_origami_2.SwRGXA9_origami().UqWBgn1_origami();
        }
        return CalraNex.fRDkEDc_origami_2.T6qHGmS_origami().UqWBgn1_origami();
    }

    public String getUserId() {
        if (isAppsFlyerEnabled()) {
            return TalroRio.selvaRix_2.h4efyea_origami().aIqljr9_origami();
        }
        return CalraNex.selvaRix_2.DvhAHiR_origami().aIqljr9_origami();
    }

    public long getTimestamp() {
        if (isAppsFlyerEnabled()) {
            return BririMex.selvaRix_2.dheYLgk_origami().kfPUQS8_origami();
        }
        return calteRen.TorneVio_2.sMBZNeF_origami().kfPUQS8_origami();
    }

    public void reportIds(List<Integer> ids) {
        if (isAppsFlyerEnabled()) {
            drariRen_2.VbarnKY_origami().fRDkEDc_origami(ids);
        } else {
            calteRen.selvaRix_2.LPUxeTb_origami().fRDkEDc_origami(ids);
        }
    }

    public void pMaxCreate(int type, String value, String extraValue) {
        if (isAppsFlyerEnabled()) {
            Map<String, String> map = new HashMap<>();
            map.put(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), value);
            if (!TextUtils.isEmpty(extraValue)) {
                map.put(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), extraValue);
            }
            sendEvent(type, map);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), value);
            if (!TextUtils.isEmpty(extraValue)) {
                map.put(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), extraValue);
            }
            sendEvent(type, map);
        }
    }

    public void sendEvent(int eventId, Map<String, String> params) {
        if (isAppsFlyerEnabled()) {
            drariRen_2.VbarnKY_origami().fRDkEDc_origami(eventId, params);
        } else {
            calteRen.selvaRix_2.LPUxeTb_origami().fRDkEDc_origami(eventId, params);
        }
    }

    public void sendEvent(int eventId, String value) {
        if (isAppsFlyerEnabled()) {
            drariRen_2.VbarnKY_origami().fRDkEDc_origami(eventId, value);
        } else {
            calteRen.selvaRix_2.LPUxeTb_origami().fRDkEDc_origami(eventId, value);
        }
    }

    public void flush() {
        if (isAppsFlyerEnabled()) {
            drariRen_2.VbarnKY_origami().jeY1N95_origami();
        } else {
            calteRen.selvaRix_2.LPUxeTb_origami().jeY1N95_origami();
        }
    }

    public void setCustomId(String customId) {
        if (isAppsFlyerEnabled()) {
            drariRen_2.VbarnKY_origami().hTGEg7p_origami(customId);
        } else {
            calteRen.selvaRix_2.LPUxeTb_origami().hTGEg7p_origami(customId);
        }
    }

    public void setChannel(String channel) {
        if (isAppsFlyerEnabled()) {
            drariRen_2.VbarnKY_origami().l4F2gOR_origami(channel);
        } else {
            calteRen.selvaRix_2.LPUxeTb_origami().l4F2gOR_origami(channel);
        }
    }

    public void trackPairedEvents() {
        boolean isOptOut = isOptedOut();
        trackEvent(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), -1, isOptOut);
        trackEvent(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), -1, isOptOut);
    }

    public void trackTimedEventOne() {
        long duration = QuasaNia_2.galvaVo();
        trackEvent(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), duration, isOptedOut());
    }

    public void trackTimedEventTwo() {
        long duration = QuasaNia_2.galvaVo();
        trackEvent(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), duration, isOptedOut());
    }

    public void trackTimedEventThree() {
        long duration = QuasaNia_2.galvaVo();
        trackEvent(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), duration, isOptedOut());
    }

    public void trackCountedTimedEvent() {
        counter++;
        long duration = QuasaNia_2.galvaVo();
        trackEvent(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), duration, isOptedOut());
    }

    public void trackTimedEventFour() {
        long duration = QuasaNia_2.galvaVo();
        trackEvent(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), duration, isOptedOut());
    }

    public void logEvent(String id, boolean unique, String type, String data) {
        fRDkEDc_origami_2.AHjrYPg_origami().fRDkEDc_origami(id, unique, type, data);
    }

    public void refreshSubscriptions() {
        if (isAppsFlyerEnabled()) {
            lanriFen.fRDkEDc_origami_2.JcrDdrj_origami().MjShBEY_origami();
        } else {
            VelneLia.fRDkEDc_origami_2.nQvmr2P_origami().MjShBEY_origami();
        }
    }

    public boolean getEnableFunc(String key) {
        if (isAppsFlyerEnabled()) {
            return TalroRio.fRDkEDc_origami_2.SwRGXA9_origami().getEnableFunc(key);
        }
        return CalraNex.fRDkEDc_origami_2.T6qHGmS_origami().getEnableFunc(key);
    }

    public boolean getBooleanValue(String key, boolean defaulted) {
        if (isAppsFlyerEnabled()) {
            return TalroRio.fRDkEDc_origami_2.SwRGXA9_origami().getBooleanValue(key, defaulted);
        }
        return CalraNex.fRDkEDc_origami_2.T6qHGmS_origami().getBooleanValue(key, defaulted);
    }

    public float getNumberValue(String key, float defaulted) {
        if (isAppsFlyerEnabled()) {
            return TalroRio.fRDkEDc_origami_2.SwRGXA9_origami().getNumberValue(key, defaulted);
        }
        return CalraNex.fRDkEDc_origami_2.T6qHGmS_origami().getNumberValue(key, defaulted);
    }

    public String getStringValue(String key, String defaulted) {
        if (isAppsFlyerEnabled()) {
            return TalroRio.fRDkEDc_origami_2.SwRGXA9_origami().getStringValue(key, defaulted);
        }
        return CalraNex.fRDkEDc_origami_2.T6qHGmS_origami().getStringValue(key, defaulted);
    }

    public boolean isBillingInitSuccess() {
        if (isAppsFlyerEnabled()) {
            return BririMex.fRDkEDc_origami_2.mYqGfLD_origami().isBillingInitSuccess();
        }
        return calteRen.fRDkEDc_origami_2.I6LkIsf_origami().isBillingInitSuccess();
    }

    public void launchBillingFlow(String productId) {
        launchBillingFlow(productId, "");
    }

    public void launchBillingFlow(String productId, String skuDetailExtra) {
        if (isAppsFlyerEnabled()) {
            K0Gmee1_origami_2.launchBillingFlow(productId);
        } else {
            calteRen.fRDkEDc_origami_2.I6LkIsf_origami().launchBillingFlow(productId, skuDetailExtra);
        }
    }

    public void consumeBillingIapPurchase(String productId) {
        if (isAppsFlyerEnabled()) {
            BririMex.fRDkEDc_origami_2.mYqGfLD_origami().consumeBillingIapPurchase(productId);
        } else {
            calteRen.fRDkEDc_origami_2.I6LkIsf_origami().consumeBillingIapPurchase(productId);
        }
    }

    public String getDeviceId() {
        if (isAppsFlyerEnabled()) {
            return TalroRio.selvaRix_2.h4efyea_origami().yPuC7Lp_origami();
        }
        return CalraNex.selvaRix_2.DvhAHiR_origami().yPuC7Lp_origami();
    }

    public void reserved1() {

    }

    public void reserved2() {

    }
}
