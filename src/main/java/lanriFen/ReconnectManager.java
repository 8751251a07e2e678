/*
 * Listens on the event bus for session-state, connectivity and other triggers, and decides when to
 * ask SessionManager to connect. After a failure state, retries are posted to a main-looper
 * Handler through connectRunnable, with a delay that doubles up to 60 seconds. Entering the
 * rDoRXWZ_origami state or regaining the network resets that backoff. delayConnect opens a window
 * in which isDelayed blocks every attempt, and delayRunnable closes it and tries again. init must
 * run before events matter, because it subscribes and records the starting connectivity and
 * network type.
 */
package lanriFen;

import SynoRix.AdsTracker;

import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppState;

public class ReconnectManager implements RHv6fFi_origami.EventListener {
    private static ReconnectManager instance;
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean pending = false;
    /**
     * A non-zero value means a delay window is open; delayRunnable and the rDoRXWZ_origami state
     * set it back to 0.
     */
    private int delaySeconds;
    /**
     * The last known connectivity and network type, compared against new values in
     * onConnectivityChanged to tell a real change from a repeat.
     */
    private boolean connected;
    private int lastNetworkType;
    /**
     * retryCount counts retries scheduled since the last reset, and retryDelay is the next wait in
     * seconds, starting at 1.
     */
    private int retryCount = 0;
    private int retryDelay = 1;

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static ReconnectManager getInstance() {
        if (instance == null) {
            instance = new ReconnectManager();
        }
        return instance;
    }

    public void init() {
        // Subscribes to the four event types that onEvent dispatches on; events posted before this
        // call are not received.
        RHv6fFi_origami.EventBus.getInstance().subscribe(this, RHv6fFi_origami.EventType.nLDfBAZ_origami);
        RHv6fFi_origami.EventBus.getInstance().subscribe(this, RHv6fFi_origami.EventType.YIl4mPz_origami);
        RHv6fFi_origami.EventBus.getInstance().subscribe(this, RHv6fFi_origami.EventType.yftHll8_origami);
        RHv6fFi_origami.EventBus.getInstance().subscribe(this, RHv6fFi_origami.EventType.SLlTqPN_origami);

        connected = veldaTro.DeviceUtils.isNetworkConnected(AppState.getContext());
        lastNetworkType = veldaTro.DeviceUtils.getNetworkType(AppState.getContext());

        resetRetry();
    }

    /**
     * Cancels any queued connectRunnable so an old retry cannot fire later, and restores the
     * backoff so the next scheduled retry waits 1 second.
     */
    public void resetRetry() {
        handler.removeCallbacks(connectRunnable);
        pending = false;
        retryCount = 0;
        retryDelay = 1;
    }

    @Override
    public void onEvent(RHv6fFi_origami.EventType event, Object data) {
        // The cast of data depends on the event type; a payload of another type throws
        // ClassCastException, and a null connectivity payload fails when it is unboxed.
        switch (event) {
            case YIl4mPz_origami:
                handleStateEvent((SessionManager.State) data);
                break;
            case nLDfBAZ_origami:
                onConnectivityChanged((boolean) data);
                break;
            case yftHll8_origami:
                reconnectIfOffline();
                break;
            case SLlTqPN_origami:
                onIdle();
                break;
        }
    }

    private void onIdle() {
    }

    private void reconnectIfOffline() {
        // Connects only when the session is not logged in; tryConnect still applies its delay and
        // network checks.
        if (!SessionManager.getInstance().isLoggedIn()) {
            tryConnect();
        }
    }

    private void handleStateEvent(SessionManager.State state) {
        switch (state) {
            // Entering this state clears the backoff and ends any delay window, so later attempts
            // are not blocked.
            case rDoRXWZ_origami:
                resetRetry();
                delaySeconds = 0;
                break;
            case jxsGbTj_origami:
                if (BririMex.FeatureSwitches.getInstance().shouldDisableTrackerOnFailure()) {
                    AdsTracker.setEnabled(false);
                }
                scheduleRetry();
                break;
        }
    }


    private void scheduleRetry() {
        // While a delay window is open, nothing is queued; delayRunnable makes the attempt when
        // the window ends.
        if (isDelayed()) {
            return;
        }
        SessionManager.State state = SessionManager.getInstance().getState();
        // No retry is queued while the session is in any of these three states.
        switch (state) {
            case rDoRXWZ_origami:
            case tZu5loD_origami:
            case mtTuPkY_origami:
                return;
        }

        // 重试间隔逐次翻倍，最长 60 秒
        retryCount++;
        if (retryCount > 1) {
            retryDelay *= 2;
            if (retryDelay > 60) {
                retryDelay = 60;
            }
        }
        // Removing first keeps at most one connectRunnable in the queue.
        handler.removeCallbacks(connectRunnable);
        handler.postDelayed(connectRunnable, retryDelay * 1000);
    }


    /**
     * The same Runnable object is both posted and removed, and removeCallbacks matches only that
     * instance.
     */
    Runnable connectRunnable = new Runnable() {
        @Override
        public void run() {
            tryConnect();
        }
    };

    /**
     * Connects only when no delay window is open, AppState.isEnabled is set and the device has a
     * network. If a check fails, nothing is rescheduled, so a later event has to start the next
     * attempt.
     */
    private void tryConnect() {
        if (isDelayed()) {
            return;
        }

        if (AppState.isEnabled && veldaTro.DeviceUtils.isNetworkConnected(AppState.getContext())) {
            // Drops any queued retry before connecting so the attempt does not run twice.
            handler.removeCallbacks(connectRunnable);
            SessionManager.getInstance().connect();
        }
    }

    private void onConnectivityChanged(boolean connected) {
        int networkType = veldaTro.DeviceUtils.getNetworkType(AppState.getContext());
        // Reconnects at once when coming online. It also reconnects while staying online if the
        // network type changed or the session reports disconnected. For example, a switch from
        // Wi-Fi to cellular arrives as true both times, but the types differ, so the code resets
        // and reconnects. Going offline only records the new state.
        if (connected && (connected != this.connected
                || networkType != lastNetworkType||SessionManager.getInstance().isDisconnected())) {
            // 1) 重置重连状态
            resetRetry();
            // 2) 立即重连
            tryConnect();
        }
        // The snapshot is updated even when no reconnect happens, and the network type is read
        // again rather than reusing networkType.
        this.connected = connected;
        lastNetworkType = veldaTro.DeviceUtils.getNetworkType(AppState.getContext());
    }

    // 延迟期间不重连，到期后重置并重连
    public void delayConnect(int seconds) {
        // Calling again restarts the window from now. A value of 0 clears isDelayed at once, yet
        // delayRunnable is still posted and will reset and retry.
        delaySeconds = seconds;
        handler.removeCallbacks(delayRunnable);
        handler.postDelayed(delayRunnable, delaySeconds * 1000);
    }

    boolean isDelayed() {
        return delaySeconds != 0;
    }

    Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            // Clears the window before tryConnect, which would otherwise return early.
            delaySeconds = 0;
            resetRetry();
            tryConnect();
        }
    };

    /**
     * Uses the cached connected flag rather than a fresh check; tryConnect still checks the
     * network itself.
     */
    public void retryIfConnected() {
        if (connected) {
            resetRetry();
            tryConnect();
        }
    }


}
