/*
 * Turns revenue JSON events into Firebase Analytics events, with counting gated by
 * elraLix_2.isFirebaseRevenueEventsEnabled. Each event is first logged raw, and its positive
 * revenue is then added to running totals kept in preferences through AppUtils. There is a daily
 * sum checked against five configured thresholds, a pending total that is flushed once it reaches
 * 0.01, and one total per multiplier key that grows by a share of the revenue. Every total returns
 * to zero once a full day has passed since the stored day start. init must run first to set
 * analytics and fill the multipliers, and setThresholds must accept a config before any revenue is
 * counted.
 */
package CalbeRo;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppState;
import com.appsflyer.elraLix_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import veldaTro.AppUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RevenueThresholdTracker {

    private final String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    /**
     * Maps each priority key to the share of revenue added to its own total. It is filled only by
     * init, so before init no multiplier event is ever logged.
     */
    private final Map<String, Double> multipliers = new HashMap<>();
    private FirebaseAnalytics analytics = null;
    /**
     * Stays empty until setThresholds accepts a config, and while it is empty onRevenueJson counts
     * nothing.
     */
    private String thresholdConfig = "";
    private boolean debug = false;
    /**
     * Slot 0 gets thresholds1 and slot 4 gets thresholds5. Until storeThresholds succeeds all
     * slots are 0, and no threshold event can fire because the sum never starts below 0.
     */
    private double[] thresholds = new double[5];

    private static RevenueThresholdTracker instance = null;
    /**
     * Preference keys for the day start, the daily sum and the pending total, plus the prefix put
     * before each multiplier key. All are set once in the static block.
     */
    private static String lastTimeKey = "", sumKey = "", pendingKey = "", prefixKey = "";

    static {
        lastTimeKey = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        sumKey = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        pendingKey = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        prefixKey = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    }

    private RevenueThresholdTracker() {
    }

    public static RevenueThresholdTracker getInstance() {
        if (instance == null) {
            instance = new RevenueThresholdTracker();
        }
        return instance;
    }

    public void init() {
        analytics = FirebaseAnalytics.getInstance(AppState.getContext());
        // The verbose Log.v calls guarded by debug only run in a debuggable build.
        debug = (AppState.getContext().getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // Shares fall from 0.9 to 0.5. Calling init again simply overwrites the same entries.
        multipliers.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 0.9d);
        multipliers.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 0.8d);
        multipliers.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 0.7d);
        multipliers.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 0.6d);
        multipliers.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 0.5d);
    }

    public void setThresholds(String config) {
        if (!isEnabled()) return;

        if (debug)
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + config);

        // An empty config, or one equal to the Decoder text, is ignored, so the previous config
        // and thresholds stay in force.
        if (!TextUtils.isEmpty(config) && !TextUtils.equals(config, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
            thresholdConfig = config;
            // thresholdConfig is set before parsing. If storeThresholds then fails, counting still
            // starts, using the old or zero thresholds.
            storeThresholds(config);
        }
    }

    public void onRevenueJson(String eventData) {
        // The raw log runs before the enabled and config checks, so every event is logged whenever
        // analytics is set.
        logRawEvent(eventData);

        if (!isEnabled()) return;
        if (TextUtils.isEmpty(thresholdConfig)) return;

        try {
            JSONObject eventJSON = new JSONObject(eventData);
            // getDouble throws when the field is missing or not numeric; the event is then
            // dropped. Zero or negative revenue is never counted.
            double revenue = eventJSON.getDouble(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            if (revenue > 0)
                recordRevenue(revenue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logRawEvent(String eventData) {
        try {
            // analytics stays null until init. optString gives an empty string and optDouble gives
            // NaN for a missing field, so a partial event is still logged.
            if (null == analytics) return;
            JSONObject raw = new JSONObject(eventData);
            Bundle bundle = new Bundle();
            bundle.putString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                    raw.optString(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")));
            bundle.putString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                    raw.optString(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")));
            bundle.putString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                    raw.optString(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")));
            bundle.putString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                    raw.optString(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")));
            bundle.putDouble(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                    raw.optDouble(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")));
            bundle.putString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                    raw.optString(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")));
            analytics.logEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isEnabled() {
        return elraLix_2.isFirebaseRevenueEventsEnabled();
    }

    private void storeThresholds(String config) {
        if (!isEnabled()) return;

        try {
            JSONObject eventJSON = new JSONObject(config);
            // All five reads come before any write. If one value is missing or not numeric, every
            // slot keeps its old value rather than a mix of old and new.
            double thresholds5 = eventJSON.getDouble(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            double thresholds4 = eventJSON.getDouble(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            double thresholds3 = eventJSON.getDouble(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            double thresholds2 = eventJSON.getDouble(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            double thresholds1 = eventJSON.getDouble(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));

            thresholds[0] = thresholds1;
            thresholds[1] = thresholds2;
            thresholds[2] = thresholds3;
            thresholds[3] = thresholds4;
            thresholds[4] = thresholds5;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Returns true once at least 24 hours have passed since the stored day start, and moves that start forward by whole days.
    private static boolean shouldReset() {
        long lastTime = AppUtils.getByKey(AppState.getContext(), lastTimeKey, 0l);
        long current = System.currentTimeMillis();

        // Both times are converted to whole hours since the epoch. For example, if the start is at
        // hour 100 and now is hour 150, dif is 50 and the start moves two days to hour 148. The
        // boundary stays aligned to the first start, and 48 hours is not mistaken for one reset
        // per day.
        int lastTimeHour = (int) ((lastTime) / (60 * 60 * 1000));
        int currentHour = (int) ((current) / (60 * 60 * 1000));

        int dif = currentHour - lastTimeHour;
        if (dif >= 24) {
            long divide = (dif / 24) * 24 * 60 * 60 * 1000L;
            long last = lastTime + divide;
            // Nothing stored yet gives dif far above 24, so the first call always resets. It then
            // takes now as the day start rather than a whole number of days after the epoch.
            if (lastTime == 0) {
                last = current;
            }
            AppUtils.putAndCommitKey(AppState.getContext(), lastTimeKey, last);
            return true;
        }
        return false;
    }

    private void recordRevenue(double revenue) {
        if (!isEnabled()) return;

        if (debug)
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + revenue);

        // The reset clears the sum, the pending total and every multiplier total before this
        // revenue is added, so the revenue counts toward the new day.
        if (shouldReset()) {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            AppUtils.putAndCommitKey(AppState.getContext(), sumKey, 0f);
            AppUtils.putAndCommitKey(AppState.getContext(), pendingKey, 0f);
            for (String k : multipliers.keySet())
                AppUtils.putAndCommitKey(AppState.getContext(), prefixedKey(k), 0f);
        }
        // Each step reads and writes only its own key, so changing this order changes no total.
        accumulateSum(revenue);
        accumulatePending(revenue);
        logMultiplierEvents(revenue);
    }

    private void accumulateSum(double revenue) {
        float last = AppUtils.getByKey(AppState.getContext(), sumKey, 0f);
        // Totals are stored as float, so each double revenue is rounded on every addition.
        float current = (float) (last + revenue);
        AppUtils.putAndCommitKey(AppState.getContext(), sumKey, current);
        logThresholdEvents(last, current);
    }

    private void accumulatePending(double revenue) {
        float last = AppUtils.getByKey(AppState.getContext(), pendingKey, 0f);
        float current = (float) (last + revenue);
        if (debug)
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + current);
        // Example: a stored 0.004 plus 0.003 gives 0.007, which is kept. A further 0.005 gives
        // 0.012, which logs an event with 0.012 and stores 0. Small revenues pile up until they
        // reach 0.01.
        if (current >= 0.01f) {
            logPendingEvent(current);
            AppUtils.putAndCommitKey(AppState.getContext(), pendingKey, 0f);
        } else {
            AppUtils.putAndCommitKey(AppState.getContext(), pendingKey, current);
        }
    }

    private void logMultiplierEvents(double revenue) {
        // Unlike the sum and pending steps, this one writes nothing when analytics is null, so
        // multiplier totals only start counting after init.
        if (null == analytics) return;

        for (Map.Entry<String, Double> entry : multipliers.entrySet()) {
            try {
                String priority = entry.getKey();
                double multiplier = entry.getValue();

                String key = prefixedKey(priority);
                float last = AppUtils.getByKey(AppState.getContext(), key, 0f);
                // Example: with share 0.5, a stored 0.006 plus revenue 0.01 gives 0.011, which
                // logs and resets. With share 0.9, the same revenue on 0 gives 0.009, which is
                // kept for later.
                float current = (float) (last + revenue * multiplier);
                if (debug)
                    Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + current);
                if (current >= 0.01f) {
                    Bundle bundle = new Bundle();
                    bundle.putDouble(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), current);
                    bundle.putString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                            fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                    analytics.logEvent(eventName(fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + priority), bundle);
                    if (debug)
                        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + priority);
                    AppUtils.putAndCommitKey(AppState.getContext(), key, 0f);
                } else {
                    AppUtils.putAndCommitKey(AppState.getContext(), key, current);
                }
            } catch (Exception e) {
                // The catch sits inside the loop, so one failing entry does not stop the others.
                e.printStackTrace();
            }
        }
    }

    private String prefixedKey(String key) {
        return prefixKey + key;
    }

    // Logs an event for every threshold crossed between the previous and the new sum.
    private void logThresholdEvents(double last, double current) {
        if (null == analytics) return;

        for (int i = 0; i < thresholds.length; i++) {
            // A threshold fires only when this addition crosses it. Example with thresholds 1 to
            // 5: a sum going from 1.5 to 3.2 logs slots 1 and 2. The sum only rises within a day,
            // so each slot fires at most once per day.
            if (last < thresholds[i] && current >= thresholds[i]) {
                Bundle bundle = new Bundle();
                bundle.putDouble(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), thresholds[i]);
                bundle.putString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                        fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                String priority;
                // Maps the slot index to its priority text. Index 4, and any index past it, takes
                // the default branch.
                switch (i) {
                    case 0:
                        priority = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
                        break;
                    case 1:
                        priority = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
                        break;
                    case 2:
                        priority = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
                        break;
                    case 3:
                        priority = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
                        break;
                    default:
                        priority = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
                        break;
                }
                analytics.logEvent(eventName(priority), bundle);
                if (debug)
                    Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + priority);
            }
        }
    }

    private void logPendingEvent(double current) {
        if (null == analytics) return;

        Bundle bundle = new Bundle();
        bundle.putDouble(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), current);
        bundle.putString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        String priority = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        analytics.logEvent(eventName(priority), bundle);
        if (debug)
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }

    private String eventName(String priority) {
        // The event name joins the build tag, a fixed Decoder text and the priority.
        return elraLix_2.getBuildTag() + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + priority;
    }
}
