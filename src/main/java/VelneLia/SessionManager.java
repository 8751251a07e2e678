/*
 * Drives the client's login session as a four-state machine: connect moves from disconnected to
 * connecting and opens the socket. When the bus reports the protocol connected, it moves to
 * logging in and sends a login request. The login answer or a disconnect event sets the final
 * state. Every change goes through setState, which posts the new State on the event bus, so
 * listeners elsewhere (such as the purchase manager, which fetches billing data on the logged-in
 * state) follow it. init must be called before connect, or the connected event never triggers the
 * login.
 */
package VelneLia;

import android.os.Build;
import android.text.TextUtils;

import com.appsflyer.SdkBootstrap;
import com.google.gson.reflect.TypeToken;

import lanriFen.ErrorCodes;
import privaVio.Request;

/**
 * Session with the game's server (version B): starts the connection, logs in once the protocol is connected,
 * handles the login answer and the server's error codes, and posts every state change on the event bus.
 */
public class SessionManager implements sez2EHk_origami.EventListener {

    /**
     * Constant names are used as they stand; the trailing comments give each one's meaning.
     */
    public enum State {
        LtL9FnL_origami, // logged in
        xlj4dvk_origami, // disconnected
        RW4QEPv_origami, // connecting
        ePGUbhn_origami  // logging in
    }

    private static SessionManager instance;

    /**
     * Volatile because bus callbacks and socket answers may set it on other threads while getters
     * read it.
     */
    private volatile State state = State.xlj4dvk_origami;

    /**
     * Synchronized lazy creation, so every caller shares one session.
     */
    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    /**
     * Subscribes to the protocol-connected event and to the two events that both mean the link is
     * gone.
     */
    public void init() {
        sez2EHk_origami.EventBus bus = sez2EHk_origami.EventBus.getInstance();
        bus.subscribe(this, sez2EHk_origami.EventType.yZD3weD_origami);
        bus.subscribe(this, sez2EHk_origami.EventType.K8TSXw4_origami);
        bus.subscribe(this, sez2EHk_origami.EventType.QkNBGWM_origami);
    }

    public void connect() {
        // Ignored unless disconnected, so repeated calls while connecting or logged in never open
        // a second socket.
        if (state != State.xlj4dvk_origami) {
            return;
        }
        setState(State.RW4QEPv_origami);
        SocketManager.getInstance().connect();
    }

    // Logged in
    public boolean isLoggedIn() {
        return state == State.LtL9FnL_origami;
    }

    // No connection: a reconnect is needed
    public boolean isDisconnected() {
        return state == State.xlj4dvk_origami;
    }

    public State getState() {
        return state;
    }

    // Asks the server again for the data of the login answer
    public void refreshLogin() {
        // Only when logged in. The answer goes through onLoginAnswer again, so the logged-in state
        // is posted again and its listeners reload their data.
        if (isLoggedIn()) {
            sendLogin();
        }
    }

    /**
     * The state is stored before posting, so a listener that calls getState during the event
     * already sees the new value.
     */
    private void setState(State newState) {
        state = newState;
        sez2EHk_origami.EventBus.getInstance().post(sez2EHk_origami.EventType.pqhFIwx_origami, newState);
    }

    /**
     * Sends the device model and the current time in milliseconds; the answer arrives as raw text
     * through the listener.
     */
    private void sendLogin() {
        lansaRo.LoginRequest request = new lansaRo.LoginRequest();
        request.I2qiiI5_origami = new lansaRo.LoginRequest.DeviceInfo();
        request.I2qiiI5_origami.model = Build.MODEL;
        request.wMz6m6G_origami = System.currentTimeMillis();
        norveLio.SocketEvents.getInstance().sendRequest(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), request, new FendeVex.Listener() {
            @Override
            public void onEvent(IVDs4yr_origami.TorneVio_2 event) {
                onLoginAnswer(event.CRBNDDp_origami);
            }
        }, false);
    }

    @Override
    public void onEvent(sez2EHk_origami.EventType type, Object data) {
        switch (type) {
            // Protocol connected: the session is now logging in, and the login request goes out at
            // once.
            case yZD3weD_origami:
                setState(State.ePGUbhn_origami);
                sendLogin();
                break;
            // Both events fall through to the same disconnected state, so a later connect call is
            // accepted again.
            case K8TSXw4_origami:
            case QkNBGWM_origami:
                setState(State.xlj4dvk_origami);
                break;
        }
    }

    /**
     * The payload is parsed once as a generic result to read its code, then again as the type that
     * case needs.
     */
    private void onLoginAnswer(String payload) {
        IVDs4yr_origami.selvaRix_2<?> result = SdkBootstrap.getGsonInstance().fromJson(payload, IVDs4yr_origami.selvaRix_2.class);
        // Code 0 means success: the raw JSON and the parsed answer go to the remote config, and
        // the answer's data goes to the config store only when present.
        if (result.Y6UFFSm_origami == 0) {
            Request answer = SdkBootstrap.getGsonInstance().fromJson(payload, Request.class);
            CalraNex.RemoteConfig.getInstance().saveJsonConfig(payload);
            CalraNex.RemoteConfig.getInstance().handleResponse(answer);
            if (answer.data != null) {
                CalraNex.ConfigStore.getInstance().setConfig(answer.data);
            }
            // logged in once the answer's data is stored: the listeners of the state (calteRen) read it
            setState(State.LtL9FnL_origami);
        } else if (TextUtils.equals(result.message, ErrorCodes.RELOGIN_MUST_DELAY)) {
            // The answer's data is the number of seconds to wait before the next login
            IVDs4yr_origami.selvaRix_2<Integer> delay = SdkBootstrap.getGsonInstance().fromJson(payload,
                    new TypeToken<IVDs4yr_origami.selvaRix_2<Integer>>() {}.getType());
            // A missing delay counts as 0 seconds; for example, data 30 pauses reconnects for 30
            // seconds before the state drops to disconnected.
            ReconnectManager.getInstance().setPauseSeconds(delay.data == null ? 0 : delay.data);
            setState(State.xlj4dvk_origami);
        } else {
            // Any other error code also ends in disconnected, with no pause set.
            setState(State.xlj4dvk_origami);
        }
    }
}
