/*
 * Wraps the Adjust SDK. init prepares the conversion store and AdsTracker, and starts Adjust with
 * an attribution callback when a token is given. It then reports any stored or current attribution
 * network, plus fixed SDK details, through AdsTracker. The callback saves the network to
 * preferences, forwards the attribution to the listener set by setOnAttributionChangedListener,
 * and sends a JSON of every attribution field with the delay since init. The event methods look up
 * a token by event name in the map given to setCustomParams and send it to Adjust with optional
 * revenue and order id. init must run first, because the other methods read ConversionStore's
 * context and data.
 */
package com.appsflyer;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import QuasaNia.ConversionStore;
import QuasaNia.PreferenceUtils;
import SynoRix.AdsTracker;
import strings.StringDecoder;

public class AdjustTracker {
    private static String TAG = StringDecoder.decode(new byte[]{}, "");
    /**
     * Optional caller listener; the callback in init forwards each attribution to it after storing
     * the network, and null means nothing is forwarded.
     */
    private static OnAttributionChangedListener onAttributionChangedListener = null;

    public static void init(Application application, String adjustToken) {
        // Kept final so the attribution callback can measure how long after init the attribution
        // arrived.
        final long startTime = System.currentTimeMillis();
        // Both stores are set up before anything else because the callback and getStoredNetwork
        // read ConversionStore.getContext().
        ConversionStore.init(application);
        AdsTracker.init(application);

        if (adjustToken != null) {
            boolean isDebug = PreferenceUtils.isDebuggable(application);
            // The environment depends on whether the app is debuggable, and debug builds also get
            // verbose SDK logging.
            String environment = isDebug ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, "");
            AdjustConfig config = new AdjustConfig(application, adjustToken, environment);
            if (isDebug) {
                config.setLogLevel(LogLevel.VERBOSE);
            }

            config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
                @Override
                public void onAttributionChanged(AdjustAttribution adjustAttribution) {
                    Log.v(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + adjustAttribution.network);
                    try {
                        // An empty network is not stored, so a later non-empty attribution can
                        // still fill the keys.
                        if (!TextUtils.isEmpty(adjustAttribution.network)) {
                            Log.v(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + adjustAttribution.network);

                            // This key is overwritten on each non-empty attribution, so it holds
                            // the latest network seen.
                            PreferenceUtils.putAndCommitKey(ConversionStore.getContext(), StringDecoder.decode(new byte[]{}, ""), adjustAttribution.network);

                            String lowerAttr = adjustAttribution.network.toLowerCase();
                            // The lower-cased network is compared with one decoded value, and a
                            // match is kept out of first-time reporting.
                            if (!TextUtils.isEmpty(lowerAttr) && !TextUtils.equals(lowerAttr, StringDecoder.decode(new byte[]{}, ""))) {
                                // The second key is written and reported only while it is still
                                // empty, so the first qualifying network is kept and sent once,
                                // and later networks leave it as it is.
                                if (TextUtils.isEmpty(PreferenceUtils.getByKey(ConversionStore.getContext(), StringDecoder.decode(new byte[]{}, ""), ""))) {
                                    PreferenceUtils.putAndCommitKey(ConversionStore.getContext(), StringDecoder.decode(new byte[]{}, ""), adjustAttribution.network);
                                    AdsTracker.trackString(StringDecoder.decode(new byte[]{}, ""), adjustAttribution.network, true);
                                }

                            }

                        }

                        // The caller's listener runs inside the same try, so an exception in the
                        // storing steps above skips it, and an exception it throws is only
                        // printed.
                        if (onAttributionChangedListener != null) {
                            onAttributionChangedListener.onAttributionChanged(adjustAttribution);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //Adjust data
                    try {
                        // This report has its own try, so a failure in the block above does not
                        // stop it; each attribution field goes under its own key through
                        // PreferenceUtils.putJson.
                        JSONObject jsonObject = new JSONObject();
                        PreferenceUtils.putJson(jsonObject, StringDecoder.decode(new byte[]{}, ""), adjustAttribution.trackerToken);
                        PreferenceUtils.putJson(jsonObject, StringDecoder.decode(new byte[]{}, ""), adjustAttribution.trackerName);
                        PreferenceUtils.putJson(jsonObject, StringDecoder.decode(new byte[]{}, ""), adjustAttribution.network);
                        PreferenceUtils.putJson(jsonObject, StringDecoder.decode(new byte[]{}, ""), adjustAttribution.campaign);
                        PreferenceUtils.putJson(jsonObject, StringDecoder.decode(new byte[]{}, ""), adjustAttribution.adgroup);
                        PreferenceUtils.putJson(jsonObject, StringDecoder.decode(new byte[]{}, ""), adjustAttribution.creative);
                        PreferenceUtils.putJson(jsonObject, StringDecoder.decode(new byte[]{}, ""), adjustAttribution.clickLabel);
                        PreferenceUtils.putJson(jsonObject, StringDecoder.decode(new byte[]{}, ""), adjustAttribution.adid);
                        PreferenceUtils.putJson(jsonObject, StringDecoder.decode(new byte[]{}, ""), adjustAttribution.costType);
                        PreferenceUtils.putJson(jsonObject, StringDecoder.decode(new byte[]{}, ""), adjustAttribution.costAmount);
                        PreferenceUtils.putJson(jsonObject, StringDecoder.decode(new byte[]{}, ""), adjustAttribution.costCurrency);
                        // Milliseconds from init to this callback: init at 1000 and callback at
                        // 4500 gives 3500. It is stored only when positive, and a later init
                        // checks that stored value before resending.
                        long delayTime = System.currentTimeMillis() - startTime;
                        if (delayTime > 0) {
                            PreferenceUtils.putAndCommitKey(ConversionStore.getContext(), StringDecoder.decode(new byte[]{}, ""), delayTime);
                        }

                        // The delay and the field object are wrapped in an outer object, which
                        // AdsTracker sends as one event.
                        JSONObject resultObject = new JSONObject();
                        PreferenceUtils.putJson(resultObject, StringDecoder.decode(new byte[]{}, ""), delayTime);
                        PreferenceUtils.putJson(resultObject, StringDecoder.decode(new byte[]{}, ""), jsonObject);

                        AdsTracker.trackJson(StringDecoder.decode(new byte[]{}, ""), resultObject, true);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            // Starts Adjust with the config; the callback above runs later, whenever Adjust
            // reports an attribution.
            Adjust.onCreate(config);
        }

        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        // A network saved by an earlier callback is reported at once. Otherwise the current Adjust
        // attribution is tried, which can be null this early, leaving network empty so nothing is
        // sent.
        String storedNetwork = getStoredNetwork();
        if (!TextUtils.isEmpty(storedNetwork)) {
            AdsTracker.trackString(StringDecoder.decode(new byte[]{}, ""), storedNetwork, true);
        } else {
            try {
                AdjustAttribution attribution = Adjust.getAttribution();
                String network = "";
                if (attribution != null) {
                    network = attribution.network;
                }
                Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + network);
                // This is the same exclusion check the callback uses, so both paths skip the same
                // network value.
                if (!TextUtils.isEmpty(network) && !TextUtils.equals(network.toLowerCase(), StringDecoder.decode(new byte[]{}, ""))) {
                    AdsTracker.trackString(StringDecoder.decode(new byte[]{}, ""), network, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //Send Adjust data
        try {
            // The full attribution is resent only if a positive delay was stored by an earlier
            // callback, so a first run that has had no callback sends nothing here. The stored
            // delay is sent, not a new measurement.
            final AdjustAttribution attribution = Adjust.getAttribution();
            final long adjustTime = PreferenceUtils.getByKey(ConversionStore.getContext(), StringDecoder.decode(new byte[]{}, ""), 0L);
            if (attribution != null && !TextUtils.isEmpty(attribution.network) && adjustTime > 0) {
                JSONObject jsonObject = new JSONObject();
                PreferenceUtils.putJson(jsonObject, StringDecoder.decode(new byte[]{}, ""), attribution.trackerToken);
                PreferenceUtils.putJson(jsonObject, StringDecoder.decode(new byte[]{}, ""), attribution.trackerName);
                PreferenceUtils.putJson(jsonObject, StringDecoder.decode(new byte[]{}, ""), attribution.network);
                PreferenceUtils.putJson(jsonObject, StringDecoder.decode(new byte[]{}, ""), attribution.campaign);
                PreferenceUtils.putJson(jsonObject, StringDecoder.decode(new byte[]{}, ""), attribution.adgroup);
                PreferenceUtils.putJson(jsonObject, StringDecoder.decode(new byte[]{}, ""), attribution.creative);
                PreferenceUtils.putJson(jsonObject, StringDecoder.decode(new byte[]{}, ""), attribution.clickLabel);
                PreferenceUtils.putJson(jsonObject, StringDecoder.decode(new byte[]{}, ""), attribution.adid);
                PreferenceUtils.putJson(jsonObject, StringDecoder.decode(new byte[]{}, ""), attribution.costType);
                PreferenceUtils.putJson(jsonObject, StringDecoder.decode(new byte[]{}, ""), attribution.costAmount);
                PreferenceUtils.putJson(jsonObject, StringDecoder.decode(new byte[]{}, ""), attribution.costCurrency);

                JSONObject resultObject = new JSONObject();
                PreferenceUtils.putJson(resultObject, StringDecoder.decode(new byte[]{}, ""), adjustTime);
                PreferenceUtils.putJson(resultObject, StringDecoder.decode(new byte[]{}, ""), jsonObject);

                AdsTracker.trackJson(StringDecoder.decode(new byte[]{}, ""), resultObject, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Two fixed maps are reported on every init; the second also carries the Adjust SDK
        // version.
        HashMap<String, Object> firstMap = new HashMap<String, Object>() {
            {
                put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            }
        };
        AdsTracker.trackMap(StringDecoder.decode(new byte[]{}, ""), firstMap);

        HashMap<String, Object> tempMap = new HashMap<String, Object>() {
            {
                put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                put(StringDecoder.decode(new byte[]{}, ""), Adjust.getSdkVersion());
            }
        };
        AdsTracker.trackMap(StringDecoder.decode(new byte[]{}, ""), tempMap);
    }

    /**
     * Reads a stored string that defaults to an empty string when missing; init treats a non-empty
     * result as a network saved by an earlier callback.
     */
    public static String getStoredNetwork() {
        return PreferenceUtils.getByKey(ConversionStore.getContext(), StringDecoder.decode(new byte[]{}, ""), "");
    }

    /**
     * Does the same lookup under a different decoded key, also defaulting to an empty string.
     */
    public static String getStoredAttribution() {
        return PreferenceUtils.getByKey(ConversionStore.getContext(), StringDecoder.decode(new byte[]{}, ""), "");
    }

    /**
     * Passes the host's resume to Adjust; call it from the activity's onResume.
     */
    public static void onResume() {
        Adjust.onResume();
    }

    /**
     * Passes the host's pause to Adjust; call it from the activity's onPause.
     */
    public static void onPause() {
        Adjust.onPause();
    }

    /**
     * Replaces any earlier listener, and passing null stops forwarding.
     */
    public static void setOnAttributionChangedListener(OnAttributionChangedListener onAttributionChangedListener) {
        AdjustTracker.onAttributionChangedListener = onAttributionChangedListener;
    }

    /**
     * Revenue is attached only when it is not negative and a currency is given. For example, 0.99
     * with a currency is attached, while the -1 used by the short overloads, or a null currency,
     * attaches none.
     */
    private static boolean trackEvent(String eventName, String eventToken, double revenue, String currency, String orderId) {
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        if (revenue >= 0 && !TextUtils.isEmpty(currency)) {
            adjustEvent.setRevenue(revenue, currency);
        }
        if (!TextUtils.isEmpty(orderId)) {
            adjustEvent.setOrderId(orderId);
        }
        Adjust.trackEvent(adjustEvent);

        // Event details are logged only in debuggable builds.
        if (PreferenceUtils.isDebuggable(ConversionStore.getContext())) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + eventName + StringDecoder.decode(new byte[]{}, "") + eventToken + StringDecoder.decode(new byte[]{}, "") + revenue + StringDecoder.decode(new byte[]{}, "") + currency + StringDecoder.decode(new byte[]{}, "") + orderId);
        }

        return true;
    }

    /**
     * Looks the name up in the map set through setCustomParams. An unknown name is logged and
     * returns false without calling Adjust; a known one returns the private overload's result.
     */
    public static boolean trackEvent(String eventName, double revenue, String currency, String orderId) {

        if (ConversionStore.getConversionData().containsKey(eventName)) {
            String eventToken = ConversionStore.getConversionData().get(eventName);
            return trackEvent(eventName, eventToken, revenue, currency, orderId);
        } else {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, "") + eventName);
        }
        return false;
    }

    public static boolean trackEvent(String eventName, double ruv, String val) {
        // A null order id means no order id is set.
        return trackEvent(eventName, ruv, val, null);
    }

    public static boolean trackEvent(String eventName) {
        // Revenue -1 with a null currency means no revenue is attached.
        return trackEvent(eventName, -1, null, null);
    }

    public static void setCustomParams(Map<String, String> params) {
        // A null map is stored as an empty one, so the lookups in trackEvent and trackEventInfo
        // see no event names.
        ConversionStore.setConversionData(params == null ? new HashMap<String, String>() : params);
    }

    /**
     * Does the same lookup and send as trackEvent, but logs an unknown name at info level instead
     * of debug.
     */
    public static boolean trackEventInfo(String eventName, double revenue, String currency, String orderId) {
        if (ConversionStore.getConversionData().containsKey(eventName)) {
            String eventToken = ConversionStore.getConversionData().get(eventName);
            return trackEvent(eventName, eventToken, revenue, currency, orderId);
        } else {
            Log.i(TAG, StringDecoder.decode(new byte[]{}, "") + eventName);
        }
        return false;
    }

    public static boolean trackEventInfo(String eventName, double revenue, String currency) {
        // A null order id leaves the event without one.
        return trackEventInfo(eventName, revenue, currency, null);
    }

    public static boolean trackEventInfo(String eventName) {
        // Revenue -1 with a null currency sends the event with no revenue.
        return trackEventInfo(eventName, -1, null, null);
    }
}
