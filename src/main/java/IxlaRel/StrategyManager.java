/*
 * Keeps a per-URL history of integer weights, stored as JSON, and picks the strategy that races
 * the URLs on each request. getInstance creates one shared manager that loads the history. request
 * stores the URLs and callback, then starts a ConcurrentStrategy on the first call or after more
 * than five minutes, and a DelayedStrategy otherwise. Strategies read sums, append and set Weight
 * entries and call save. They report through onSuccess and onFailure, which pass on to the
 * callback only for the current strategy.
 */
package IxlaRel;

import DallaRo.ConnectionAttempt;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.appsflyer.AppState;
import com.appsflyer.DebugLog;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Response;

public class StrategyManager {


    /**
     * Mutable holder shared by a history list and an Item, so a value a strategy sets ends up in
     * the history that save writes.
     */
    public static class Weight {
        public int weight;

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    private final static long RESET_INTERVAL_MS = 5 * 60 * 1000; // 隔多久重新初始化一次策略，默认5分钟
    private final static int MAX_HISTORY = 10; // 保存记录的大小，轮询方式

    private static String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    private long lastInitTime = 0;
    private boolean firstRun = true;

    private BaseStrategy strategy;

    private static StrategyManager instance;

    /**
     * Maps each URL to its last MAX_HISTORY weights, oldest first.
     */
    private final Map<String, List<Weight>> weights = new ArrayMap<>();

    public int getWeightSum(String url) {
        if (!weights.containsKey(url)) {
            return 0;
        }

        List<Weight> list = weights.get(url);
        if (list == null) return 0;

        int sum = 0;
        for (Weight w : list) {
            if (w == null) continue;
            sum += w.weight;
        }

        return sum;
    }

    public static StrategyManager getInstance() {
        if (instance == null) {
            instance = new StrategyManager();
        }

        return instance;
    }

    protected StrategyManager() {
        // The reset interval is timed from construction, since the first request does not set
        // lastInitTime.
        lastInitTime = System.currentTimeMillis();
        load();
    }

    private void load() {
        String json = veldaTro.AppUtils.getByKey(AppState.getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
        try {
            // The stored form is a JSON object mapping each URL to an array of ints. An empty
            // string means nothing was saved, and a parse error keeps the keys already read.
            if (TextUtils.isEmpty(json)) return;
            JSONObject jo = new JSONObject(json);
            Iterator<String> keys = jo.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                List<Weight> its = new LinkedList<>();
                weights.put(key, its);
                JSONArray ja = jo.optJSONArray(key);
                if (ja != null) {
                    for (int i = 0; i < ja.length(); i++) {
                        Weight wit = new Weight();
                        // Entries that are not numbers load as 0.
                        wit.weight = ja.optInt(i, 0);
                        its.add(wit);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void save() {
        try {
            JSONObject obj = new JSONObject();
            for (Map.Entry<String, List<Weight>> en : weights.entrySet()) {
                String k = en.getKey();
                JSONArray ja = new JSONArray();
                // Each list is written in order, so after a reload the oldest weight is still
                // first.
                for (Weight w : en.getValue()) {
                    ja.put(w.weight);
                }
                obj.put(k, ja);
            }
            veldaTro.AppUtils.putAndCommitKey(AppState.getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), obj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void init() {
    }

    Weight addWeight(String u) {
        List<Weight> list;
        // A new entry starts at 0 and changes only if a strategy calls setWeight on it.
        Weight effector = new Weight();
        if (!weights.containsKey(u)) {
            list = new LinkedList<>();
            weights.put(u, list);
        } else {
            list = weights.get(u);
        }

        list.add(effector);

        // Each call appends one entry, so dropping the head keeps at most 10; the 11th run removes
        // the oldest.
        if (list.size() > MAX_HISTORY) {
            list.remove(0);
        }

        return effector;
    }

    String[] urls;
    private Callback callback;

    /**
     * The new strategy replaces the current one, and the identity checks in onSuccess and
     * onFailure then ignore reports from the old one.
     */
    public void request(String[] urls, Callback cb) {
        this.callback = cb;

        this.urls = urls;

        if (firstRun) {
            firstRun = false;
            strategy = new ConcurrentStrategy(this);
        } else {
            // A request six minutes after the last reset gets a ConcurrentStrategy and restarts
            // the clock; a request two minutes after gets a DelayedStrategy.
            if (System.currentTimeMillis() - lastInitTime > RESET_INTERVAL_MS) {
                strategy = new ConcurrentStrategy(this);
                lastInitTime = System.currentTimeMillis();
            } else {
                strategy = new DelayedStrategy(this);
            }
        }
        strategy.start();

    }

    public void onSuccess(BaseStrategy s, ConnectionAttempt request, Response response) {
        // 已无效的策略引用了
        if (strategy != s) return;

        DebugLog.d(TAG, s.getName() + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + s.winner.url);
        if (callback != null) callback.onSuccess(request, response);
    }

    public void onFailure(BaseStrategy s) {
        // 已无效的策略引用了
        if (strategy != s) return;

        if (callback != null) callback.onAllFailed();
    }

    public interface Callback {
        void onSuccess(ConnectionAttempt request, Response response);

        void onAllFailed();
    }

}
