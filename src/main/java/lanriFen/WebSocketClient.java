/*
 * Opens the app's WebSocket by building candidate URLs from the configured socket URLs, a
 * build-dependent suffix and an optional uid. It hands those URLs to StrategyManager, which
 * reports either a winning ConnectionAttempt or total failure. The winner is stored in connection,
 * and every listener callback ignores any other socket, so stale attempts cannot post events.
 * Open, message, close and failure callbacks become event-bus posts. The URL list is cached and
 * rebuilt only after setCustomUid, and sendMessage lets only profile and tags requests through
 * before login.
 */
package lanriFen;

import DallaRo.ConnectionAttempt;

import TalviTix.TagsRequest;

import SynoRix.UidProvider;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.appsflyer.SdkBootstrap;
import com.appsflyer.DebugLog;

import okhttp3.WebSocket;
import okhttp3.Response;
import okhttp3.WebSocketListener;

public class WebSocketClient extends WebSocketListener {
    private static String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{},"");
    /**
     * Candidate URLs, null until the first connect and rebuilt after a uid change.
     */
    String[] urls;
    /**
     * The URL of the last successful connection; empty until one succeeds.
     */
    private String url = "";
    /**
     * Both are set by setCustomUid and cleared only when a connection succeeds.
     */
    private boolean uidChanged = false;
    private String customUid = null;

    public String getUrl() {
        return url;
    }

    private static WebSocketClient instance;
    public static WebSocketClient getInstance() {
        if (instance == null) {
            instance = new WebSocketClient();
        }
        return instance;
    }

    /**
     * Picks the uid in priority order: the parsed UidProvider uid, then the custom uid, then the
     * device UUID. A non-empty provider uid that fails parsing yields "" with no fallback.
     */
    private String getUid() {
        String uid = UidProvider.getUid();
        if (!TextUtils.isEmpty(uid)) {
            uid = parseUid(uid);
            Log.v(TAG,fRDkEDc_origami.Decoder.decode(new byte[]{},"")+uid);
        } else {
            if (customUid != null) {
                uid = customUid;
                Log.v(TAG,fRDkEDc_origami.Decoder.decode(new byte[]{},"")+uid);
            } else {
                uid = veldaTro.DeviceUtils.getDeviceUuid();
                Log.v(TAG,fRDkEDc_origami.Decoder.decode(new byte[]{},"")+uid);
            }
        }
        return uid;
    }

    /**
     * Returns the last segment only when the id contains the prefix, splits into at least two
     * segments and that last segment is numeric; otherwise it returns "". The split argument is a
     * regular expression.
     */
    private String parseUid(String originId) {
        if (TextUtils.isEmpty(originId)) {
            return "";
        }

        String pre = fRDkEDc_origami.Decoder.decode(new byte[]{},"");
        if (!TextUtils.isEmpty(originId) && originId.contains(pre)) {
            String[] segments = originId.split(fRDkEDc_origami.Decoder.decode(new byte[]{},""));
            if (segments.length > 1) {
                String lastSegment = segments[segments.length - 1];
                boolean result = veldaTro.DeviceUtils.isNumeric(lastSegment);
                if (result) {
                    return lastSegment;
                }
            }
        }
        return "";
    }


    public void init() {
    }

    public void connect() {
        // Dropping the cached list forces a rebuild, so the new uid reaches the URLs.
        if (uidChanged) {
            urls = null;
        }

        if (urls == null) {
            urls = new String[SytaZa.ConfigManager.getInstance().getSocketUrls().length];

            // The suffix depends on whether the build is debuggable.
            String suffix = QuasaNia.PreferenceUtils.isDebuggable(com.appsflyer.AppState.getContext()) ? fRDkEDc_origami.Decoder.decode(new byte[]{},"") : fRDkEDc_origami.Decoder.decode(new byte[]{},"");
            for (int i = 0; i < urls.length; i++) {
                urls[i] = SytaZa.ConfigManager.getInstance().getSocketUrls()[i] + suffix;
                if (BririMex.FeatureSwitches.getInstance().shouldAppendUid()) {
                    urls[i] += fRDkEDc_origami.Decoder.decode(new byte[]{},"") + getUid();
                }
                // The extra parameter uses one of two strings depending on whether a uid was
                // appended just before.
                if (BririMex.FeatureSwitches.getInstance().shouldAppendExtra()) {
                    if (BririMex.FeatureSwitches.getInstance().shouldAppendUid()) {
                        urls[i] += fRDkEDc_origami.Decoder.decode(new byte[]{},"");
                    } else {
                        urls[i] += fRDkEDc_origami.Decoder.decode(new byte[]{},"");
                    }
                }
            }
        }


        // The field is cleared before recycle, so late callbacks from the old attempt fail the
        // identity check.
        ConnectionAttempt oldconn = connection;
        connection = null;
        if (oldconn != null) {
            oldconn.recycle();
        }

        lanreFen.SdkFacade.getInstance().trackSocketStart();

        IxlaRel.StrategyManager.getInstance().request(urls, new IxlaRel.StrategyManager.Callback() {
            @Override
            public void onSuccess(ConnectionAttempt conn, Response response) {
                Log.v(fRDkEDc_origami.Decoder.decode(new byte[]{},""), fRDkEDc_origami.Decoder.decode(new byte[]{},""));
                lanreFen.SdkFacade.getInstance().trackSocketConnected();

                // Clearing the uid-change state lets the next connect reuse the cached URLs.
                uidChanged = false;
                customUid = null;
                url = conn.getUrl();
                // connection is set before onOpen is called, so its identity check passes.
                connection = conn;
                conn.setListener(WebSocketClient.this);
                WebSocketClient.this.onOpen(conn, response);
            }

            @Override
            public void onAllFailed() {
                // connection was cleared before the request, so unless a success has since set it,
                // the null socket matches and close handling posts the closed event.
                WebSocketClient.this.onClosed(null, 0, "");
            }
        });

    }

    private ConnectionAttempt connection;

    boolean send(String data) {
        // Reading the field into a local keeps a concurrent clear from landing between the null
        // check and send.
        WebSocket conn = connection;
        if (conn == null) {
            return false;
        } else {
            return conn.send(data);
        }
    }



    public boolean sendMessage(PeltaRo.Envelope msg) {
        // Before login, only profile and tags requests are sent; other messages return false
        // without sending.
        if ((msg instanceof TalviTix.ProfileRequest) ||
                (msg instanceof TagsRequest) ||
                SessionManager.getInstance().isLoggedIn()) {
            return send(SdkBootstrap.getGsonInstance().toJson(msg));
        }
        return false;
    }


    @Override
    public void onOpen(WebSocket socket, Response response) {
        if (connection != socket) {
            return;
        }
        DebugLog.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{},""));
        RHv6fFi_origami.EventBus.getInstance().post(RHv6fFi_origami.EventType.Ppzxqdd_origami, null);
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        if (connection != socket) {
            return;
        }
        DebugLog.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{},""));

        // The raw text is kept in payload alongside the fields parsed as TimeSyncMessage.
        PeltaRo.TimeSyncMessage message = SdkBootstrap.getGsonInstance().fromJson(text, PeltaRo.TimeSyncMessage.class);
        message.payload = text;
        RHv6fFi_origami.EventBus.getInstance().post(RHv6fFi_origami.EventType.UAQXlvc_origami, message);
    }

    @Override
    public void onClosing(WebSocket socket, int code, String reason) {
        if (connection != socket) {
            return;
        }
        DebugLog.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{},""));
    }

    @Override
    public void onClosed(WebSocket socket, int code, String reason) {
        if (connection != socket) {
            return;
        }
        // The connection is cleared before the event is posted, so sends made in reaction return
        // false.
        onClosed();
        DebugLog.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{},""));
        RHv6fFi_origami.EventBus.getInstance().post(RHv6fFi_origami.EventType.L8evynS_origami, null);
    }

    private void onClosed() {
        connection = null;
    }

    @Override
    public void onFailure(WebSocket socket, Throwable t, @Nullable Response response) {
        if (connection != socket) {
            return;
        }

        onClosed();
        DebugLog.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{},""));
        // Failure posts a different event type than a normal close.
        RHv6fFi_origami.EventBus.getInstance().post(RHv6fFi_origami.EventType.XAPH3tv_origami, null);
    }

    /**
     * Takes effect at the next connect, and only when UidProvider has no uid.
     */
    public void setCustomUid(String uid) {
        uidChanged = true;
        customUid = uid;
    }

}
