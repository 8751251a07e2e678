/*
 * State machine for the server session. connect moves from disconnected to connecting and opens
 * the socket. One subscribed event type moves to logging in and sends the device-info request. The
 * matching answer moves to logged in or back to disconnected, and two other event types drop to
 * disconnected. Every setState posts the new state on the bus, and init must subscribe before
 * connect for any of this to happen.
 */
package lanriFen;

import android.os.Build;
import android.text.TextUtils;

import com.appsflyer.SdkBootstrap;
import com.google.gson.reflect.TypeToken;

import java.util.Locale;

import PeltaRo.Envelope;
import PeltaRo.MessageType;
import PeltaRo.TimeSyncMessage;
import TalviTix.ProfileRequest;
import obnoNex.AppUpdateResponse;

/**
 * Session with the game's server (version A): starts the connection, logs in once it is open, handles the login
 * answer and the server's error codes, and posts every state change on the event bus.
 */
public class SessionManager implements RHv6fFi_origami.EventListener {

    public enum State {
        rDoRXWZ_origami, // logged in
        jxsGbTj_origami, // disconnected
        tZu5loD_origami, // connecting
        mtTuPkY_origami  // logging in
    }

    /**
     * Created lazily inside the synchronized getInstance, so only one instance exists.
     */
    private static SessionManager instance;

    /**
     * Volatile so that a thread reading the state sees the latest write. It starts disconnected so
     * the first connect goes ahead.
     */
    private volatile State state = State.jxsGbTj_origami;

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public void init() {
        RHv6fFi_origami.EventBus bus = RHv6fFi_origami.EventBus.getInstance();
        // The first type starts the login, the second carries server messages, and the last two
        // reset the state.
        bus.subscribe(this, RHv6fFi_origami.EventType.Ppzxqdd_origami);
        bus.subscribe(this, RHv6fFi_origami.EventType.UAQXlvc_origami);
        bus.subscribe(this, RHv6fFi_origami.EventType.L8evynS_origami);
        bus.subscribe(this, RHv6fFi_origami.EventType.XAPH3tv_origami);
    }

    public void connect() {
        // Only runs from disconnected, so repeated calls while connecting, logging in or logged in
        // do nothing.
        if (state != State.jxsGbTj_origami) {
            return;
        }
        setState(State.tZu5loD_origami);
        WebSocketClient.getInstance().connect();
    }

    // Logged in
    public boolean isLoggedIn() {
        return state == State.rDoRXWZ_origami;
    }

    // No connection: a reconnect is needed
    public boolean isDisconnected() {
        return state == State.jxsGbTj_origami;
    }

    public State getState() {
        return state;
    }

    // Asks the server again for the data of the login answer
    public void refreshLogin() {
        if (isLoggedIn()) {
            // Going back to logging in is what lets onEvent accept the next answer.
            setState(State.mtTuPkY_origami);
            sendLogin();
        }
    }

    private void setState(State newState) {
        // Assigned before posting, so a listener that calls getState sees the new value.
        state = newState;
        RHv6fFi_origami.EventBus.getInstance().post(RHv6fFi_origami.EventType.YIl4mPz_origami, newState);
    }

    private void sendLogin() {
        ProfileRequest request = new ProfileRequest();
        request.data.info.osVersion = Build.VERSION.RELEASE;
        request.data.info.sdkVersion = Build.VERSION.SDK_INT;
        request.data.info.brand = Build.BRAND;
        request.data.info.model = Build.MODEL;
        request.data.info.language = Locale.getDefault().getLanguage();
        request.data.info.locale = Locale.getDefault().toString();
        // Device fields come from Build and the default Locale at the moment of sending.
        WebSocketClient.getInstance().sendMessage(request);
    }

    @Override
    public void onEvent(RHv6fFi_origami.EventType type, Object data) {
        switch (type) {
            case Ppzxqdd_origami:
                setState(State.mtTuPkY_origami);
                sendLogin();
                break;
            case UAQXlvc_origami:
                // The data posted with this type must be a TimeSyncMessage, or the cast throws.
                TimeSyncMessage message = (TimeSyncMessage) data;
                // Answers of another type, or any that arrive outside the logging-in state, are
                // dropped.
                if (TextUtils.equals(message.type, MessageType.MSG_TYPE_1)
                        && state == State.mtTuPkY_origami) {
                    onLoginAnswer(message);
                }
                break;
            case L8evynS_origami:
            // Both event types fall through to the same reset.
            case XAPH3tv_origami:
                setState(State.jxsGbTj_origami);
                break;
        }
    }

    private void onLoginAnswer(TimeSyncMessage message) {
        String error = message.error;
        if (TextUtils.equals(error, ErrorCodes.RELOGIN_MUST_DELAY)) {
            // The answer's data is the number of seconds to wait before the next login
            Envelope<Integer> delay = SdkBootstrap.getGsonInstance().fromJson(message.payload, new TypeToken<Envelope<Integer>>() {}.getType());
            // Example: a payload data of 30 gives delayConnect(30), and null data gives 0. Setting
            // disconnected afterwards lets connect run again.
            ReconnectManager.getInstance().delayConnect(delay.data == null ? 0 : delay.data);
            setState(State.jxsGbTj_origami);
        } else if (!TextUtils.isEmpty(error)) {
            // an error answer that carries update info (e.g. MUST_UPDATE) shows the update dialog
            AppUpdateResponse answer = SdkBootstrap.getGsonInstance().fromJson(message.payload, AppUpdateResponse.class);
            // The dialog opens only when the answer carries update data, with an empty string as
            // its third argument. The state resets either way.
            if (answer != null && answer.data != null && answer.data.update != null) {
                lanreFen.SdkFacade.getInstance().showUpdateDialog(answer.data.update.changelog, answer.data.update.forced, "", answer.data.update.url);
            }
            setState(State.jxsGbTj_origami);
        } else {
            AppUpdateResponse answer = SdkBootstrap.getGsonInstance().fromJson(message.payload, AppUpdateResponse.class);
            // The payload must parse to a non-null answer here, since answer.data is read without
            // a check.
            if (answer.data != null) {
                TalroRio.UserInfoHolder.getInstance().setInfo(answer.data);
                TalroRio.UserInfoHolder.getInstance().setData(answer.data.update);
                if (answer.data.info != null) {
                    TalroRio.ConfigManager.getInstance().applyConfig(answer.data.info, null);
                }
            }
            // The raw payload is saved before the parsed answer is handled.
            TalroRio.RemoteConfigManager.getInstance().saveConfigFiles(message.payload);
            TalroRio.RemoteConfigManager.getInstance().handleResponse(answer);
            // logged in once the answer's data is stored: the listeners of the state (PurchaseManager) read it
            setState(State.rDoRXWZ_origami);
        }
    }
}
