/*
 * Bridges calls from the game's JavaScript layer to native ad, analytics, billing, device,
 * vibration and remote-config services, using LayaAir's ExportJavaFunction to send answers back to
 * script callbacks. Every method is static and keeps no state of its own apart from TAG; the real
 * state lives in singletons such as AdManager, SdkFacade and GarraVio_2. Most methods log through
 * TAG and then either call a singleton directly and return its answer, or wrap the work in a
 * Runnable posted to AppState's handler, so the caller returns at once and the work runs later on
 * that handler's thread. The init overloads first configure GarraVio_2, then set its flag and
 * schedule game, ad-config and start-tracking setup 10 ms later.
 */
package TorsaNix;

import lanreFen.SdkFacade;
import com.appsflyer.ad.AdManager;
import veldaTro.GameViewHolder;

import SynoRix.AdsTracker;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppState;
import com.appsflyer.CrashReporter;
import com.appsflyer.MediationInitializer;
import com.appsflyer.netopt.netopt.NetOptCtrl;

import veldaTro.VibrationUtils;

import fRDkEDc_origami.Decoder;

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

    /**
     * Log tag shared by every Log call in this class; it is produced once, when the class loads.
     */
    private static String TAG = Decoder.decode(new byte[]{}, "");

    /**
     * Sets the GarraVio_2 flag right away, on the caller's thread, but defers the three setup
     * calls through postDelayed. So the flag is already true before onGameInit, applyConfig and
     * trackGameStart run, and those three run in that order inside one Runnable.
     */
    public static void init(String gameId) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        GarraVio_2.getInstance().flag = true;
        // The 10 ms delay means init returns before any of the posted setup has happened.
        AppState.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GameViewHolder.getInstance().onGameInit();
                AdDelegate.getInstance().applyConfig();
                SdkFacade.getInstance().trackGameStart();
            }
        }, 10);
    }

    /**
     * Passes adModel, gameId and an empty code to GarraVio_2 before the shared init runs, so that
     * configuration is in place when the delayed setup starts.
     */
    public static void init(String extraType, int adModel, String gameId) {
        GarraVio_2.getInstance().GarraVio(adModel, gameId, "");
        init(gameId);
    }

    /**
     * Same sequence as the three-argument init, but passes the caller's code instead of an empty
     * string.
     */
    public static void fRDkEDc_origami(String extraType, int adModel, String gameId, String code) {
        GarraVio_2.getInstance().GarraVio(adModel, gameId, code);
        init(gameId);
    }

    /**
     * Runs synchronously and hands both user ids to AdsTracker unchanged.
     */
    public static void onLoginSuccess(String fb_uid, String truth_uid) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        AdsTracker.onLoginSuccess(fb_uid, truth_uid);
    }

    /**
     * Synchronous readiness query; the answer comes from AdManager on the calling thread at the
     * moment of the call.
     */
    public static boolean hasRewardedVideoAd(String arg) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        return AdManager.getInstance().hasRewardedVideo(arg);
    }

    /**
     * Posts hasRewardedVideo to the handler and does not use the boolean it returns. The caller
     * gets nothing back.
     */
    public static void preLoadRewardedAd(String arg) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().hasRewardedVideo(arg);
            }
        });
    }

    /**
     * Callback form of hasRewardedVideoAd: readiness is computed on the calling thread and passed
     * straight to the script function, which receives it before this method returns.
     */
    public static void fRDkEDc_origami(final Object jsFunction, String arg) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        boolean result = AdManager.getInstance().hasRewardedVideo(arg);
        ExportJavaFunction.CallBackToJS(jsFunction, Decoder.decode(new byte[]{}, ""), result);
    }

    /**
     * Posted to the handler, so the show happens after this call returns; readiness is not checked
     * here.
     */
    public static void showRewardedVideoAd(String arg) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().showRewardedVideo(arg);
            }
        });
    }

    /**
     * Synchronous pass-through of the placement argument to AdManager's rewarded-event report.
     */
    public static void rewardedAdBtnExposure(String arg) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        AdManager.getInstance().reportRewardedEvent(arg);
    }

    /**
     * Asks AdManager to preload the placement, then reads readiness right after. The returned
     * boolean is the readiness seen at that moment, not confirmation that the ad was shown. The
     * show itself is posted only when that reading is true.
     */
    public static boolean showRewardedAdImmediate(String arg) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        AdManager.getInstance().preloadPlacement(arg);
        boolean hasReady = AdManager.getInstance().hasRewardedVideo(arg);
        // When nothing is ready, no show is posted and the method returns false.
        if (hasReady) {
            AppState.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    AdManager.getInstance().showRewardedVideoAd(arg);
                }
            });
        }
        return hasReady;
    }

    /**
     * Same preload-check-show sequence as showRewardedAdImmediate, but readiness goes to the
     * script callback. The callback is sent before the show is posted, so the script learns the
     * result before the ad can appear.
     */
    public static void TorneVio(final Object jsFunction, final String arg) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        AdManager.getInstance().preloadPlacement(arg);
        boolean hasReady = AdManager.getInstance().hasRewardedVideo(arg);
        ExportJavaFunction.CallBackToJS(jsFunction, Decoder.decode(new byte[]{}, ""), hasReady);
        if (hasReady) {
            AppState.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    AdManager.getInstance().showRewardedVideoAd(arg);
                }
            });
        }
    }

    /**
     * Synchronous interstitial readiness query on the calling thread.
     */
    public static boolean hasInterstitialAd(String arg) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        return AdManager.getInstance().hasInterstitialAd(arg);
    }

    /**
     * Callback form of hasInterstitialAd; the boolean is handed to the script function before this
     * method returns.
     */
    public static void selvaRix(final Object jsFunction, String arg) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        boolean result = AdManager.getInstance().hasInterstitialAd(arg);
        ExportJavaFunction.CallBackToJS(jsFunction, Decoder.decode(new byte[]{}, ""), result);
    }

    /**
     * Both gating checks run inside the posted Runnable, so they use the sample rate and
     * last-close time at run time, not at call time. Returning from run() drops the request
     * silently apart from a log line.
     */
    public static void showInterstitialAd(String arg) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Skip when the probability roll fails or the interval since the last show is too short
                boolean isHit = veldaTro.AppUtils.isHitProbability(SdkFacade.getInstance().getSampleRate());
                if (!isHit) {
                    Log.v(TAG, Decoder.decode(new byte[]{}, ""));
                    return;
                }
                // Milliseconds since AdsManager last recorded an interstitial closing, taken from
                // the current wall-clock time.
                long time = new Date().getTime() - drariRen.AdsManager.getInstance().getLastInterstitialClosedTime();
                // The interval is multiplied by 1000 and compared with a millisecond difference,
                // so it is treated as seconds. Example: an interval of 30 gives 30000 ms; if the
                // last close was 20000 ms ago, 20000 < 30000 and the show is skipped, while at
                // 31000 ms the show goes ahead.
                if (time < SdkFacade.getInstance().getInterstitialInterval() * 1000.0F) {
                    Log.v(TAG, Decoder.decode(new byte[]{}, ""));
                    return;
                }
                AdManager.getInstance().showInterstitialAd(arg);
            }
        });
    }

    /**
     * Posted to the handler; the int argument is passed to AdManager unchanged.
     */
    public static void showBannerAd(int arg) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().showBannerAd(arg);
            }
        });
    }

    /**
     * Posted, so a show posted earlier from this class runs before this dismiss on the same
     * handler.
     */
    public static void dismissBannerAd() {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().dismissBannerAd();
            }
        });
    }

    /**
     * Defaults isSend to false.
     */
    public static void logEvent(String event) {
        logEvent(event, false);
    }

    /**
     * Records the event as an integer count of 1 through AdsTracker.
     */
    public static void logEvent(String event, boolean isSend) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + event + Decoder.decode(new byte[]{}, "") + isSend);
        // An event equal to this decoded string is dropped after logging and never reaches
        // AdsTracker.
        if (Decoder.decode(new byte[]{}, "").equals(event)) {
            return;
        }
        AdsTracker.trackInt(event, 1, isSend);
    }

    /**
     * Defaults isSend to false.
     */
    public static void logEventStatus(String event, String status) {
        logEventStatus(event, status, false);
    }

    /**
     * Same drop rule as logEvent for events equal to the decoded string; other events are sent as
     * a string status.
     */
    public static void logEventStatus(String event, String status, boolean isSend) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + event + Decoder.decode(new byte[]{}, "") + status + Decoder.decode(new byte[]{}, "") + isSend);
        if (Decoder.decode(new byte[]{}, "").equals(event)) {
            return;
        }
        AdsTracker.trackString(event, status, isSend);
    }

    /**
     * Defaults isSend to false.
     */
    public static void logEventNormal(String event, String json) {
        logEventNormal(event, json, false);
    }

    /**
     * A null or empty json string is logged as an error and not tracked. Any exception thrown by
     * trackJsonString is caught and printed, so it never reaches the script caller.
     */
    public static void logEventNormal(String event, String json, boolean isSend) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + event + Decoder.decode(new byte[]{}, "") + isSend);
        if (TextUtils.isEmpty(json)) {
            Log.e(TAG, Decoder.decode(new byte[]{}, ""));
            return;
        }
        try {
            AdsTracker.trackJsonString(event, json, isSend);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults isSend to false.
     */
    public static void logEventNormal(String event, Map<String, Object> map) {
        logEventNormal(event, map, false);
    }

    /**
     * Unlike the json-string overload, this one neither checks the map nor catches exceptions, so
     * a failure inside trackMap propagates to the caller.
     */
    public static void logEventNormal(String event, Map<String, Object> map, boolean isSend) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + event + Decoder.decode(new byte[]{}, "") + isSend);
        AdsTracker.trackMap(event, map, isSend);
    }

    /**
     * Passes an already-built JSONObject straight to AdsTracker, with no logging and no checks.
     */
    public static void TorneVio(String event, JSONObject json, boolean isSend) {
        AdsTracker.trackJson(event, json, isSend);
    }

    /**
     * Only logs the flag; nothing else in this method reacts to it.
     */
    public static void setLogDebug(boolean isDebug) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + isDebug);
    }

    /**
     * Synchronous pass-through of the error text to CrashReporter.
     */
    public static void reportError(String error) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        CrashReporter.reportError(error);
    }

    /**
     * Posted, so the EventReporter call runs with the context AppState holds at run time.
     */
    public static void onEvent(final String event) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                dalnoVio.EventReporter.logMessage(AppState.getContext(), event);
            }
        });
    }

    /**
     * Posted; event and label are passed to EventReporter together.
     */
    public static void onEvent(final String event, final String label) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                dalnoVio.EventReporter.logEvent(AppState.getContext(), event, label);
            }
        });
    }

    /**
     * Parses the JSON text on the calling thread. When parseJsonStrToMap returns null, nothing is
     * posted and the event is not reported.
     */
    public static void onEventMap(final String event, final String args) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        final Map<String, String> map = veldaTro.AppUtils.parseJsonStrToMap(args);
        if (map != null) {
            AppState.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    dalnoVio.EventReporter.logEvent(AppState.getContext(), event, map);
                }
            });
        }
    }

    /**
     * A null map skips reporting; a non-null map is handed to the Runnable as is, without a copy.
     */
    public static void onEventMap(final String event, final Map<String, String> map) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        if (map != null) {
            AppState.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    dalnoVio.EventReporter.logEvent(AppState.getContext(), event, map);
                }
            });
        }
    }

    /**
     * A null result from parsing is replaced with an empty map, so the event is still reported
     * with an accumulated value but no attributes. Because of that, the null check in the map
     * overload never skips a call that comes from here.
     */
    public static void onEventValue(String event, String args, int acc) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        Map<String, String> map = veldaTro.AppUtils.parseJsonStrToMap(args);
        if (map == null) {
            map = new HashMap<String,String>();
        }
        onEventValue(event, map, acc);
    }

    /**
     * Posted; the event, the map and acc reach EventReporter together.
     */
    public static void onEventValue(final String event, final Map<String, String> map, final int acc) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        if (map != null) {
            AppState.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    dalnoVio.EventReporter.logEvent(AppState.getContext(), event, map, acc);
                }
            });
        }
    }

    /**
     * Writes the script's text verbatim at verbose level under TAG.
     */
    public static void gameLog(String js_log) {
        Log.v(TAG, js_log);
    }

    /**
     * Reads billing readiness synchronously and logs it before returning it.
     */
    public static boolean isBillingInitSuccess() {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        boolean result = SdkFacade.getInstance().isBillingInitSuccess();
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + result);
        return result;
    }

    /**
     * Callback form of isBillingInitSuccess; the result goes to the script function.
     */
    public static void YYCaqxC_origami(Object jsFunction) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        boolean result = SdkFacade.getInstance().isBillingInitSuccess();
        ExportJavaFunction.CallBackToJS(jsFunction, Decoder.decode(new byte[]{}, ""), result);
    }

    /**
     * Synchronous, not posted; the SKU is logged and forwarded unchanged.
     */
    public static void launchBillingFlow(String sku) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + sku);
        SdkFacade.getInstance().launchBillingFlow(sku);
    }

    /**
     * Same as the single-argument form, but forwards the caller's order id along with the SKU.
     */
    public static void launchBillingFlow(String sku, String orderID) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + sku + Decoder.decode(new byte[]{}, "") + orderID);
        SdkFacade.getInstance().launchBillingFlow(sku, orderID);
    }

    /**
     * The purchase token is logged and then forwarded unchanged for consumption.
     */
    public static void consumeBillingIapPurchase(String token) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + token);
        SdkFacade.getInstance().consumeBillingIapPurchase(token);
    }

    /**
     * Synchronous connectivity check using AppState's context.
     */
    public static boolean isNetworkAvailable() {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        return veldaTro.DeviceUtils.isNetworkConnected(AppState.getContext());
    }

    /**
     * Callback form of isNetworkAvailable.
     */
    public static void iPB5E7W_origami(Object jsFunction) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        boolean result = veldaTro.DeviceUtils.isNetworkConnected(AppState.getContext());
        ExportJavaFunction.CallBackToJS(jsFunction, Decoder.decode(new byte[]{}, ""), result);
    }

    /**
     * Starts from the configuration locale's toString form, which is logged before and after it is
     * reshaped.
     */
    public static String countryLanguageCode() {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        Resources resources = AppState.getContext().getResources();
        Configuration config = resources.getConfiguration();
        String result = config.locale.toString();
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + result);
        // An empty locale string is returned unchanged, with no replace or split.
        if (!TextUtils.isEmpty(result)) {
            result = result.replace(Decoder.decode(new byte[]{}, ""), Decoder.decode(new byte[]{}, ""));
            // Splits on a decoded separator after one decoded substring has been replaced with
            // another.
            String[] split = result.split(Decoder.decode(new byte[]{}, ""));
            // With more than two pieces only the first two are kept, joined by the decoded joiner.
            // For example, pieces a, b and c give a + joiner + b. One or two pieces leave the
            // replaced string as it is.
            if (split.length > 2) {
                result = split[0] + Decoder.decode(new byte[]{}, "") + split[1];
            }
        }
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + result);
        return result;
    }

    /**
     * Callback form of countryLanguageCode; it goes through that method, so its log lines are
     * written too.
     */
    public static void dalnoVio(Object jsFunction) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        String result = countryLanguageCode();
        ExportJavaFunction.CallBackToJS(jsFunction, Decoder.decode(new byte[]{}, ""), result);
    }

    /**
     * Uses the JVM default locale, not the resources configuration used by countryLanguageCode, so
     * the two can differ.
     */
    public static String countryCode() {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        String result = Locale.getDefault().getCountry();
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + result);
        return result;
    }

    /**
     * Callback form of countryCode.
     */
    public static void MivaTor(Object jsFunction) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        String result = countryCode();
        ExportJavaFunction.CallBackToJS(jsFunction, Decoder.decode(new byte[]{}, ""), result);
    }

    /**
     * Country code as reported by SdkFacade, rather than one taken from the device locale.
     */
    public static String ipCountryCode() {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        String result = SdkFacade.getInstance().getIpCountryCode();
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + result);
        return result;
    }

    /**
     * Callback form of ipCountryCode, but it queries SdkFacade directly, so the result is not
     * logged.
     */
    public static void RensaVan(Object jsFunction) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        String result = SdkFacade.getInstance().getIpCountryCode();
        ExportJavaFunction.CallBackToJS(jsFunction, Decoder.decode(new byte[]{}, ""), result);
    }

    /**
     * Returns the same SdkFacade timestamp as serverTimeMillisLong, converted to float.
     */
    public static float serverTimeMillis() {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        return SdkFacade.getInstance().getTimestamp();
    }

    public static long serverTimeMillisLong() {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        return SdkFacade.getInstance().getTimestamp();
    }

    /**
     * Sends the timestamp to the script function as a long.
     */
    public static void lanreFen(Object jsFunction) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        long time = SdkFacade.getInstance().getTimestamp();
        ExportJavaFunction.CallBackToJS(jsFunction, Decoder.decode(new byte[]{}, ""), time);
    }

    /**
     * Any exception from opening the debugger with GarraVio_2's activity is caught and printed, so
     * the script caller is not affected.
     */
    public static void showMediationDebugger() {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        try {
            MediationInitializer.showDebugger(GarraVio_2.getInstance().getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posted; the duration and amplitude reach VibrationUtils unchanged, and this method writes no
     * log line.
     */
    public static void vibrateOneShot(final int time, final int amplitude) {
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                VibrationUtils.vibrate(AppState.getContext(), time, amplitude);
            }
        });
    }

    /**
     * Posted; the pattern string and the repeat value are passed through unparsed.
     */
    public static void vibrateWaveform(final String pattern, final int repeat) {
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                VibrationUtils.vibrateWaveform(AppState.getContext(), pattern, repeat);
            }
        });
    }

    /**
     * Posted, so it runs after any vibration requests this class posted earlier to the same
     * handler.
     */
    public static void vibrateCancel() {
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                VibrationUtils.cancel(AppState.getContext());
            }
        });
    }

    /**
     * Collects integers from one array in the JSON and always ends with requestPMaxConfig, even
     * when parsing fails.
     */
    public static void pMaxGetConfig(String json) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        List<Integer> list = new ArrayList<>();
        try{
            JSONObject jsonObject = new JSONObject(json);
            // Bad JSON or a missing key throws here, leaving the list empty.
            JSONArray jsonArray = jsonObject.getJSONArray(Decoder.decode(new byte[]{0, 92, 10, 0, 105, 95, 7, 64}, ""));
            for (int i = 0; i < jsonArray.length(); i++) {
                // An element that is not an Integer throws ClassCastException, which is caught.
                // The elements added before it stay in the list, and that partial list is still
                // sent.
                list.add((Integer) jsonArray.get(i));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        SdkFacade.getInstance().requestPMaxConfig(list);
    }

    /**
     * Forwards the parsed parameters only when the map is non-null and non-empty; otherwise the
     * raw string is logged as an error. Exceptions are caught and printed.
     */
    public static void pMaxCommonCreate(int adType, String paramJsonStr) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + adType);
        try{
            Map<String, String> map = veldaTro.AppUtils.parseJsonStrToMap(paramJsonStr);
            if(map != null && !map.isEmpty()){
                SdkFacade.getInstance().createOrder(adType, map);
            }else{
                Log.e(TAG, Decoder.decode(new byte[]{}, "") + paramJsonStr);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * All three arguments are forwarded unchanged; any exception is caught and printed.
     */
    public static void pMaxCreate(int cmd, String parent, String type) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + cmd);
        try{
            SdkFacade.getInstance().pMaxCreate(cmd, parent, type);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Uses the two-argument createOrder, with the parent string in place of a parsed map.
     */
    public static void stuffCreate(int cmd, String parent) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + cmd);
        try{
            SdkFacade.getInstance().createOrder(cmd, parent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Synchronous call to SdkFacade's flush.
     */
    public static void E7iIMHV_origami() {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        SdkFacade.getInstance().flush();
    }

    /**
     * The argument is the name of a script callback, passed as a string rather than a function
     * object.
     */
    public static void orderHistory(String callbackFunction) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        SdkFacade.getInstance().requestOrder(callbackFunction);
    }

    /**
     * Like orderHistory, it passes a callback name through to SdkFacade.
     */
    public static void updateOrderState(String callbackFunction) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        SdkFacade.getInstance().updateOrderStatus(callbackFunction);
    }

    /**
     * Posted; the fallback package name and the activity are resolved inside the Runnable, at run
     * time.
     */
    public static void openAppInPlay(final String package_name) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                String pkgName;
                // A null or empty name falls back to this app's own package name from DeviceInfo.
                if (TextUtils.isEmpty(package_name)) {
                    pkgName = SynoRix.DeviceInfo.getPackageName(AppState.getContext());
                } else {
                    pkgName = package_name;
                }
                veldaTro.AppUtils.openWithFallback(GarraVio_2.getInstance().getActivity(), pkgName, SdkFacade.getInstance().getSdkId());
            }
        });
    }

    /**
     * Logs the URL, then posts the open request with GarraVio_2's current activity.
     */
    public static void openWebPage(final String url) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + url);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                veldaTro.AppUtils.openUrl(GarraVio_2.getInstance().getActivity(), url);
            }
        });
    }


    /**
     * Synchronous install check using AppState's context.
     */
    public static boolean checkAppInstalled(String packageName) {
        return veldaTro.AppUtils.checkAppInstalled(AppState.getContext(), packageName);
    }

    /**
     * Direct synchronous pass-through to SdkFacade, as are the three typed getters below it; each
     * one hands the caller's default along with the key.
     */
    public static boolean getEnableFunc(String control) {
        return SdkFacade.getInstance().getEnableFunc(control);
    }

    public static boolean getBooleanValue(String key, boolean defaultValue) {
        return SdkFacade.getInstance().getBooleanValue(key, defaultValue);
    }

    public static float getNumberValue(String key, float defaultValue) {
        return SdkFacade.getInstance().getNumberValue(key, defaultValue);
    }

    public static String getStringValue(String key, String defaultValue) {
        return SdkFacade.getInstance().getStringValue(key, defaultValue);
    }

    /**
     * Posted; the position, size and noclip values reach AdManager unchanged.
     */
    public static void adFlyShowIconAd(final String parent, final int width, final int height,
                                       final int left, final int top, final boolean noclip) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + parent);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().adFlyShowIconAd(parent, width, height, left, top, noclip);
            }
        });
    }

    /**
     * Posted hide for the icon placed under parent.
     */
    public static void adFlyHideIconAd(final String parent) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + parent);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().adFlyHideIconAd(parent);
            }
        });
    }

    /**
     * Posted load request; okSpinIsIconReady can be polled afterwards for the result.
     */
    public static void okSpinLoadIconAd(final String parent) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + parent);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().okSpinLoadIconAd(parent);
            }
        });
    }

    /**
     * Synchronous readiness check; the result is logged before it is returned.
     */
    public static boolean okSpinIsIconReady(final String parent) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + parent);
        boolean isReady = AdManager.getInstance().okSpinIsIconReady(parent);
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + isReady);
        return isReady;
    }

    /**
     * Posted; the size and position arguments are forwarded as given.
     */
    public static void okSpinShowIconAd(final String parent, final int width, final int height, final int left, final int top) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + parent);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().okSpinShowIconAd(parent, width, height, left, top);
            }
        });
    }

    /**
     * Posted hide keyed by parent.
     */
    public static void okSpinHideIconAd(final String parent) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + parent);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().okSpinHideIconAd(parent);
            }
        });
    }

    /**
     * Synchronous, like okSpinIsIconReady, but without logging the result.
     */
    public static boolean okSpinIsInteractiveReady(final String parent) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + parent);
        return AdManager.getInstance().okSpinIsInteractiveReady(parent);
    }

    /**
     * Posted open keyed by parent.
     */
    public static void okSpinOpenInteractive(final String parent) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + parent);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().okSpinOpenInteractive(parent);
            }
        });
    }

    /**
     * Posted; the arguments are forwarded in width, height, left, top order.
     */
    public static void flatAdsShowIconAd(final String parent, final int width, final int height, final int left, final int top) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + parent);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().flatAdsShowIconAd(parent, width, height, left, top);
            }
        });
    }

    /**
     * Posted hide keyed by parent.
     */
    public static void flatAdsHideIconAd(final String parent) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + parent);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().flatAdsHideIconAd(parent);
            }
        });
    }

    /**
     * Synchronous pass-through to MediationInitializer.setExtra, with no logging.
     */
    public static void fRDkEDc_origami(String event, String json, Object cb) {
        MediationInitializer.setExtra(event, json, cb);
    }

    /**
     * Unlike the other icon methods, this one also passes GarraVio_2's current activity, read at
     * run time. The coordinates come in x, y, width, height order.
     */
    public static void newbyearShowIconAd(final String parent, final int x, final int y, final int width, final int height) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + parent);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().newbyearShowIconAd(GarraVio_2.getInstance().getActivity(), parent, x, y, width, height);
            }
        });
    }

    /**
     * Posted hide keyed by parent.
     */
    public static void newbyearHideIconAd(final String parent) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + parent);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().newbyearHideIconAd(parent);
            }
        });
    }

    /**
     * Posted open keyed by parent.
     */
    public static void newbyearOpenInteractive(final String parent) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + parent);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().newbyearOpenInteractive(parent);
            }
        });
    }

    /**
     * Posted hide of the interactive view keyed by parent.
     */
    public static void newbyearHideInteractive(final String parent) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + parent);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().newbyearHideInteractive(parent);
            }
        });
    }
    /**
     * Returns the network value stored by AdjustTracker and logs it.
     */
    public static String getRdType(){
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        String traffic = com.appsflyer.AdjustTracker.getStoredNetwork();
        Log.v(TAG, Decoder.decode(new byte[]{}, "")+traffic);
        return traffic;
    }

    /**
     * Posted; the order id is forwarded unchanged to AdManager's GSpace consume call.
     */
    public static void consumeGSpaceOrder(String order_id) {
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + order_id);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().okSpinConsumeGSpaceOrder(order_id);
            }
        });
    }

    /**
     * Posted; the arguments are forwarded in width, height, left, top order.
     */
    public static void cashCatShowIconAd(final String parent,final int width,final int height,final int left,final int top)
    {
        Log.v(TAG,Decoder.decode(new byte[]{}, "")+parent);
        AppState.getHandler().post(new Runnable(){
            @Override
            public void run()
            {
                AdManager.getInstance().cashCatShowIconAd(parent,width,height,left,top);
            }
        });
    }
    
    /**
     * Posted hide keyed by parent.
     */
    public static void cashCatHideIconAd(final String parent)
    {
        Log.v(TAG,Decoder.decode(new byte[]{}, "")+parent);
        AppState.getHandler().post(new Runnable(){
            @Override
            public void run()
            {
                AdManager.getInstance().cashCatHideIconAd(parent);
            }
        });
    }
    
    /**
     * Posted; parent and noclip reach AdManager unchanged.
     */
    public static void openOfferWall(final String parent, final boolean noclip)
    {
        Log.v(TAG,Decoder.decode(new byte[]{}, ""));
        AppState.getHandler().post(new Runnable(){
            @Override
            public void run()
            {
                AdManager.getInstance().openOfferWall(parent, noclip);
            }
        });
    }

    /**
     * Synchronous read of the advertising id from DeviceUtils.
     */
    public static String getIDFA() {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        return veldaTro.DeviceUtils.getAdvertisingId();
    }

    /**
     * Synchronous read of the Android id from DeviceUtils.
     */
    public static String getDeviceID() {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        return veldaTro.DeviceUtils.getAndroidId();
    }

    /**
     * Returns false without querying NetOptCtrl whenever net-opt is disabled.
     */
    public static boolean netOptIsSuccessUsed(){
        boolean used = false;
        if(com.appsflyer.elraLix_2.isNetOptEnabled()){
            used = NetOptCtrl.getInstance().isSuccessUsed();
        }
        Log.v(TAG, Decoder.decode(new byte[]{}, "")+used);
        return used;
    }

    /**
     * Posted; the argument is passed to AdManager's balance query unchanged.
     */
    public static void queryCurrencyBalance(final String arg) {
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().queryCurrencyBalance(arg);
            }
        });
    }

    /**
     * getUid is called twice, once for the log line and once for the return value.
     */
    public static String getUID(){
        Log.d(TAG, Decoder.decode(new byte[]{}, "") + SynoRix.UidProvider.getUid());
        return SynoRix.UidProvider.getUid();
    }

    /**
     * Posted; the uid keys the icon in AdManager's mediation calls, here and in the show and hide
     * methods below.
     */
    public static void mediationLoadIconAd(final String uid){
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        AppState.getHandler().post(new Runnable(){
            @Override
            public void run() {
                AdManager.getInstance().mediationLoadIconAd(uid);
            }
        });
    }
    
        /**
         * Posted; the coordinates come in x, y, width, height order.
         */
        public static void mediationShowIconAd(final String uid,final int x,final int y,final int width,final int height){
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        AppState.getHandler().post(new Runnable(){
            @Override
            public void run() {
                AdManager.getInstance().mediationShowIconAd(uid,x,y,width,height);
            }
        });
    }
    
        /**
         * Posted hide keyed by uid.
         */
        public static void mediationHideIconAd(final String uid){
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        AppState.getHandler().post(new Runnable(){
            @Override
            public void run() {
                AdManager.getInstance().mediationHideIconAd(uid);
            }
        });
    }
    
    
    /**
     * The enabled check runs inside the Runnable, so it uses the net-opt state at run time. When
     * net-opt is disabled the posted task does nothing.
     */
    public static void netOpt(final int num){
        Log.v(TAG, Decoder.decode(new byte[]{}, "")+num);
        AppState.getHandler().post(new Runnable(){
            @Override
            public void run() {
                if(com.appsflyer.elraLix_2.isNetOptEnabled()){
                    NetOptCtrl.getInstance().netOptCtrl(num);
                }
            }
        });
    }
    
    /**
     * Returns the attribution stored by AdjustTracker, without logging the value.
     */
    public static String getAttribution(){
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        return com.appsflyer.AdjustTracker.getStoredAttribution();
    }
}
