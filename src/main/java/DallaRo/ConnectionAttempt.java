/*
 * Opens its socket in the constructor and at the same time starts a ten-second main-thread timer
 * that cancels it unless the owner calls stopTimeout in time. Each OkHttp callback is reposted to
 * the main thread, where it updates state and reaches whatever listener is set at that moment.
 * This lets an owner race several attempts, move events to itself with setListener and drop losers
 * with recycle. Sending, closing and the queue size go straight to the underlying socket.
 */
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
public class ConnectionAttempt implements WebSocket {

    public enum State {
        VR32v36_origami, // connecting
        OPEN,
        LabE6Kx_origami, // failed
        UIVDU1F_origami  // closed
    }

    private static final long CONNECT_TIMEOUT_MS = 10 * 1000;
    /**
     * One client and one main-looper handler serve every attempt, so all state changes and
     * listener calls run on the main thread.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private final String url;
    private final WebSocket webSocket;
    private WebSocketListener listener;
    /**
     * Only the open, closed and failure callbacks change this, on the main thread. Closing leaves
     * it as it is.
     */
    private State state = State.VR32v36_origami;

    // Cancels the attempt unless it is chosen in time
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            cancel();
        }
    };

    public ConnectionAttempt(String url, WebSocketListener listener) {
        this.url = url;
        this.listener = listener;
        // The timer is posted before the socket exists, so an attempt that never reports anything
        // is still cancelled after 10 000 ms.
        handler.postDelayed(timeoutRunnable, CONNECT_TIMEOUT_MS);
        // Events reach the listener on the main thread, after the caller holds this attempt
        this.webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, final Response response) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        state = State.OPEN;
                        // The listener is read when the posted task runs, not when OkHttp calls.
                        // Events still queued after recycle are therefore dropped, and those
                        // queued before setListener go to the new listener.
                        WebSocketListener l = ConnectionAttempt.this.listener;
                        if (l != null) l.onOpen(ConnectionAttempt.this, response);
                    }
                });
            }

            @Override
            public void onMessage(WebSocket ws, final String text) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        WebSocketListener l = ConnectionAttempt.this.listener;
                        if (l != null) l.onMessage(ConnectionAttempt.this, text);
                    }
                });
            }

            @Override
            public void onMessage(WebSocket ws, final ByteString bytes) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        WebSocketListener l = ConnectionAttempt.this.listener;
                        if (l != null) l.onMessage(ConnectionAttempt.this, bytes);
                    }
                });
            }

            @Override
            public void onClosing(WebSocket ws, final int code, final String reason) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        WebSocketListener l = ConnectionAttempt.this.listener;
                        if (l != null) l.onClosing(ConnectionAttempt.this, code, reason);
                    }
                });
            }

            @Override
            public void onClosed(WebSocket ws, final int code, final String reason) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        state = State.UIVDU1F_origami;
                        WebSocketListener l = ConnectionAttempt.this.listener;
                        if (l != null) l.onClosed(ConnectionAttempt.this, code, reason);
                    }
                });
            }

            @Override
            public void onFailure(WebSocket ws, final Throwable t, final Response response) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A failure can also follow an open, so OPEN is not final.
                        state = State.LabE6Kx_origami;
                        WebSocketListener l = ConnectionAttempt.this.listener;
                        if (l != null) l.onFailure(ConnectionAttempt.this, t, response);
                    }
                });
            }
        });
    }

    public void setListener(WebSocketListener listener) {
        this.listener = listener;
    }

    public String getUrl() {
        return url;
    }

    public State getState() {
        return state;
    }

    // The attempt was chosen: stop its connect timeout
    public void stopTimeout() {
        // Only the timer stops; the listener and the socket stay as they are.
        handler.removeCallbacks(timeoutRunnable);
    }

    // Drops a connection that was replaced: no more events, socket closed
    public void recycle() {
        // Clearing the listener first means callbacks already posted find null and deliver
        // nothing.
        listener = null;
        handler.removeCallbacks(timeoutRunnable);
        // OkHttp's cancel drops the connection at once, without a close handshake.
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
        // This serves both the timer and outside callers and removes the timer each time, so a
        // second timeout cannot fire. Unlike recycle, it keeps the listener.
        handler.removeCallbacks(timeoutRunnable);
        webSocket.cancel();
    }
}
