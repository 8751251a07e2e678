package TorsaNix;

import static lanreFen.ho7vE5l_origami_2.nMARXpR_origami;
import static com.appsflyer.ad.ho7vE5l_origami_2.nRYZgle_origami;
import static veldaTro.K0Gmee1_origami_2.IgtQ2mX_origami;
import static drariRen.ho7vE5l_origami_2.CalbeRo;

import SynoRix.elraLix_2;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.PeltaRo_2;
import com.appsflyer.QuasaNia_2;
import com.appsflyer.VK4fLJJ_origami_2;
import com.appsflyer.netopt.netopt.NetOptCtrl;

import veldaTro.vallaLin_2;

import fRDkEDc_origami.fRDkEDc_origami_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONObject;

public class drariRen_2 {

    private static String TAG = fRDkEDc_origami_2.TorneVio(new byte[]{}, "");

    public static void init(String gameId) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        GarraVio_2.getInstance().flag = true;
        QuasaNia_2.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                IgtQ2mX_origami().sD1W1Mx_origami();
                AdDelegate.getInstance().applyConfig();
                nMARXpR_origami().iLmHGwl_origami();
            }
        }, 10);
    }

    public static void init(String extraType, int adModel, String gameId) {
        GarraVio_2.getInstance().GarraVio(adModel, gameId, "");
        init(gameId);
    }

    public static void fRDkEDc_origami(String extraType, int adModel, String gameId, String code) {
        GarraVio_2.getInstance().GarraVio(adModel, gameId, code);
        init(gameId);
    }

    public static void onLoginSuccess(String fb_uid, String truth_uid) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        elraLix_2.onLoginSuccess(fb_uid, truth_uid);
    }

    public static boolean hasRewardedVideoAd(String arg) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        return nRYZgle_origami().hasRewardedVideo(arg);
    }

    public static void preLoadRewardedAd(String arg) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                nRYZgle_origami().hasRewardedVideo(arg);
            }
        });
    }

    public static void fRDkEDc_origami(final Object jsFunction, String arg) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        boolean result = nRYZgle_origami().hasRewardedVideo(arg);
        ExportJavaFunction.CallBackToJS(jsFunction, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), result);
    }

    public static void showRewardedVideoAd(String arg) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                nRYZgle_origami().showRewardedVideo(arg);
            }
        });
    }

    public static void rewardedAdBtnExposure(String arg) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        nRYZgle_origami().dITsICi_origami(arg);
    }

    public static boolean showRewardedAdImmediate(String arg) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        nRYZgle_origami().zalvotix(arg);
        boolean hasReady = nRYZgle_origami().hasRewardedVideo(arg);
        if (hasReady) {
            QuasaNia_2.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    nRYZgle_origami().LormeNo(arg);
                }
            });
        }
        return hasReady;
    }

    public static void TorneVio(final Object jsFunction, final String arg) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        nRYZgle_origami().zalvotix(arg);
        boolean hasReady = nRYZgle_origami().hasRewardedVideo(arg);
        ExportJavaFunction.CallBackToJS(jsFunction, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), hasReady);
        if (hasReady) {
            QuasaNia_2.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    nRYZgle_origami().LormeNo(arg);
                }
            });
        }
    }

    public static boolean hasInterstitialAd(String arg) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        return nRYZgle_origami().hasInterstitialAd(arg);
    }

    public static void selvaRix(final Object jsFunction, String arg) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        boolean result = nRYZgle_origami().hasInterstitialAd(arg);
        ExportJavaFunction.CallBackToJS(jsFunction, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), result);
    }

    public static void showInterstitialAd(String arg) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Skip when the probability roll fails or the interval since the last show is too short
                boolean isHit = veldaTro.ho7vE5l_origami_2.isHitProbability(nMARXpR_origami().xDuuHrl_origami());
                if (!isHit) {
                    Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                    return;
                }
                long time = new Date().getTime() - CalbeRo().m1w6iPl_origami();
                if (time < nMARXpR_origami().UqWBgn1_origami() * 1000.0F) {
                    Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                    return;
                }
                nRYZgle_origami().showInterstitialAd(arg);
            }
        });
    }

    public static void showBannerAd(int arg) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                nRYZgle_origami().showBannerAd(arg);
            }
        });
    }

    public static void dismissBannerAd() {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                nRYZgle_origami().IxmeNix();
            }
        });
    }

    public static void logEvent(String event) {
        logEvent(event, false);
    }

    public static void logEvent(String event, boolean isSend) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + event + fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + isSend);
        if (fRDkEDc_origami_2.TorneVio(new byte[]{}, "").equals(event)) {
            return;
        }
        elraLix_2.fRDkEDc_origami(event, 1, isSend);
    }

    public static void logEventStatus(String event, String status) {
        logEventStatus(event, status, false);
    }

    public static void logEventStatus(String event, String status, boolean isSend) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + event + fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + status + fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + isSend);
        if (fRDkEDc_origami_2.TorneVio(new byte[]{}, "").equals(event)) {
            return;
        }
        elraLix_2.fRDkEDc_origami(event, status, isSend);
    }

    public static void logEventNormal(String event, String json) {
        logEventNormal(event, json, false);
    }

    public static void logEventNormal(String event, String json, boolean isSend) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + event + fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + isSend);
        if (TextUtils.isEmpty(json)) {
            Log.e(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            return;
        }
        try {
            elraLix_2.selvaRix(event, json, isSend);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEventNormal(String event, Map<String, Object> map) {
        logEventNormal(event, map, false);
    }

    public static void logEventNormal(String event, Map<String, Object> map, boolean isSend) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + event + fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + isSend);
        elraLix_2.fRDkEDc_origami(event, map, isSend);
    }

    public static void TorneVio(String event, JSONObject json, boolean isSend) {
        elraLix_2.fRDkEDc_origami(event, json, isSend);
    }

    public static void setLogDebug(boolean isDebug) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + isDebug);
    }

    public static void reportError(String error) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        PeltaRo_2.reportError(error);
    }

    public static void onEvent(final String event) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                dalnoVio.fRDkEDc_origami_2.TorneVio(QuasaNia_2.getContext(), event);
            }
        });
    }

    public static void onEvent(final String event, final String label) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                dalnoVio.fRDkEDc_origami_2.fRDkEDc_origami(QuasaNia_2.getContext(), event, label);
            }
        });
    }

    public static void onEventMap(final String event, final String args) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        final Map<String, String> map = veldaTro.ho7vE5l_origami_2.parseJsonStrToMap(args);
        if (map != null) {
            QuasaNia_2.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    dalnoVio.fRDkEDc_origami_2.fRDkEDc_origami(QuasaNia_2.getContext(), event, map);
                }
            });
        }
    }

    public static void onEventMap(final String event, final Map<String, String> map) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        if (map != null) {
            QuasaNia_2.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    dalnoVio.fRDkEDc_origami_2.fRDkEDc_origami(QuasaNia_2.getContext(), event, map);
                }
            });
        }
    }

    public static void onEventValue(String event, String args, int acc) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        Map<String, String> map = veldaTro.ho7vE5l_origami_2.parseJsonStrToMap(args);
        if (map == null) {
            map = new HashMap<String,String>();
        }
        onEventValue(event, map, acc);
    }

    public static void onEventValue(final String event, final Map<String, String> map, final int acc) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        if (map != null) {
            QuasaNia_2.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    dalnoVio.fRDkEDc_origami_2.fRDkEDc_origami(QuasaNia_2.getContext(), event, map, acc);
                }
            });
        }
    }

    public static void gameLog(String js_log) {
        Log.v(TAG, js_log);
    }

    public static boolean isBillingInitSuccess() {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        boolean result = nMARXpR_origami().isBillingInitSuccess();
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + result);
        return result;
    }

    public static void YYCaqxC_origami(Object jsFunction) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        boolean result = nMARXpR_origami().isBillingInitSuccess();
        ExportJavaFunction.CallBackToJS(jsFunction, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), result);
    }

    public static void launchBillingFlow(String sku) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + sku);
        nMARXpR_origami().launchBillingFlow(sku);
    }

    public static void launchBillingFlow(String sku, String orderID) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + sku + fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + orderID);
        nMARXpR_origami().launchBillingFlow(sku, orderID);
    }

    public static void consumeBillingIapPurchase(String token) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + token);
        nMARXpR_origami().consumeBillingIapPurchase(token);
    }

    public static boolean isNetworkAvailable() {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        return veldaTro.TorneVio_2.dITsICi_origami(QuasaNia_2.getContext());
    }

    public static void iPB5E7W_origami(Object jsFunction) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        boolean result = veldaTro.TorneVio_2.dITsICi_origami(QuasaNia_2.getContext());
        ExportJavaFunction.CallBackToJS(jsFunction, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), result);
    }

    public static String countryLanguageCode() {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        Resources resources = QuasaNia_2.getContext().getResources();
        Configuration config = resources.getConfiguration();
        String result = config.locale.toString();
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + result);
        if (!TextUtils.isEmpty(result)) {
            result = result.replace(fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            String[] split = result.split(fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            if (split.length > 2) {
                result = split[0] + fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + split[1];
            }
        }
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + result);
        return result;
    }

    public static void dalnoVio(Object jsFunction) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        String result = countryLanguageCode();
        ExportJavaFunction.CallBackToJS(jsFunction, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), result);
    }

    public static String countryCode() {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        String result = Locale.getDefault().getCountry();
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + result);
        return result;
    }

    public static void MivaTor(Object jsFunction) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        String result = countryCode();
        ExportJavaFunction.CallBackToJS(jsFunction, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), result);
    }

    public static String ipCountryCode() {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        String result = nMARXpR_origami().aIqljr9_origami();
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + result);
        return result;
    }

    public static void RensaVan(Object jsFunction) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        String result = nMARXpR_origami().aIqljr9_origami();
        ExportJavaFunction.CallBackToJS(jsFunction, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), result);
    }

    public static float serverTimeMillis() {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        long time = nMARXpR_origami().kfPUQS8_origami();
        return time;
    }

    public static long serverTimeMillisLong() {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        long time = nMARXpR_origami().kfPUQS8_origami();
        return time;
    }

    public static void lanreFen(Object jsFunction) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        long time = nMARXpR_origami().kfPUQS8_origami();
        ExportJavaFunction.CallBackToJS(jsFunction, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), time);
    }

    public static void showMediationDebugger() {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        try {
            VK4fLJJ_origami_2.selvaRix(GarraVio_2.getInstance().getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void vibrateOneShot(final int time, final int amplitude) {
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                vallaLin_2.fRDkEDc_origami(QuasaNia_2.getContext(), time, amplitude);
            }
        });
    }

    public static void vibrateWaveform(final String pattern, final int repeat) {
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                vallaLin_2.TorneVio(QuasaNia_2.getContext(), pattern, repeat);
            }
        });
    }

    public static void vibrateCancel() {
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                vallaLin_2.X6lmKXn_origami(QuasaNia_2.getContext());
            }
        });
    }

    public static void pMaxGetConfig(String js_log) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        List<Integer> list = new ArrayList<>();
        try{
            JSONObject jsonObject = new JSONObject(js_log);
            JSONArray jsonArray = jsonObject.getJSONArray(fRDkEDc_origami_2.TorneVio(new byte[]{0, 92, 10, 0, 105, 95, 7, 64}, ""));
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add((Integer) jsonArray.get(i));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        nMARXpR_origami().fRDkEDc_origami(list);
    }

    public static void pMaxCommonCreate(int adType, String paramJsonStr) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + adType);
        try{
            Map<String, String> map = veldaTro.ho7vE5l_origami_2.parseJsonStrToMap(paramJsonStr);
            if(map != null && !map.isEmpty()){
                nMARXpR_origami().fRDkEDc_origami(adType, map);
            }else{
                Log.e(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + paramJsonStr);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void pMaxCreate(int creteCmd, String parent, String type) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + creteCmd);
        try{
            nMARXpR_origami().pMaxCreate(creteCmd, parent, type);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void stuffCreate(int creteCmd, String parent) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + creteCmd);
        try{
            nMARXpR_origami().fRDkEDc_origami(creteCmd, parent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void E7iIMHV_origami() {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        nMARXpR_origami().jeY1N95_origami();
    }

    public static void orderHistory(String callbackFunction) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        nMARXpR_origami().hTGEg7p_origami(callbackFunction);
    }

    public static void updateOrderState(String callbackFunction) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        nMARXpR_origami().l4F2gOR_origami(callbackFunction);
    }

    public static void openAppInPlay(final String package_name) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                String pkgName;
                if (TextUtils.isEmpty(package_name)) {
                    pkgName = veldaTro.fRDkEDc_origami_2.getPackageName(QuasaNia_2.getContext());
                } else {
                    pkgName = package_name;
                }
                veldaTro.ho7vE5l_origami_2.TorneVio(GarraVio_2.getInstance().getActivity(), pkgName, nMARXpR_origami().ORfAgLb_origami());
            }
        });
    }

    public static void openWebPage(final String url) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + url);
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                veldaTro.ho7vE5l_origami_2.ITZkAFn_origami(GarraVio_2.getInstance().getActivity(), url);
            }
        });
    }


    public static boolean checkAppInstalled(String packageName) {
        return veldaTro.ho7vE5l_origami_2.checkAppInstalled(QuasaNia_2.getContext(), packageName);
    }

    public static boolean getEnableFunc(String control) {
        return nMARXpR_origami().getEnableFunc(control);
    }

    public static boolean getBooleanValue(String key, boolean defaultValue) {
        return nMARXpR_origami().getBooleanValue(key, defaultValue);
    }

    public static float getNumberValue(String key, float defaultValue) {
        return nMARXpR_origami().getNumberValue(key, defaultValue);
    }

    public static String getStringValue(String key, String defaultValue) {
        return nMARXpR_origami().getStringValue(key, defaultValue);
    }

    public static void adFlyShowIconAd(final String parent, final int width, final int height,
                                       final int left, final int top, final boolean noclip) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + parent);
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                nRYZgle_origami().adFlyShowIconAd(parent, width, height, left, top, noclip);
            }
        });
    }

    public static void adFlyHideIconAd(final String parent) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + parent);
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                nRYZgle_origami().adFlyHideIconAd(parent);
            }
        });
    }

    public static void okSpinLoadIconAd(final String parent) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + parent);
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                nRYZgle_origami().okSpinLoadIconAd(parent);
            }
        });
    }

    public static boolean okSpinIsIconReady(final String parent) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + parent);
        boolean isReady = nRYZgle_origami().okSpinIsIconReady(parent);
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + isReady);
        return isReady;
    }

    public static void okSpinShowIconAd(final String parent, final int width, final int height, final int left, final int top) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + parent);
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                nRYZgle_origami().okSpinShowIconAd(parent, width, height, left, top);
            }
        });
    }

    public static void okSpinHideIconAd(final String parent) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + parent);
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                nRYZgle_origami().okSpinHideIconAd(parent);
            }
        });
    }

    public static boolean okSpinIsInteractiveReady(final String parent) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + parent);
        return nRYZgle_origami().okSpinIsInteractiveReady(parent);
    }

    public static void okSpinOpenInteractive(final String parent) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + parent);
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                nRYZgle_origami().okSpinOpenInteractive(parent);
            }
        });
    }

    public static void flatAdsShowIconAd(final String parent, final int width, final int height, final int left, final int top) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + parent);
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                nRYZgle_origami().flatAdsShowIconAd(parent, width, height, left, top);
            }
        });
    }

    public static void flatAdsHideIconAd(final String parent) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + parent);
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                nRYZgle_origami().flatAdsHideIconAd(parent);
            }
        });
    }

    public static void fRDkEDc_origami(String event, String json, Object cb) {
        VK4fLJJ_origami_2.fRDkEDc_origami(event, json, cb);
    }

    public static void newbyearShowIconAd(final String parent, final int x, final int y, final int width, final int height) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + parent);
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                nRYZgle_origami().fRDkEDc_origami(GarraVio_2.getInstance().getActivity(), parent, x, y, width, height);
            }
        });
    }

    public static void newbyearHideIconAd(final String parent) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + parent);
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                nRYZgle_origami().newbyearHideIconAd(parent);
            }
        });
    }

    public static void newbyearOpenInteractive(final String parent) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + parent);
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                nRYZgle_origami().newbyearOpenInteractive(parent);
            }
        });
    }

    public static void newbyearHideInteractive(final String parent) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + parent);
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                nRYZgle_origami().newbyearHideInteractive(parent);
            }
        });
    }
    public static String getRdType(){
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        String traffic = com.appsflyer.AdjustTracker.getStoredNetwork();
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "")+traffic);
        return traffic;
    }

    public static void consumeGSpaceOrder(String order_id) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + order_id);
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                nRYZgle_origami().okSpinConsumeGSpaceOrder(order_id);
            }
        });
    }

    public static void cashCatShowIconAd(final String parent,final int width,final int height,final int left,final int top)
    {
        Log.v(TAG,fRDkEDc_origami_2.TorneVio(new byte[]{}, "")+parent);
        QuasaNia_2.getHandler().post(new Runnable(){
            @Override
            public void run()
            {
                nRYZgle_origami().cashCatShowIconAd(parent,width,height,left,top);
            }
        });
    }
    
    public static void cashCatHideIconAd(final String parent)
    {
        Log.v(TAG,fRDkEDc_origami_2.TorneVio(new byte[]{}, "")+parent);
        QuasaNia_2.getHandler().post(new Runnable(){
            @Override
            public void run()
            {
                nRYZgle_origami().cashCatHideIconAd(parent);
            }
        });
    }
    
    public static void openOfferWall(final String parent, final boolean noclip)
    {
        Log.v(TAG,fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        QuasaNia_2.getHandler().post(new Runnable(){
            @Override
            public void run()
            {
                nRYZgle_origami().openOfferWall(parent, noclip);
            }
        });
    }

    public static String getIDFA() {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        return veldaTro.TorneVio_2.x7Ad2qB_origami();
    }

    public static String getDeviceID() {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        return veldaTro.TorneVio_2.CZ0Ll4p_origami();
    }

    public static boolean netOptIsSuccessUsed(){
        boolean used = false;
        if(com.appsflyer.elraLix_2.vallaLin()){
            used = NetOptCtrl.getInstance().isSuccessUsed();
        }
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "")+used);
        return used;
    }

    public static void queryCurrencyBalance(final String arg) {
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        QuasaNia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                nRYZgle_origami().queryCurrencyBalance(arg);
            }
        });
    }

    public static String getUID(){
        Log.d(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + SynoRix.QuasaNia_2.getUid());
        return SynoRix.QuasaNia_2.getUid();
    }

    public static void mediationLoadIconAd(final String uid){
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        QuasaNia_2.getHandler().post(new Runnable(){
            @Override
            public void run() {
                nRYZgle_origami().mediationLoadIconAd(uid);
            }
        });
    }
    
        public static void mediationShowIconAd(final String uid,final int x,final int y,final int width,final int height){
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        QuasaNia_2.getHandler().post(new Runnable(){
            @Override
            public void run() {
                nRYZgle_origami().mediationShowIconAd(uid,x,y,width,height);
            }
        });
    }
    
        public static void mediationHideIconAd(final String uid){
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        QuasaNia_2.getHandler().post(new Runnable(){
            @Override
            public void run() {
                nRYZgle_origami().mediationHideIconAd(uid);
            }
        });
    }
    
    
    public static void netOpt(final int num){
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, "")+num);
        QuasaNia_2.getHandler().post(new Runnable(){
            @Override
            public void run() {
                if(com.appsflyer.elraLix_2.vallaLin()){
                    NetOptCtrl.getInstance().netOptCtrl(num);
                }
            }
        });
    }
    
    public static String getAttribution(){
        Log.v(TAG, fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        return com.appsflyer.AdjustTracker.getStoredAttribution();
    }
}
