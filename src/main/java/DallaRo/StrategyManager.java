/*
 * Shared coordinator that picks a strategy for each connection round, keeps a rolling history of
 * weights per URL and forwards the current strategy's outcome to a Listener. start chooses
 * SequentialStrategy on the first call, or once more than five minutes have passed since the last
 * reset, and RacingStrategy otherwise. Strategies read weight sums and add one new entry per URL
 * when they start, then set those entries and call saveWeights. saveWeights stores the whole map
 * as a JSON object of URL to integer arrays, and loadWeights reads it back when the instance is
 * created.
 */
package DallaRo;

import androidx.collection.ArrayMap;

import com.appsflyer.AppState;
import com.appsflyer.DebugLog;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public class StrategyManager {
    // config
    private static final long RESET_INTERVAL_MS = 5 * 60 * 1000L;
    /**
     * addEntry keeps only the newest ten entries per URL, dropping the oldest when an eleventh is
     * added.
     */
    private static final int MAX_ENTRIES_PER_URL = 10;

    private static String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    // states
    private long lastResetTime = 0;
    private boolean firstRun = true;
    private RequestStrategy current;
    private Listener listener;

    String[] urls;

    /**
     * Maps each URL to its weight entries in insertion order. The entries handed to a running
     * strategy are the same objects that saveWeights later writes.
     */
    private final Map<String, List<WeightEntry>> weightsByUrl = new ArrayMap<>();

    private static StrategyManager instance = null;

    /**
     * Returns 0 for a URL with no history; null entries are skipped.
     */
    public int getWeightSum(String url) {
        if (!weightsByUrl.containsKey(url)) {
            return 0;
        }

        List<WeightEntry> lsWeight = weightsByUrl.get(url);
        if (lsWeight == null) {
            return 0;
        }

        int sum = 0;
        for (WeightEntry entry : lsWeight) {
            if (entry == null) {
                continue;
            }

            sum += entry.weight;
        }
        return sum;
    }

    public static class WeightEntry {
        public int weight;

        public void setWeight(int i) {
            weight = i;
        }
    }

    public interface Listener {
        public void onSuccess(ConnectionAttempt request, Response response);
        public void onFailure();
    }

    /**
     * Creates the single instance on first use, and that constructor loads the stored weights.
     */
    public static StrategyManager getInstance() {
        if (instance == null) {
            instance = new StrategyManager();
        }
        return instance;
    }

    protected StrategyManager() {
        // The interval counts from construction, so a second start within five minutes of creation
        // uses RacingStrategy.
        lastResetTime = System.currentTimeMillis();
        loadWeights();
    }

    public void init() {
    }

    private void loadWeights() {
        String json = veldaTro.AppUtils.getByKey(AppState.getContext(),
                fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
        try {
            // If the stored text does not parse as a JSON object, the JSONException is caught and
            // the map stays empty.
            JSONObject obj = new JSONObject(json);
            Iterator<String> i = obj.keys();
            while (i.hasNext()) {
                String url = i.next();
                List<WeightEntry> lsWeight = new LinkedList<>();
                weightsByUrl.put(url, lsWeight);
                JSONArray ls = obj.optJSONArray(url);
                if (ls != null) {
                    for (int x = 0; x < ls.length(); x++) {
                        WeightEntry wght = new WeightEntry();
                        // Non-numeric array items load as weight 0.
                        wght.weight = ls.optInt(x, 0);
                        lsWeight.add(wght);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void saveWeights() {
        try {
            JSONObject o = new JSONObject();
            // Every URL in the map is written, including ones absent from the current urls.
            for (Map.Entry<String, List<WeightEntry>> e : weightsByUrl.entrySet()) {
                String url = e.getKey();
                JSONArray ls = new JSONArray();
                for (WeightEntry entry : e.getValue()) {
                    ls.put(entry.weight);
                }
                o.put(url, ls);
            }
            veldaTro.AppUtils.putAndCommitKey(AppState.getContext(),
                    fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), o.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    WeightEntry addEntry(String url) {
        WeightEntry entry = new WeightEntry();
        List<WeightEntry> lsWeight;

        if (!weightsByUrl.containsKey(url)) {
            lsWeight = new LinkedList<>();
            weightsByUrl.put(url, lsWeight);
        } else {
            lsWeight = weightsByUrl.get(url);
        }

        lsWeight.add(entry);
        // With ten entries stored, adding one makes eleven and remove(0) drops the oldest, leaving
        // ten.
        if (lsWeight.size() > MAX_ENTRIES_PER_URL)
            lsWeight.remove(0);
        return entry;
    }

    public void start(String[] urls, Listener listener) {
        this.listener = listener;
        this.urls = urls;
        if (firstRun) {
            firstRun = false;
            current = new SequentialStrategy(this);
        } else {
            // RESET_INTERVAL_MS is 300000 ms. A sequential round, which weights URLs by finish
            // order, also restarts the interval.
            if (System.currentTimeMillis() - lastResetTime > RESET_INTERVAL_MS) {
                current = new SequentialStrategy(this);
                lastResetTime = System.currentTimeMillis();
            } else {
                current = new RacingStrategy(this);
            }
        }

        // The previous strategy is not stopped here; its later callbacks are dropped by the
        // current != strategy checks below.
        current.start();
    }

    public void onRequestSuccess(RequestStrategy strategy, ConnectionAttempt request, Response response) {
        // Ignores results from a strategy that a later start call has replaced.
        if (current != strategy)
            return;

        // Each strategy sets winner before calling this method, so the log can read its url.
        DebugLog.d(TAG, strategy.getName() + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + strategy.winner.url);
        if (listener != null) {
            listener.onSuccess(request, response);
        }
    }

    public void onStrategyFailed(RequestStrategy strategy) {
        if (current != strategy)
            return;

        if (listener != null) {
            listener.onFailure();
        }
    }
}
