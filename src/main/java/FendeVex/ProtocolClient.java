/*
 * Encodes and decodes packet text carried by VelneLia.SocketManager. onOpen sends the connect
 * packet, and the server's reply goes to the connect handler. emit numbers each event with a new
 * acknowledgement id and keeps its callback until the acknowledgement frame with that id arrives.
 * Incoming events go to every listener registered for their name with on. Close, failure and
 * recycle drop pending acknowledgements, and recycle also stops all later frame handling.
 */
package FendeVex;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Event/acknowledgement protocol client over the socket of VelneLia.SocketManager. Each frame is the UTF-8 text of
 * one packet: a type digit (0 connect, 2 event, 3 acknowledgement, 4 error), an optional acknowledgement id and JSON
 * (an event is [name, data], an acknowledgement [data]).
 */
public class ProtocolClient {
    private static final String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    private static final char CONNECT = '0';
    private static final char EVENT = '2';
    private static final char ACK = '3';
    private static final char ERROR = '4';

    private boolean verbose;
    /**
     * volatile so a recycle on one thread is seen by frame handling on another.
     */
    private volatile boolean recycled;
    private ResultHandler connectHandler;
    private ZdK7HAI_origami.TextListener textListener;
    private ZdK7HAI_origami.ErrorListener errorListener;
    /**
     * Concurrent maps and copy-on-write lists let listeners be added while frames are being
     * dispatched.
     */
    private final Map<String, List<ZdK7HAI_origami.ServerEventListener>> eventListeners = new ConcurrentHashMap<>();
    private final Map<Integer, ZdK7HAI_origami.ServerEventListener> acks = new ConcurrentHashMap<>();
    /**
     * The first id is 1, and ids are never reused within one client, even after a failed send.
     */
    private final AtomicInteger nextAckId = new AtomicInteger();

    public void setVerboseLogging(boolean verbose) {
        this.verbose = verbose;
    }

    public void recycle() {
        recycled = true;
        eventListeners.clear();
        acks.clear();
    }

    public void setConnectHandler(ResultHandler handler) {
        connectHandler = handler;
    }

    public void setTextListener(ZdK7HAI_origami.TextListener listener) {
        textListener = listener;
    }

    public void setErrorListener(ZdK7HAI_origami.ErrorListener listener) {
        errorListener = listener;
    }

    public void on(String event, ZdK7HAI_origami.ServerEventListener listener) {
        List<ZdK7HAI_origami.ServerEventListener> list = eventListeners.get(event);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            eventListeners.put(event, list);
        }
        // Adding the same listener twice makes it run twice for each event.
        list.add(listener);
    }

    // Emits an event whose answer reaches the acknowledgement
    public boolean emit(String event, String json, ZdK7HAI_origami.ServerEventListener ack) {
        try {
            JSONArray packet = new JSONArray();
            packet.put(event);
            // json must hold one JSON value, or parsing throws and false is returned with no
            // callback stored. Example: event "x", json {"a":1} and id 7 give the frame
            // 27["x",{"a":1}].
            packet.put(new JSONTokener(json).nextValue());
            int id = nextAckId.incrementAndGet();
            // The callback is stored before sending so a fast reply can find it, and it is removed
            // again when the send fails.
            acks.put(id, ack);
            if (send(EVENT + String.valueOf(id) + packet)) {
                return true;
            }
            acks.remove(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean send(String frame) {
        if (verbose) Log.v(TAG, frame);
        return VelneLia.SocketManager.getInstance().sendBytes(frame.getBytes(StandardCharsets.UTF_8));
    }

    // The socket is open: start the handshake
    public void onOpen() {
        // The connect packet is the single character 0, with no id and no body.
        send(String.valueOf(CONNECT));
    }

    // A frame from the server
    public void onFrame(ByteBuffer buffer) {
        if (recycled) return;
        String text = StandardCharsets.UTF_8.decode(buffer).toString();
        if (verbose) Log.v(TAG, text);
        // The text listener sees every frame before parsing, including empty and unparseable ones.
        if (textListener != null) textListener.onText(text);
        if (text.isEmpty()) return;
        try {
            char type = text.charAt(0);
            int i = 1;
            while (i < text.length() && Character.isDigit(text.charAt(i))) i++;
            // A digit run too long for an int throws here and is reported as an error below.
            int id = i > 1 ? Integer.parseInt(text.substring(1, i)) : -1;
            String body = text.substring(i);
            switch (type) {
                case CONNECT:
                    if (connectHandler != null) {
                        // An empty body is treated as an empty JSON object.
                        connectHandler.onResult(this, body.isEmpty() ? new JSONObject() : new JSONObject(body));
                    }
                    break;
                case EVENT: {
                    JSONArray packet = new JSONArray(body);
                    List<ZdK7HAI_origami.ServerEventListener> list = eventListeners.get(packet.getString(0));
                    if (list != null) {
                        for (ZdK7HAI_origami.ServerEventListener listener : list) {
                            // Each listener gets its own Payload of element 1, and opt gives null
                            // when the event has no data.
                            listener.onEvent(new dglmK2N_origami.Packet.Payload(packet.opt(1)));
                        }
                    }
                    break;
                }
                case ACK: {
                    JSONArray packet = new JSONArray(body);
                    // Removing the callback makes each acknowledgement fire at most once. Unknown
                    // ids and -1 are ignored.
                    ZdK7HAI_origami.ServerEventListener ack = acks.remove(id);
                    if (ack != null) {
                        ack.onEvent(new dglmK2N_origami.Packet.Payload(packet.opt(0)));
                    }
                    break;
                }
                case ERROR:
                    if (errorListener != null) errorListener.onError();
                    break;
            }
        } catch (Exception e) {
            // Any parse failure ends in the same call as a type 4 frame, with no details passed.
            if (errorListener != null) errorListener.onError();
        }
    }

    // The socket closed
    public void onClosed(int code, String reason) {
        // Pending callbacks are dropped without being called, so the callers waiting on them never
        // get an answer.
        acks.clear();
    }

    // The socket failed
    public void onFailure(String message) {
        acks.clear();
    }
}
