/*
 * Owns the single OkHttp WebSocket connection. connect builds the URL list once, discards any
 * previous socket and hands the list to DallaRo.StrategyManager, whose success callback installs
 * the winning ConnectionAttempt as the current socket and registers this object as its listener.
 * Every listener callback first checks that it comes from the current socket and then forwards to
 * norveLio.SocketManager. Close and failure clear the socket, post a bus event and report to
 * CrashReporter. send, sendPayload and sendBytes write to whichever socket is current and return
 * false when there is none.
 */
package VelneLia;

import TalviTix.TagsRequest;

import DallaRo.ConnectionAttempt;

import SynoRix.UidProvider;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.appsflyer.CrashReporter;
import com.appsflyer.SdkBootstrap;
import com.appsflyer.DebugLog;
import com.appsflyer.elraLix_2;

import okio.ByteString;

import okhttp3.WebSocket;
import okhttp3.Response;
import okhttp3.WebSocketListener;

public class SocketManager extends WebSocketListener {
    private static SocketManager instance;
    private static String TAG = fRDkEDc_origami.Decoder.decode(new byte[0], "");
    private ConnectionAttempt socket;
    String[] urls;
    /**
     * Used by resolveUid only when UidProvider has no id; cleared after each successful
     * connection.
     */
    private String overrideUid = null;
    private boolean uidOverridden = false;
    /**
     * Empty until the first successful connection, then the URL of the attempt that won.
     */
    private String url = "";

    public String getUrl() {
        return this.url;
    }

    public static SocketManager getInstance() {
        if (instance == null) {
            instance = new SocketManager();
        }
        return instance;
    }

    public void init() {
        norveLio.SocketManager.getInstance().init();
    }

    private String resolveUid() {
        // Fallback order: a non-empty UidProvider id is reduced by extractUid, which can turn it
        // into an empty string; otherwise the override id if set; otherwise the device UUID.
        String uid = UidProvider.getUid();
        if (!TextUtils.isEmpty(uid)) {
            uid = extractUid(uid);
            StringBuilder sb = new StringBuilder();
            sb.append(fRDkEDc_origami.Decoder.decode(new byte[0], ""));
            sb.append(uid);
            Log.v(TAG, sb.toString());
        } else {
            String override = this.overrideUid;
            if (override != null) {
                uid = override;
                StringBuilder sb = new StringBuilder();
                sb.append(fRDkEDc_origami.Decoder.decode(new byte[0], ""));
                sb.append(uid);
                Log.v(TAG, sb.toString());
            } else {
                uid = veldaTro.DeviceUtils.getDeviceUuid();
                StringBuilder sb = new StringBuilder();
                sb.append(fRDkEDc_origami.Decoder.decode(new byte[0], ""));
                sb.append(uid);
                Log.v(TAG, sb.toString());
            }
        }
        return uid;
    }

    // Returns the last segment of the id if it is valid, otherwise an empty string.
    private String extractUid(String originId) {
        if (TextUtils.isEmpty(originId)) {
            return "";
        }
        if (!TextUtils.isEmpty(originId) && originId.contains(fRDkEDc_origami.Decoder.decode(new byte[0], ""))) {
            // String.split treats the separator as a regular expression and drops trailing empty
            // segments, so a value ending in the separator is judged by its last non-empty
            // segment.
            String[] subOriginId = originId.split(fRDkEDc_origami.Decoder.decode(new byte[0], ""));
            // A value that splits into a single segment, for example one whose separator is only
            // at the end, returns an empty string.
            if (subOriginId.length > 1) {
                originId = subOriginId[subOriginId.length - 1];
                if (veldaTro.DeviceUtils.isNumeric(originId)) {
                    return originId;
                }
            }
        }
        return "";
    }

    public void connect() {
        String connectionTypePath;
        // The URL list is built only on the first connect; later changes to the configured socket
        // URLs are not picked up.
        if (this.urls == null) {
            this.urls = new String[SytaZa.ConfigManager.getInstance().getSocketUrls().length];
            if (QuasaNia.PreferenceUtils.isDebuggable(com.appsflyer.AppState.getContext())) {
                connectionTypePath = fRDkEDc_origami.Decoder.decode(new byte[0], "");
            } else {
                connectionTypePath = fRDkEDc_origami.Decoder.decode(new byte[0], "");
            }
            int i = 0;
            while (true) {
                String[] urlArray = this.urls;
                if (i >= urlArray.length) {
                    break;
                }
                // Each entry is a configured base URL followed by a path that depends on whether
                // the app is debuggable, two fixed decoded parts and the build tag.
                StringBuilder sb = new StringBuilder();
                sb.append(SytaZa.ConfigManager.getInstance().getSocketUrls()[i]);
                sb.append(connectionTypePath);
                sb.append(fRDkEDc_origami.Decoder.decode(new byte[0], ""));
                sb.append(fRDkEDc_origami.Decoder.decode(new byte[0], ""));
                sb.append(elraLix_2.getBuildTag());
                urlArray[i] = sb.toString();
                com.appsflyer.DebugLog.d(TAG, this.urls[i]);
                i++;
            }
        }
        // The field is cleared before the old socket is recycled, so any late callback from it
        // fails the this.socket == ws check and is ignored.
        ConnectionAttempt oldSocket = this.socket;
        this.socket = null;
        if (oldSocket != null) {
            oldSocket.recycle();
        }
        lanreFen.SdkFacade.getInstance().trackSocketStart();
        DallaRo.StrategyManager.getInstance()
                .start(this.urls, new DallaRo.StrategyManager.Listener() {
            public void onSuccess(ConnectionAttempt wSocket, Response response) {
                Log.v(fRDkEDc_origami.Decoder.decode(new byte[0], ""),
                        fRDkEDc_origami.Decoder.decode(new byte[0], ""));
                lanreFen.SdkFacade.getInstance().trackSocketConnected();
                SocketManager.this.uidOverridden = false;
                SocketManager.this.overrideUid = null;
                SocketManager.this.url = wSocket.getUrl();
                SocketManager.this.socket = wSocket;
                wSocket.setListener(SocketManager.this);
                // Called directly to run the open handling, which passes its identity check
                // because socket was just set to wSocket.
                SocketManager.this.onOpen(wSocket, response);
            }

            public void onFailure() {
                // socket is still null from the start of connect unless another attempt has set it
                // since, so onClosed(null, ...) matches it and runs the full close path with code
                // 0.
                SocketManager.this.onClosed(null, 0, "");
            }
        });
    }

    boolean send(String msg) {
        WebSocket current = this.socket;
        if (current == null) {
            return false;
        }
        // WebSocket.send returns false when OkHttp will not queue the message, for example once
        // the socket is closing.
        return current.send(msg);
    }

    public boolean sendPayload(PeltaRo.Envelope payload) {
        // ProfileRequest and TagsRequest may be sent before login; any other payload needs a
        // logged-in session and is otherwise dropped with false.
        if (!(payload instanceof TalviTix.ProfileRequest) && !(payload instanceof TagsRequest) && !SessionManager.getInstance().isLoggedIn()) {
            return false;
        }
        // Serialized with the shared Gson instance and sent as a text frame.
        return send(SdkBootstrap.getGsonInstance().toJson(payload));
    }

    public boolean sendBytes(byte[] bytes) {
        try {
            if (this.socket == null || !this.socket.send(ByteString.of(bytes))) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void onOpen(WebSocket ws, Response response) {
        if (this.socket == ws) {
            DebugLog.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[0], ""));
            norveLio.SocketManager.getInstance().onOpen();
        }
    }

    public void onMessage(WebSocket ws, ByteString msgBytes) {
        if (this.socket == ws) {
            norveLio.SocketManager.getInstance().onMessage(msgBytes);
        }
    }

    public void onClosing(WebSocket ws, int code, String reason) {
        if (this.socket == ws) {
            DebugLog.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[0], ""));
        }
    }

    public void onClosed(WebSocket ws, int code, String reason) {
        if (this.socket == ws) {
            // The socket is cleared before notifying, so sends made from the listeners below see
            // no socket and return false.
            onClosed();
            StringBuilder sb = new StringBuilder();
            sb.append(fRDkEDc_origami.Decoder.decode(new byte[0], ""));
            sb.append(code);
            sb.append(reason);
            DebugLog.d(TAG, sb.toString());
            norveLio.SocketManager.getInstance().onClosed(code, reason);
            sez2EHk_origami.EventBus.getInstance()
                    .post(sez2EHk_origami.EventType.K8TSXw4_origami, null);
            CrashReporter.reportError(fRDkEDc_origami.Decoder.decode(new byte[0], "") + code + reason);
        }
    }

    private void onClosed() {
        this.socket = null;
    }

    public void onFailure(WebSocket ws, Throwable err, @Nullable Response response) {
        if (this.socket == ws) {
            onClosed();
            DebugLog.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[0], ""));
            norveLio.SocketManager.getInstance()
                    .onFailure(fRDkEDc_origami.Decoder.decode(new byte[0], ""));
            sez2EHk_origami.EventBus.getInstance()
                    .post(sez2EHk_origami.EventType.QkNBGWM_origami, null);
            CrashReporter.reportError(fRDkEDc_origami.Decoder.decode(new byte[0], "") + err.getMessage());
        }
    }

    public void setOverrideUid(String uid) {
        this.uidOverridden = true;
        // The override lasts until the next successful connection clears it.
        this.overrideUid = uid;
    }
}
