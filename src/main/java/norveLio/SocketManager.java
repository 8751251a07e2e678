/*
 * Owns the single ProtocolClient and feeds it transport events. onOpen throws away any earlier
 * client, builds a new one, wires its connect, text and error handlers, subscribes SocketEvents
 * and only then calls client.onOpen. onMessage, onClosed and onFailure pass their input to the
 * current client and do nothing while there is none. Connect and text events reach the rest of the
 * app through EventBus posts.
 */
package norveLio;

import FendeVex.ProtocolClient;

import ZdK7HAI_origami.ErrorListener;
import ZdK7HAI_origami.TextListener;

import android.util.Log;

import com.appsflyer.CrashReporter;

import com.appsflyer.DebugLog;

import java.nio.ByteBuffer;

import org.json.JSONObject;

public class SocketManager {

    private static SocketManager instance;
    private ProtocolClient client;
    private long lastTimestamp = 0L;
    private static String TAG = "";

    static {
        TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    }

    public static SocketManager getInstance() {
        if (instance == null) {
            instance = new SocketManager();
        }

        return instance;
    }

    /**
     * Only forwards to SocketEvents.init; it does not create a client.
     */
    public void init(){
        SocketEvents.getInstance().init();
    }

    public ProtocolClient getClient(){
        return client;
    }

    /**
     * Returns lastTimestamp while it is above zero, otherwise the current wall-clock time, so with
     * the initial 0 each call returns System.currentTimeMillis().
     */
    public long getTimestamp(){
        return lastTimestamp > 0 ? lastTimestamp : System.currentTimeMillis();
    }

    public void onOpen(){
        // The earlier client is recycled and cleared before its replacement is built.
        if (client != null) {
            client.recycle();
            client = null;
        }

        client = new ProtocolClient();
        // Verbose logging follows the DebugLog debug flag.
        client.setVerboseLogging(DebugLog.getDebug());

        client.setConnectHandler(new FendeVex.ResultHandler() {
            @Override
            public void onResult(ProtocolClient socket, JSONObject jsonObject) {
                Log.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                        fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                // A successful connect is first reported to SdkFacade, then posted on the bus with
                // null data.
                lanreFen.SdkFacade.getInstance().trackProtocolConnected();

                sez2EHk_origami.EventBus
                        .getInstance()
                        .post(
                                sez2EHk_origami.EventType.yZD3weD_origami,
                                null
                        );
            }
        });

        client.setTextListener(new TextListener() {
            @Override
            public void onText(String text) {
                try {
                    // Raw text carries no event name, so only the data field is set.
                    IVDs4yr_origami.TorneVio_2 response = new IVDs4yr_origami.TorneVio_2();
                    response.CRBNDDp_origami = text;

                    sez2EHk_origami.EventBus
                            .getInstance()
                            .post(
                                    sez2EHk_origami.EventType.krGjXEs_origami,
                                    response
                            );

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        client.setErrorListener(new ErrorListener() {
            @Override
            public void onError() {
                try {
                    // Client errors are reported to CrashReporter, and any exception from
                    // reporting is swallowed.
                    CrashReporter.reportError(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));

                } catch (Exception e) {}
            }
        });

        // The client is already assigned at this point, so isAvailable is true and the
        // subscriptions go onto the new client before it opens.
        SocketEvents.getInstance().subscribeAll();
        lanreFen.SdkFacade.getInstance().trackProtocolStart();
        client.onOpen();
    }

    public void onMessage(okio.ByteString message) {
        if (client != null) {
            // The frame bytes are copied out of the ByteString and wrapped in a ByteBuffer for the
            // client.
            client.onFrame(ByteBuffer.wrap(message.toByteArray()));
        }
    }

    public void onClosed(int code, String reason) {
        if (client != null) {
            client.onClosed(code, reason);
        }
    }

    public void onFailure(String message) {
        if (client != null) {
            client.onFailure(message);
        }
    }
}
