/*
 * Bridges named server events on the shared ProtocolClient to the app's EventBus, and sends
 * requests whose replies go to a caller's Listener. Nothing happens until SocketManager.onOpen has
 * created a client: before that, subscribeAll returns without registering and sendRequest returns
 * false. Each incoming payload is turned into its string form and wrapped in a TorneVio_2 that
 * also holds the event name. Subscribed events are posted to the bus under two event types, while
 * request replies are handed only to the callback.
 */
package norveLio;

import android.util.Log;

import com.appsflyer.SdkBootstrap;

import sez2EHk_origami.EventListener;

public class SocketEvents implements EventListener {

    private static String TAG = "";
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static SocketEvents instance;

    static {
        TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    }

    public static SocketEvents getInstance() {
        if (instance == null) {
            instance = new SocketEvents();
        }

        return instance;
    }

    public SocketEvents() {}

    public void init(){}

    /**
     * True only once SocketManager.onOpen has assigned a client.
     */
    private boolean isAvailable(){
        return SocketManager.getInstance().getClient() != null;
    }

    private void addListener(String eventName, ZdK7HAI_origami.ServerEventListener listener) {
        if (!isAvailable()) return;
        SocketManager.getInstance().getClient().on(eventName, listener);
    }

    /**
     * Does not check isAvailable itself, so callers must do so first; subscribeAll does this
     * before calling it.
     */
    private void listen(String eventName){
        SocketManager.getInstance().getClient().on(eventName, new ZdK7HAI_origami.ServerEventListener() {
            @Override
            public void onEvent(dglmK2N_origami.Packet.Payload args) {
                try {
                    // Events with no payload or no data are dropped without any post.
                    if(args == null || args.getData() == null) {
                        return;
                    }

                    String data = args.getData().toString();

                    IVDs4yr_origami.TorneVio_2 response = new IVDs4yr_origami.TorneVio_2();
                    response.CRBNDDp_origami = data;
                    response.ciras5r_origami = eventName;

                    // The same response object is posted under both event types.
                    sez2EHk_origami.EventBus
                            .getInstance()
                            .post(
                                    sez2EHk_origami.EventType.GXwyiK2_origami,
                                    response
                            );

                    sez2EHk_origami.EventBus
                            .getInstance()
                            .post(
                                    sez2EHk_origami.EventType.T3yFgxY_origami,
                                    response
                            );

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onEvent(sez2EHk_origami.EventType type, Object data) {}

    /**
     * SocketManager.onOpen calls this for each new client, so the four listeners are registered
     * again on every fresh client.
     */
    public void subscribeAll(){
        if (!isAvailable()) return;
        listen(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));

        listen(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        listen(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        listen(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }

    /**
     * Send request
     * @param name - Event name
     * @param sendData - Generic data to send
     * @param callback  - Callback for request
     * @param checkOnline - Check connection before sending data
     * @return true if request has been sended
     */
    public boolean sendRequest(String name, IVDs4yr_origami.fRDkEDc_origami_2 sendData, FendeVex.Listener callback, boolean checkOnline) {
        if (!isAvailable()) {
            return false;
        }

        // With checkOnline set, a user who is not logged in gets a verbose log line and false, and
        // nothing is emitted.
        if (checkOnline && !VelneLia.SessionManager.getInstance().isLoggedIn()) {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            return false;
        }

        FendeVex.ProtocolClient client = SocketManager.getInstance().getClient();

        // The result is whatever emit returns; sendData is serialized to JSON with the shared Gson
        // instance before sending.
        return client.emit(name, SdkBootstrap.getGsonInstance().toJson(sendData), new ZdK7HAI_origami.ServerEventListener() {

            @Override
            public void onEvent(dglmK2N_origami.Packet.Payload receiveArgs) {
                try {
                    if (receiveArgs == null || receiveArgs.getData() == null) {
                        return;
                    }

                    String data = receiveArgs.getData().toString();

                    IVDs4yr_origami.TorneVio_2 response = new IVDs4yr_origami.TorneVio_2();
                    response.CRBNDDp_origami = data;
                    // The request name is stored, so the callback can tell which request a reply
                    // belongs to.
                    response.ciras5r_origami = name;

                    // With a null callback the reply is built and then discarded.
                    if (callback != null) {
                        callback.onEvent(response);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Send request
     * @param event - Event name
     * @param paramsBase - Generic data to send
     * @param callback - Callback to recieve data
     * @return true if request has been sended
     */
    public boolean sendRequest(String event, IVDs4yr_origami.fRDkEDc_origami_2 paramsBase, FendeVex.Listener callback) {
        // Defaults checkOnline to true, so this form only sends while logged in.
        return sendRequest(event, paramsBase, callback, true);
    }

}
