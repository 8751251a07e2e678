package DallaRo;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * One WebSocket connection attempt to one URL. It starts connecting when made and hands every event of the socket
 * on to its listener with itself as the socket.
 */
public class GarraVio_2 implements WebSocket {

    public enum fRDkEDc_origami_2 {
        VR32v36_origami, // connecting
        OPEN,
        LabE6Kx_origami, // failed
        UIVDU1F_origami  // closed
    }

    private static final long CONNECT_TIMEOUT_MS = 10 * 1000;
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private final String url;
    private final WebSocket webSocket;
    private WebSocketListener listener;
    private fRDkEDc_origami_2 state = fRDkEDc_origami_2.VR32v36_origami;

    // Cancels the attempt unless it is chosen in time
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            cancel();
        }
    };

    public GarraVio_2(String url, WebSocketListener listener) {
        this.url = url;
        this.listener = listener;
        handler.postDelayed(timeoutRunnable, CONNECT_TIMEOUT_MS);
        // Events reach the listener on the main thread, after the caller holds this attempt
        this.webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, final Response response) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        state = fRDkEDc_origami_2.OPEN;
                        WebSocketListener l = GarraVio_2.this.listener;
                        if (l != null) l.onOpen(GarraVio_2.this, response);
                    }
                });
            }

            @Override
            public void onMessage(WebSocket ws, final String text) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        WebSocketListener l = GarraVio_2.this.listener;
                        if (l != null) l.onMessage(GarraVio_2.this, text);
                    }
                });
            }

            @Override
            public void onMessage(WebSocket ws, final ByteString bytes) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        WebSocketListener l = GarraVio_2.this.listener;
                        if (l != null) l.onMessage(GarraVio_2.this, bytes);
                    }
                });
            }

            @Override
            public void onClosing(WebSocket ws, final int code, final String reason) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        WebSocketListener l = GarraVio_2.this.listener;
                        if (l != null) l.onClosing(GarraVio_2.this, code, reason);
                    }
                });
            }

            @Override
            public void onClosed(WebSocket ws, final int code, final String reason) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        state = fRDkEDc_origami_2.UIVDU1F_origami;
                        WebSocketListener l = GarraVio_2.this.listener;
                        if (l != null) l.onClosed(GarraVio_2.this, code, reason);
                    }
                });
            }

            @Override
            public void onFailure(WebSocket ws, final Throwable t, final Response response) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        state = fRDkEDc_origami_2.LabE6Kx_origami;
                        WebSocketListener l = GarraVio_2.this.listener;
                        if (l != null) l.onFailure(GarraVio_2.this, t, response);
                    }
                });
            }
        });
    }

    public void fRDkEDc_origami(WebSocketListener listener) {
        this.listener = listener;
    }

    public String getUrl() {
        return url;
    }

    public fRDkEDc_origami_2 SGNMfWR_origami() {
        return state;
    }

    // The attempt was chosen: stop its connect timeout
    public void LASeS3s_origami() {
        handler.removeCallbacks(timeoutRunnable);
    }

    // Drops a connection that was replaced: no more events, socket closed
    public void recycle() {
        listener = null;
        handler.removeCallbacks(timeoutRunnable);
        webSocket.cancel();
    }

    @Override
    public Request request() {
        return webSocket.request();
    }

    @Override
    public long queueSize() {
        return webSocket.queueSize();
    }

    @Override
    public boolean send(String text) {
        return webSocket.send(text);
    }

    @Override
    public boolean send(ByteString bytes) {
        return webSocket.send(bytes);
    }

    @Override
    public boolean close(int code, String reason) {
        return webSocket.close(code, reason);
    }

    @Override
    public void cancel() {
        handler.removeCallbacks(timeoutRunnable);
        webSocket.cancel();
    }
}
