/*
 * Queues named events and posts them in batches to a server whose base URL is read from stored
 * preferences. enqueue adds to a shared pending list and sends message 1 to a background handler
 * thread, which runs flushEvents; init must run before enqueue, since scheduleFlush uses the
 * handler. A flush goes ahead only with a network connection and a non-empty uid. It snapshots the
 * list, numbers events from a persisted sequence counter (fetched from the server when none is
 * stored), and puts the batch back at the front of the list when the request fails.
 */
package SynoRix;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.DebugLog;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class EventDispatcher {

    private static String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    private Handler handler;
    private HandlerThread handlerThread;
    /**
     * Shared between callers of enqueue and the handler thread; every access synchronizes on this
     * list.
     */
    private final List<PendingEvent> pendingEvents = new LinkedList<>();
    private Context mContext;

    public EventDispatcher() {
        mContext = ContextHolder.getContext();
    }

    public void init() {

        // The handler is bound to this thread's looper, so flushEvents and the blocking HTTP calls
        // it makes run off the caller's thread.
        handlerThread = new HandlerThread(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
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

    void close() {
        if (handler != null) handler.removeCallbacksAndMessages(handler);
        // quit stops the looper and drops any messages still queued.
        if (handlerThread != null) handlerThread.quit();
    }

    void enqueue(String eventName, Events.Event values) {
        synchronized (pendingEvents) {
            pendingEvents.add(new PendingEvent(eventName, values));
        }
        DebugLog.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        scheduleFlush(1);
    }

    /**
     * Removing a queued message with the same what before sending collapses bursts: ten enqueues
     * while the thread is busy leave one pending flush, which then sends all ten events in one
     * batch.
     */
    void scheduleFlush(int what) {
        handler.removeMessages(what);
        handler.sendEmptyMessage(what);
    }

    private void flushEvents() {
        // Events stay queued when offline or without a uid; within this class only enqueue
        // schedules another flush, so they go out with a later enqueue.
        if (!veldaTro.DeviceUtils.isNetworkConnected(mContext) || TextUtils.isEmpty(UidProvider.getUid())) {
            DebugLog.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            return;
        }
        List<PendingEvent> eventList;
        // Copying and clearing under the lock lets new enqueues proceed while the snapshot is
        // sent.
        synchronized (pendingEvents) {
            if (pendingEvents.size() == 0) return;
            eventList = new LinkedList<>(pendingEvents);
            pendingEvents.clear();

        }
        sendEvents(eventList);
    }

    private void sendEvents(List<PendingEvent> eventList) {
        // Events still at sequence 0 are recorded before buildPayload numbers them, so a -1 reply
        // can requeue exactly those.
        List<PendingEvent> failedEvents = new LinkedList<>();
        for (PendingEvent event : eventList) {
            if (event.getSequence() == 0) failedEvents.add(event);
        }
        JSONObject postData = buildPayload(eventList);
        if (postData == null) {
            DebugLog.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            synchronized (pendingEvents) {
                // Inserting at index 0 puts the batch back ahead of newer events, keeping their
                // order.
                pendingEvents.addAll(0, eventList);
            }
            return;
        }
        String body = postData.toString();
        DebugLog.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + body);
        String result = AppUtils.postHttp(buildUrl(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")), body);
        // A null result means the request failed; the whole batch is requeued and keeps the
        // numbers already assigned, so a resend carries the same numbers.
        if (result == null) {
            DebugLog.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + body);
            synchronized (pendingEvents) {
                pendingEvents.addAll(0, eventList);
            }
        } else {
            try {

                JSONObject jsResult = new JSONObject(result);
                // getInt throws if the key is missing, which lands in the catch below and requeues
                // the whole batch.
                int code = jsResult.getInt(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                DebugLog.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + result);
                // A nonzero code other than -1 is only logged; the batch is not requeued.
                if(code != 0) {
                    Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + result);
                }
                // On -1, reset the stored sequence and requeue the events numbered in this batch
                if (code == -1) {
                    saveSequence(0);
                    // With the stored counter back at 0, the next buildPayload fetches a fresh
                    // start value and renumbers these events.
                    for (PendingEvent f : failedEvents) {
                        f.setSequence(0);
                    }
                    synchronized (pendingEvents) {
                        pendingEvents.addAll(0, failedEvents);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                synchronized (pendingEvents) {
                    pendingEvents.addAll(0, eventList);
                }
            }
        }
    }


    /**
     * Builds the request body, giving consecutive numbers after the stored counter to events that
     * have none and saving the new counter before the send. Returns null when fetching a start
     * value fails or JSON building throws.
     */
    private JSONObject buildPayload(List<PendingEvent> eventList) {
        String uid = UidProvider.getUid();
        int time = AppUtils.getCurrentTime();
        JSONArray eventArray = new JSONArray();
        JSONObject postData = new JSONObject();
        try {
            long seq = getStoredSequence();
            // No stored sequence yet: request the starting value from the server
            if (seq == 0) {
                JSONObject reqJo = new JSONObject();
                reqJo.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), uid);
                DebugLog.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                String result = AppUtils.postHttp(buildUrl(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")), reqJo.toString());
                if (result == null) {
                    DebugLog.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                    return null;
                }
                JSONObject jsResult = new JSONObject(result);
                int code = jsResult.optInt(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                if (code != 0) {
                    DebugLog.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + code);
                    return null;
                }
                // optLong gives 0 when the key is absent, so numbering then starts at 1.
                seq = jsResult.optLong(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            }
            // The first new number in this batch: a stored counter of 41 gives 42, and three
            // unnumbered events get 42, 43 and 44, after which 44 is saved.
            postData.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), seq + 1);
            DebugLog.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "")
                    + (seq + 1) + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + eventList.size());
            for (PendingEvent event : eventList) {
                // Events requeued after a failed send keep their earlier number and do not advance
                // the counter.
                if (event.getSequence() == 0) {
                    seq++;
                    event.setSequence(seq);
                }
                JSONObject eventJo = new JSONObject();
                eventJo.put(fRDkEDc_origami.Decoder.decode(new byte[] { }, ""), event.getSequence());
                eventJo.put(fRDkEDc_origami.Decoder.decode(new byte[] { }, ""), event.getTime());
                eventJo.put(fRDkEDc_origami.Decoder.decode(new byte[] { }, ""), event.getEventName());
                eventJo.put(fRDkEDc_origami.Decoder.decode(new byte[] { }, ""), event.getData().toJSONObject());
                eventArray.put(eventJo);
            }
            // Saved before the send, so numbers handed out here stay used even if the request then
            // fails.
            saveSequence(seq);
            postData.put(fRDkEDc_origami.Decoder.decode(new byte[] { }, ""), time);
            postData.put(fRDkEDc_origami.Decoder.decode(new byte[] { }, ""), uid);
            postData.put(fRDkEDc_origami.Decoder.decode(new byte[] { }, ""), eventArray);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return postData;
    }

    private long getStoredSequence() {
        // Defaults to 0 when nothing is stored, which buildPayload takes as the signal to ask the
        // server for a start value.
        return AppUtils.getByKey(mContext, fRDkEDc_origami.Decoder.decode(new byte[] { }, ""), 0L);
    }

    private void saveSequence(long sequence) {
        AppUtils.putAndCommitKey(mContext, fRDkEDc_origami.Decoder.decode(new byte[] { }, ""), sequence);
    }

    private String buildUrl(String action) {
        // The action is appended to the stored base with no separator added.
        String url = AppUtils.getByKey(mContext, fRDkEDc_origami.Decoder.decode(new byte[] { }, ""), "");
        return url + action;
    }
}
