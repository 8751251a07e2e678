/*
 * Holds analytics events in an in-memory queue and posts them to a backend in JSON batches from a
 * dedicated background thread. enqueue adds to pendingEvents and, every tenth call or when forced,
 * posts message 1 to the worker handler; a repeating 60-second task on the shared ContextHolder
 * handler posts the same message. On the worker, flushEvents needs network, a user id and a
 * finished handshake (sendInitRequest, which seeds maxServerId from the server). It then drains
 * the queue, numbers new events above maxServerId, sends them, and puts the batch back at the
 * queue front if the send fails.
 */
package SynoRix;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.DebugLog;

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
public class EventQueueManager implements EventSender {

    /**
     * Bound to handlerThread's looper, so every flush runs here one at a time and the synchronous
     * HTTP post in sendEvents never blocks the caller's thread.
     */
    private Handler handler;
    private HandlerThread handlerThread;

    // List of all pending events to be sent to server
    private final List<PendingEvent> pendingEvents = new LinkedList<PendingEvent>();

    private final Map<String, List<PendingEvent>> eventsByKey
            = new HashMap<String, List<PendingEvent>>();

    private static String TAG = "";

    static {
        // Set once when the class loads and used as the log tag by every log call in this class.
        TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    }

    private final Context mContext;

    /**
     * Counts enqueue calls since the last triggered flush, not the queue size; events put back
     * after a failed send are not counted.
     */
    private int pendingCount = 0;
    /**
     * Guards the enabled check and the whole drain, send and requeue sequence in flushEvents.
     */
    private final Object lock = new Object();
    private boolean enabled = true;
    /**
     * Becomes true only after a handshake response with status 0; until then flushEvents starts
     * the handshake instead of sending.
     */
    private boolean initialized = false;
    /**
     * Blocks a second handshake while one is pending; both OkHttp callbacks clear it.
     */
    private boolean requestInFlight = false;
    private boolean debuggable = false;

    long lastSendTime = 0;

    int retryCount = 0;

    /**
     * Batch id, starting at the construction time in milliseconds; sendEvents raises it before
     * each batch so it only grows for the life of the object.
     */
    private long id = System.currentTimeMillis();

    /**
     * Highest event sequence known so far, fed by the handshake, by numbering in sendEvents and by
     * each send response; updateMaxServerId only ever raises it.
     */
    private long maxServerId = 0;

    /**
     * Runs on the shared ContextHolder handler but only posts to the worker, so no network work
     * happens on that thread; it re-posts itself so the loop continues until cancelPeriodic.
     */
    private final Runnable periodicTask = new Runnable() {
        @Override
        public void run() {
            requestSend();

            // Schedule next run after 60 seconds.
            schedulePeriodic();
        }
    };

    /**
     * initHandler must run before sendInitRequest because a successful handshake calls
     * requestSend, which posts to handler.
     */
    EventQueueManager() {
        this.mContext = ContextHolder.getContext();
        debuggable = DeviceInfo.isDebuggable(mContext);
        initHandler();

        schedulePeriodic();

        long appId = UidProvider.getUidLong();
        String ouid = UidProvider.getUidValue();
        // Here an id of zero is accepted, while flushEvents needs a value above zero.
        if (appId >= 0 && !TextUtils.isEmpty(ouid)) {
            sendInitRequest();
        }
    }

    /**
     * Schedule requests to be sent at an interval in a loop.
     */
    private void schedulePeriodic() {
        // Removing before posting keeps at most one pending copy of periodicTask, so repeated
        // calls restart the 60-second countdown instead of stacking runs; exceptions are
        // swallowed, so scheduling does nothing if the shared handler is unavailable.
        try {
            ContextHolder.getHandler().removeCallbacks(periodicTask);
        } catch (Exception e) {
        }
        try {
            ContextHolder.getHandler().postDelayed(periodicTask, 60L * 1000L);
        } catch (Exception e) {
        }
    }

    /**
     * Stops the periodic loop; exceptions are ignored as in schedulePeriodic.
     */
    private void cancelPeriodic() {
        try {
            ContextHolder.getHandler().removeCallbacks(periodicTask);
        } catch (Exception e) {
        }
    }

    private void initHandler() {
        // The thread is started before the Handler is built because getLooper waits for a running
        // thread's looper.
        handlerThread = new HandlerThread(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only message 1 triggers work; any other message id is ignored.
                if (msg.what == 1) {
                    flushEvents();
                }
            }
        };
    }

    public void postMessage(int msgId) {
        // Removing queued messages with the same id first coalesces bursts: many requestSend calls
        // made while a flush runs leave at most one more flush queued.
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
    public void flush() {
        requestSend();
    }

    /**
     * Add new event to queue
     */
    @Override
    public void enqueue(String key, Events.Event value,
                                boolean sendNow) {
        pendingCount += 1;
        synchronized (pendingEvents) {
            pendingEvents.add(new PendingEvent(key, value));
        }
        DebugLog.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + key);
        // Flush once 10 events are queued or when sending is forced
        if (pendingCount >= 10 || sendNow) {
            // Resetting starts the next count of ten; for example nine enqueues then one with
            // sendNow true flushes all ten and the counter starts again at zero.
            pendingCount = 0;
            requestSend();
        }
    }

    /**
     * Runs only on the worker thread; if any precondition fails, events stay queued until the next
     * trigger.
     */
    private void flushEvents() {
        if (!veldaTro.DeviceUtils.isNetworkConnected(mContext) ||
                TextUtils.isEmpty(UidProvider.getUidValue())
                || UidProvider.getUidLong() <= 0) {
            DebugLog.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            return;
        }
        // Starts the handshake and returns; its success handler calls requestSend, so the queued
        // events go out on that later flush.
        if (!initialized) {
            sendInitRequest();
            return;
        }
        synchronized (lock) {
            if (!enabled) {
                Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                return;
            }
            String uiId = "" + id;
            List<PendingEvent> events = null;
            synchronized (pendingEvents) {
                if (pendingEvents.size() == 0) {
                    return;
                }
                // Moves every queued event into a local list and empties the shared queue under
                // its monitor, so events enqueued during the HTTP request go to the next batch.
                events = new LinkedList<PendingEvent>();
                uiId = "" + id;
                Iterator<PendingEvent> iterator = pendingEvents.iterator();
                while (iterator.hasNext()) {
                    PendingEvent event = iterator.next();
                    events.add(event);
                    iterator.remove();
                }
            }
            if (events == null || events.isEmpty()) {
                return;
            }
            // sendEvents changes sequence and retry counts on the events, so the copy keeps the
            // batch in its original order for requeueing.
            final List<PendingEvent> backupEvents = new LinkedList<PendingEvent>(events);
            boolean sendSuccess = sendEvents(events);
            if (!sendSuccess) {
                for (PendingEvent event : backupEvents) {
                    // Clearing the sequence makes sendEvents give the event a fresh number on the
                    // next attempt.
                    event.setSequence(0L);
                    event.setRetryCount(0);
                }
                synchronized (pendingEvents) {
                    // Inserting at index 0 keeps order: if batch [a, b] fails while c was
                    // enqueued, the queue becomes [a, b, c].
                    pendingEvents.addAll(0, backupEvents);
                }
                events.clear();
            }
        }
    }

    /**
     * 分发事件
     */
    private boolean sendEvents(List<PendingEvent> events) {
        // Returns true only when the server answers with status 0 and a readable nested object; a
        // null reply, a nonzero status or any parse error returns false so flushEvents requeues
        // the batch.
        long appId = UidProvider.getUidLong();
        String appVn = DeviceInfo.getVerName(ContextHolder.getContext());
        int appVc = DeviceInfo.getVerCode(ContextHolder.getContext());
        final int eventCurrentId = AppUtils.getCurrentTime();
        JSONArray eventArray = new JSONArray();
        JSONObject subeventObject = new JSONObject();
        try {
            Iterator<PendingEvent> iterator = events.iterator();
            // Numbering example: with maxServerId 100 and three unnumbered events they get 101,
            // 102 and 103, and lastEventServerId ends at 103. The field advances even if this send
            // later fails, so those events get 104 to 106 on the retry.
            long maxServerId = getMaxServerId();
            long lastEventServerId = maxServerId;
            while (iterator.hasNext()) {
                PendingEvent event = iterator.next();
                // Counts this attempt; handleResponse checks for the value 1.
                event.setRetryCount(event.getRetryCount() + 1);

                // Assign a server id to events that don't have one yet
                if (event.getSequence() == 0) {
                    maxServerId += 1;
                    updateMaxServerId(maxServerId);
                    event.setSequence(maxServerId);
                }
                lastEventServerId = event.getSequence();
                JSONObject jsonObject = new JSONObject();
                // Each event is sent with its sequence, time, name and its data as a JSON object.
                jsonObject.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), event.getSequence());
                jsonObject.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), event.getTime());
                jsonObject.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), event.getEventName());
                jsonObject.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                        event.getData().toJSONObject());
                eventArray.put(jsonObject);
            }

            subeventObject.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), appId);
            subeventObject.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), UidProvider.getUidValue());
            subeventObject.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), lastEventServerId);
            subeventObject.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), eventCurrentId);
            subeventObject.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), appVn);
            subeventObject.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), appVc);
            // The event array is stored as a string value, not as a nested JSON array.
            subeventObject.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), eventArray.toString());

            // Example: id 1000 and clock 5000 gives 1001, which is raised to 5000; two batches in
            // the same millisecond get 5000 and then 5001.
            id += 1;

            long localId = System.currentTimeMillis();
            if (id < localId) {
                id = localId;
            }
            subeventObject.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), id);
            Log.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + lastEventServerId +
                    fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + id);
            String content = subeventObject.toString();
            if (DebugLog.getDebug()) {
                DebugLog.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + content);
            }
            // An empty query leaves only the base URL's own query string.
            String url = getSendUrl("");

            // Synchronous post on the worker thread; a null reply is recorded through
            // EventReporter and counts as a failed send.
            String ret = dalnoVio.HttpHelper.postJson(url, content);
            if (DebugLog.getDebug()) {
                DebugLog.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + ret);
            }
            if (ret == null) {
                try {
                    dalnoVio.EventReporter.recordError(ContextHolder.getContext(),
                            fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + url);
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            } else {
                try {
                    JSONObject json = new JSONObject(ret);
                    long statusCode =
                            json.getLong(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                    // A nonzero status fails the whole batch, so every event in it is requeued.
                    if (statusCode != 0) {
                        return false;
                    } else {
                        JSONObject responseObject = json.getJSONObject(
                                fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                        // handleResponse can itself requeue single events even though this method
                        // then returns true.
                        handleResponse(responseObject, events);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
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
    private void handleResponse(JSONObject object, List<PendingEvent> events) {
        // Reads the server's sequence, a type string and a per-event status array. For each entry
        // with status -1 it finds the batch event with that sequence and requeues it when its
        // retry count is 1, clearing sequence and retry so it is renumbered and recounted. A
        // missing field throws before updateMaxServerId, so a malformed reply changes nothing here
        // while sendEvents still reports success.
        try {
            long serverId = object.getLong(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            String type = object.getString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            JSONArray response = object.getJSONArray(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));

            List<PendingEvent> retryEvents = new LinkedList<PendingEvent>();
            if (response != null && response.length() > 0 && events != null && events.size() > 0) {
                for (int i = 0; i < response.length(); i++) {
                    JSONObject eventObject = response.getJSONObject(i);
                    long eventServerId = eventObject.getLong(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                    int status = eventObject.getInt(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                    if (status == -1) {
                        Log.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + eventServerId);
                        for (PendingEvent event : events) {
                            if (event.getSequence() == eventServerId) {
                                int retryCount = event.getRetryCount();
                                Log.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + eventServerId +
                                        fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + retryCount);
                                if (retryCount == 1) {
                                    event.setSequence(0L);
                                    event.setRetryCount(0);
                                    retryEvents.add(event);
                                }
                            }
                        }
                    }
                }
            }

            // Example: local maximum 103 and server value 110 make the next new event 111; a lower
            // server value is ignored.
            updateMaxServerId(serverId);

            if (!retryEvents.isEmpty()) {
                synchronized (pendingEvents) {
                    // Requeued events go to the front, as in the failed-batch path of flushEvents.
                    pendingEvents.addAll(0, retryEvents);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes each event whose sequence is nonzero and not above currentTime; for example with
     * currentTime 500, sequences 0, 300 and 700 leave only 300 removed.
     */
    private void removeExpired(List<PendingEvent> events, final int currentTime) {
        Iterator<PendingEvent> iter = events.iterator();
        while (iter.hasNext()) {
            PendingEvent event = iter.next();
            long lostPoint = event.getSequence();
            if (lostPoint != 0 &&
                    currentTime >= lostPoint) {
                Log.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + event.getSequence());
                iter.remove();
            }
        }
    }

    /**
     * Applies the list overload to each map value and drops entries whose list becomes empty; a
     * null map is left as is.
     */
    private void removeExpired(Map<Long, List<PendingEvent>> events,
                                 final int currentTime) {
        if (events == null) {
            return;
        }
        Iterator<Map.Entry<Long, List<PendingEvent>>> iter = events.entrySet().iterator();
        while (iter.hasNext()) {
            List<PendingEvent> eventList = iter.next().getValue();
            removeExpired(eventList, currentTime);
            if (eventList.isEmpty()) {
                iter.remove();
            }
        }
    }

    @Override
    public void start() {
        // Resets the retryCount field, not the per-event counters, then requests a flush.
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
    public void stop() {
        // Restarts the 60-second countdown rather than cancelling it.
        schedulePeriodic();
    }

    @Override
    public void setEnabled(boolean enable) {
        // Disabling does not stop enqueue, so events pile up while flushEvents returns early;
        // re-enabling requests a flush to send that backlog.
        enabled = enable;
        if (enabled) {
            requestSend();
        }
    }

    /**
     * Reads a base URL from AppUtils.getByKey, defaulting to empty, and splits it with Uri into
     * scheme, host, path and query. Only the host is kept as authority, so any port or user info
     * in the base is dropped. Any exception returns the empty string.
     */
    private String composeUrl(String endpoint, String query) {
        String result = "";
        try {
            String base = AppUtils.getByKey(
                    ContextHolder.getContext(),
                    fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                    "");

            if (DebugLog.getDebug()) {
                Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + base);
            }
            Uri baseUri = Uri.parse(base);
            String scheme = baseUri.getScheme();
            String authority = baseUri.getHost();
            String path = baseUri.getPath();
            String origin = baseUri.getQuery();
            String request = origin;
            // With an empty query the base query is used alone; otherwise the query is joined to a
            // non-empty base query with a separator, or replaces the base query when that is empty
            // or equals a fixed value.
            if (!TextUtils.isEmpty(query)) {
                request = origin;
                if (!TextUtils.isEmpty(origin) &&
                        !TextUtils.equals(origin, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                    request = origin + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + query;
                } else {
                    request = query;
                }
            }

            if (DebugLog.getDebug()) {
                Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + scheme +
                        fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + authority +
                        fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + path +
                        fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + request);
            }

            // Strips one trailing slash so the endpoint is not joined with a double slash; for
            // example path "/api/" becomes "/api" before the endpoint is added.
            if (!TextUtils.isEmpty(path) && path.length() > 0 && path.charAt(path.length() - 1) == '/') {
                path = path.substring(0, path.length() - 1);
            }
            // The query part and its separator are added only when request is non-empty.
            result = scheme +
                    fRDkEDc_origami.Decoder.decode(new byte[]{}, "") +
                    authority +
                    path +
                    endpoint +
                    (TextUtils.isEmpty(request) ? "" : (fRDkEDc_origami.Decoder.decode(new byte[]{}, "")
                            + request));
            if (DebugLog.getDebug()) {
                Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + endpoint +
                        fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + result);
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Used for the handshake; getSendUrl differs only in its fixed endpoint and is used for batch
     * posts.
     */
    private String getTrackingUrl(String query) {
        return composeUrl(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), query);
    }

    private String getSendUrl(String query) {
        return composeUrl(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), query);
    }


    /**
     * The guard makes repeated calls harmless while a handshake is pending or done. The query
     * carries both user id values and the current time, so each request URL is different.
     */
    private void sendInitRequest() {
        if (initialized || requestInFlight) {
            return;
        }
        if (!veldaTro.DeviceUtils.isNetworkConnected(mContext)) {
            return;
        }
        try {
            final String url = getTrackingUrl(
                    fRDkEDc_origami.Decoder.decode(new byte[]{}, "") +
                            UidProvider.getUidLong() +
                            fRDkEDc_origami.Decoder.decode(new byte[]{}, "") +
                            UidProvider.getUidValue() +
                            fRDkEDc_origami.Decoder.decode(new byte[]{}, "") +
                            System.currentTimeMillis());
            // Set before the async call so concurrent calls stop at the guard; onFailure,
            // onResponse and the outer catch each clear it.
            requestInFlight = true;
            dalnoVio.HttpHelper.getAsync(url, new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    requestInFlight = false;
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                    requestInFlight = false;
                    try {
                        // Runs on an OkHttp thread; a nonzero status or null body is only
                        // recorded, so initialized stays false and the next flush tries the
                        // handshake again.
                        String ret = response.body().string();
                        if (ret != null) {
                            JSONObject json = new JSONObject(ret);
                            long statusCode =
                                    json.getLong(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                            if (statusCode != 0) {
                                try {
                                    dalnoVio.EventReporter.recordError(ContextHolder.getContext(),
                                            fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + statusCode);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                JSONObject detailObject = json.getJSONObject(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                                long maxid = (detailObject.getLong(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")));
                                // maxServerId is seeded and initialized set before requestSend, so
                                // the flush it posts passes the check in flushEvents and numbers
                                // events above the server's value.
                                updateMaxServerId(maxid);
                                initialized = true;
                                requestSend();
                                Log.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                                        fRDkEDc_origami.Decoder.decode(new byte[]{}, "") +
                                                maxid);
                            }
                        } else {
                            try {
                                dalnoVio.EventReporter.recordError(
                                        ContextHolder.getContext(),
                                        fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + url);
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

    /**
     * Only raises the value; for example 100 followed by 90 stays at 100 and just logs.
     */
    private void updateMaxServerId(long serverId) {
        if (maxServerId < serverId) {
            maxServerId = serverId;
        } else {
            Log.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        }
    }

    private long getMaxServerId() {
        return maxServerId;
    }
}
