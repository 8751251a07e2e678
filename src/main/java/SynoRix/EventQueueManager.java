package SynoRix;

import OUcNgZp_origami.JBBpAtb_origami_2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.SytaZa_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class responsible for sending events to the backend server.<br>
 * Events are stored in a queue and sent in batches together with<br>
 * the app id, user id and app version.
 */
public class EventQueueManager implements LormeNo_2 {

    private Handler handler;
    private HandlerThread handlerThread;

    // List of all pending events to be sent to server
    private final List<K0Gmee1_origami_2> pendingEvents = new LinkedList<K0Gmee1_origami_2>();

    private final Map<String, List<K0Gmee1_origami_2>> eventsByKey
            = new HashMap<String, List<K0Gmee1_origami_2>>();

    private static String TAG = "";

    static {
        TAG = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
    }

    private final Context mContext;

    private int pendingCount = 0;
    private final Object lock = new Object();
    private boolean enabled = true;
    private boolean initialized = false;
    private boolean requestInFlight = false;
    private boolean contextFlag = false;

    long lastSendTime = 0;

    int retryCount = 0;

    private long id = System.currentTimeMillis();

    private long maxServerId = 0;

    private final Runnable periodicTask = new Runnable() {
        @Override
        public void run() {
            requestSend();

            // Schedule next run after 60 seconds.
            schedulePeriodic();
        }
    };

    EventQueueManager() {
        this.mContext = drariRen_2.getContext();
        contextFlag = TorneVio_2.selvaRix(mContext);
        initHandler();

        schedulePeriodic();

        long appId = QuasaNia_2.tXIhhfS_origami();
        String ouid = QuasaNia_2.ihJuHsB_origami();
        if (appId >= 0 && !TextUtils.isEmpty(ouid)) {
            sendInitRequest();
        }
    }

    /**
     * Schedule requests to be sent at an interval in a loop.
     */
    private void schedulePeriodic() {
        try {
            drariRen_2.getHandler().removeCallbacks(periodicTask);
        } catch (Exception e) {
        }
        try {
            drariRen_2.getHandler().postDelayed(periodicTask, 60L * 1000L);
        } catch (Exception e) {
        }
    }

    private void cancelPeriodic() {
        try {
            drariRen_2.getHandler().removeCallbacks(periodicTask);
        } catch (Exception e) {
        }
    }

    private void initHandler() {
        handlerThread = new HandlerThread(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    flushEvents();
                }
            }
        };
    }

    public void postMessage(int msgId) {
        handler.removeMessages(msgId);
        handler.sendEmptyMessage(msgId);
    }

    /**
     * 请求分发事件
     */
    public void requestSend() {
        postMessage(1);
    }

    @Override
    public void TorsaNix() {
        requestSend();
    }

    /**
     * Add new event to queue
     */
    @Override
    public void fRDkEDc_origami(String key, iSiKIT2_origami.drariRen_2 value,
                                boolean sendNow) {
        pendingCount += 1;
        synchronized (pendingEvents) {
            pendingEvents.add(new K0Gmee1_origami_2(key, value));
        }
        SytaZa_2.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + key);
        // Flush once 10 events are queued or when sending is forced
        if (pendingCount >= 10 || sendNow) {
            pendingCount = 0;
            requestSend();
        }
    }

    private void flushEvents() {
        if (!selvaRix_2.dITsICi_origami(mContext) ||
                TextUtils.isEmpty(QuasaNia_2.ihJuHsB_origami())
                || QuasaNia_2.tXIhhfS_origami() <= 0) {
            SytaZa_2.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            return;
        }
        if (!initialized) {
            sendInitRequest();
            return;
        }
        synchronized (lock) {
            if (!enabled) {
                Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                return;
            }
            String uiId = "" + id;
            List<K0Gmee1_origami_2> events = null;
            synchronized (pendingEvents) {
                if (pendingEvents.size() == 0) {
                    return;
                }
                events = new LinkedList<K0Gmee1_origami_2>();
                uiId = "" + id;
                Iterator<K0Gmee1_origami_2> iterator = pendingEvents.iterator();
                while (iterator.hasNext()) {
                    K0Gmee1_origami_2 event = iterator.next();
                    events.add(event);
                    iterator.remove();
                }
            }
            if (events == null || events.isEmpty()) {
                return;
            }
            final List<K0Gmee1_origami_2> backupEvents = new LinkedList<K0Gmee1_origami_2>(events);
            boolean sendSuccess = sendEvents(events);
            if (!sendSuccess) {
                for (K0Gmee1_origami_2 event : backupEvents) {
                    event.fRDkEDc_origami(0L);
                    event.ITZkAFn_origami(0);
                }
                synchronized (pendingEvents) {
                    pendingEvents.addAll(0, backupEvents);
                }
                events.clear();
            }
        }
    }

    /**
     * 分发事件
     */
    private boolean sendEvents(List<K0Gmee1_origami_2> events) {
        long appId = QuasaNia_2.tXIhhfS_origami();
        String appVn = TorneVio_2.getVerName(drariRen_2.getContext());
        int appVc = TorneVio_2.getVerCode(drariRen_2.getContext());
        final int eventCurrentId = GarraVio_2.getCurrentTime();
        JSONArray eventArray = new JSONArray();
        JSONObject subeventObject = new JSONObject();
        try {
            Iterator<K0Gmee1_origami_2> iterator = events.iterator();
            long maxServerId = getMaxServerId();
            long lastEventServerId = maxServerId;
            while (iterator.hasNext()) {
                K0Gmee1_origami_2 event = iterator.next();
                event.ITZkAFn_origami(event.qUYoaW8_origami() + 1);

                // Assign a server id to events that don't have one yet
                if (event.f9FFBvS_origami() == 0) {
                    maxServerId += 1;
                    updateMaxServerId(maxServerId);
                    event.fRDkEDc_origami(maxServerId);
                }
                lastEventServerId = event.f9FFBvS_origami();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), event.f9FFBvS_origami());
                jsonObject.put(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), event.jX0cNMN_origami());
                jsonObject.put(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), event.vuNrPW5_origami());
                jsonObject.put(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""),
                        event.KsZkb2H_origami().toJSONObject());
                eventArray.put(jsonObject);
            }

            subeventObject.put(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), appId);
            subeventObject.put(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), QuasaNia_2.ihJuHsB_origami());
            subeventObject.put(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), lastEventServerId);
            subeventObject.put(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), eventCurrentId);
            subeventObject.put(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), appVn);
            subeventObject.put(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), appVc);
            subeventObject.put(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), eventArray.toString());

            id += 1;

            long localId = System.currentTimeMillis();
            if (id < localId) {
                id = localId;
            }
            subeventObject.put(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), id);
            Log.d(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + lastEventServerId +
                    fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + id);
            String content = subeventObject.toString();
            if (SytaZa_2.getDebug()) {
                SytaZa_2.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + content);
            }
            String url = getSendUrl("");

            String ret = dalnoVio.TorneVio_2.s4TpM1i_origami(url, content);
            if (SytaZa_2.getDebug()) {
                SytaZa_2.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + ret);
            }
            if (ret == null) {
                try {
                    dalnoVio.fRDkEDc_origami_2.fRDkEDc_origami(drariRen_2.getContext(),
                            fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + url);
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            } else {
                try {
                    JSONObject json = new JSONObject(ret);
                    long statusCode =
                            json.getLong(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                    if (statusCode != 0) {
                        return false;
                    } else {
                        JSONObject responseObject = json.getJSONObject(
                                fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                        handleResponse(responseObject, events);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 服务器返回的json解析
     */
    private void handleResponse(JSONObject object, List<K0Gmee1_origami_2> events) {
        try {
            long serverId = object.getLong(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            String type = object.getString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            JSONArray response = object.getJSONArray(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));

            List<K0Gmee1_origami_2> retryEvents = new LinkedList<K0Gmee1_origami_2>();
            if (response != null && response.length() > 0 && events != null && events.size() > 0) {
                for (int i = 0; i < response.length(); i++) {
                    JSONObject eventObject = response.getJSONObject(i);
                    long serverId2 = eventObject.getLong(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                    int status = eventObject.getInt(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                    if (status == -1) {
                        Log.d(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + serverId2);
                        for (K0Gmee1_origami_2 event : events) {
                            if (event.f9FFBvS_origami() == serverId2) {
                                int retryCount = event.qUYoaW8_origami();
                                Log.d(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + serverId2 +
                                        fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + retryCount);
                                if (retryCount == 1) {
                                    event.fRDkEDc_origami(0L);
                                    event.ITZkAFn_origami(0);
                                    retryEvents.add(event);
                                }
                            }
                        }
                    }
                }
            }

            updateMaxServerId(serverId);

            if (!retryEvents.isEmpty()) {
                synchronized (pendingEvents) {
                    pendingEvents.addAll(0, retryEvents);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeExpired(List<K0Gmee1_origami_2> events, final int currentTime) {
        Iterator<K0Gmee1_origami_2> iter = events.iterator();
        while (iter.hasNext()) {
            K0Gmee1_origami_2 event = iter.next();
            long lostPoint = event.f9FFBvS_origami();
            if (lostPoint != 0 &&
                    currentTime >= lostPoint) {
                Log.d(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + event.f9FFBvS_origami());
                iter.remove();
            }
        }
    }

    private void removeExpired(Map<Long, List<K0Gmee1_origami_2>> events,
                                 final int currentTime) {
        if (events == null) {
            return;
        }
        Iterator<Map.Entry<Long, List<K0Gmee1_origami_2>>> iter = events.entrySet().iterator();
        while (iter.hasNext()) {
            List<K0Gmee1_origami_2> eventList = iter.next().getValue();
            removeExpired(eventList, currentTime);
            if (eventList.isEmpty()) {
                iter.remove();
            }
        }
    }

    @Override
    public void ChyHmwg_origami() {
        retryCount = 0;
        requestSend();
    }

    @Override
    public void onPause() {
        requestSend();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void MoudaIm_origami() {
        schedulePeriodic();
    }

    @Override
    public void K0Gmee1_origami(boolean enable) {
        enabled = enable;
        if (enabled) {
            requestSend();
        }
    }

    private String composeUrl(String endpoint, String query) {
        String result = "";
        try {
            String base = GarraVio_2.getByKey(
                    drariRen_2.getContext(),
                    fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""),
                    "");

            if (SytaZa_2.getDebug()) {
                Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + base);
            }
            Uri baseUri = Uri.parse(base);
            String scheme = baseUri.getScheme();
            String authority = baseUri.getHost();
            String path = baseUri.getPath();
            String origin = baseUri.getQuery();
            String request = origin;
            if (!TextUtils.isEmpty(query)) {
                request = origin;
                if (!TextUtils.isEmpty(origin) &&
                        !TextUtils.equals(origin, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""))) {
                    request = origin + fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + query;
                } else {
                    request = query;
                }
            }

            if (SytaZa_2.getDebug()) {
                Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + scheme +
                        fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + authority +
                        fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + path +
                        fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + request);
            }

            if (!TextUtils.isEmpty(path) && path.length() > 0 && path.charAt(path.length() - 1) == '/') {
                path = path.substring(0, path.length() - 1);
            }
            result = scheme +
                    fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") +
                    authority +
                    path +
                    endpoint +
                    (TextUtils.isEmpty(request) ? "" : (fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")
                            + request));
            if (SytaZa_2.getDebug()) {
                Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + endpoint +
                        fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + result);
            }
        } catch (Exception e) {
        }
        return result;
    }

    private String getTrackingUrl(String qup) {
        return composeUrl(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), qup);
    }

    private String getSendUrl(String qup) {
        return composeUrl(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), qup);
    }


    private void sendInitRequest() {
        if (initialized || requestInFlight) {
            return;
        }
        if (!selvaRix_2.dITsICi_origami(mContext)) {
            return;
        }
        try {
            final String url = getTrackingUrl(
                    fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") +
                            QuasaNia_2.tXIhhfS_origami() +
                            fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") +
                            QuasaNia_2.ihJuHsB_origami() +
                            fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") +
                            System.currentTimeMillis());
            requestInFlight = true;
            dalnoVio.TorneVio_2.fRDkEDc_origami(url, new OUcNgZp_origami.K0Gmee1_origami_2() {
                @Override
                public void fRDkEDc_origami(OUcNgZp_origami.GarraVio_2 call, IOException e) {
                    requestInFlight = false;
                }

                @Override
                public void fRDkEDc_origami(OUcNgZp_origami.GarraVio_2 call, JBBpAtb_origami_2 response) throws IOException {
                    requestInFlight = false;
                    try {
                        String ret = response.eofOUBP_origami().string();
                        if (ret != null) {
                            JSONObject json = new JSONObject(ret);
                            long statusCode =
                                    json.getLong(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                            if (statusCode != 0) {
                                try {
                                    dalnoVio.fRDkEDc_origami_2.fRDkEDc_origami(drariRen_2.getContext(),
                                            fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + statusCode);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                JSONObject detailObject = json.getJSONObject(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                                long maxid = (detailObject.getLong(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")));
                                updateMaxServerId(maxid);
                                initialized = true;
                                requestSend();
                                Log.v(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""),
                                        fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") +
                                                maxid);
                            }
                        } else {
                            try {
                                dalnoVio.fRDkEDc_origami_2.fRDkEDc_origami(
                                        drariRen_2.getContext(),
                                        fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + url);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        requestInFlight = false;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            requestInFlight = false;
        }
    }

    private void updateMaxServerId(long serverId) {
        if (maxServerId < serverId) {
            maxServerId = serverId;
        } else {
            Log.d(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        }
    }

    private long getMaxServerId() {
        return maxServerId;
    }
}
