/*
 * Drives reconnection of the SessionManager connection from events on the sez2EHk_origami event
 * bus, using one main-looper Handler for both the backoff timer and the pause timer. init
 * subscribes to four event types and caches the current network state. The xlj4dvk_origami session
 * state schedules tryConnect with a growing delay. Network changes and onResume reset the backoff
 * and try at once, and the VfpBwff_origami event tries when not logged in. A nonzero pauseSeconds
 * blocks every attempt until resumeRunnable clears it, and all state lives in one lazily created
 * instance.
 */
package VelneLia;

import SynoRix.AdsTracker;

import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppState;

public class ReconnectManager implements sez2EHk_origami.EventListener {
    private static ReconnectManager instance;
    private int attemptCount;
    /**
     * Delay in seconds for the next scheduled attempt; it starts at 1 and only scheduleReconnect
     * grows it.
     */
    private int backoffSeconds;
    private Handler mHandler;
    Runnable mRunnable;
    private boolean networkAvailable;
    private int pauseSeconds;
    private boolean pending;
    Runnable resumeRunnable;
    private int networkType;

    public static ReconnectManager getInstance() {
        if (instance == null) {
            instance = new ReconnectManager();
        }
        return instance;
    }

    public ReconnectManager() {
        this.mHandler = new Handler(Looper.getMainLooper());
        this.pending = false;
        this.attemptCount = 0;
        this.backoffSeconds = 1;
        this.mRunnable = new Runnable() {
            public void run() {
                ReconnectManager.this.tryConnect();
            }
        };
        this.resumeRunnable = new Runnable() {
            public void run() {
                // Clearing the pause comes first, otherwise tryConnect would still see isPaused
                // and do nothing.
                ReconnectManager.this.pauseSeconds = 0;
                ReconnectManager.this.resetBackoff();
                ReconnectManager.this.tryConnect();
            }
        };
    }

    public void init() {
        sez2EHk_origami.EventBus.getInstance()
                .subscribe(this, sez2EHk_origami.EventType.FgKWZiK_origami);
        sez2EHk_origami.EventBus.getInstance()
                .subscribe(this, sez2EHk_origami.EventType.pqhFIwx_origami);
        sez2EHk_origami.EventBus.getInstance()
                .subscribe(this, sez2EHk_origami.EventType.VfpBwff_origami);
        sez2EHk_origami.EventBus.getInstance()
                .subscribe(this, sez2EHk_origami.EventType.Pl6Brkr_origami);
        this.networkAvailable = veldaTro.DeviceUtils.isNetworkConnected(AppState.getContext());
        this.networkType = veldaTro.DeviceUtils.getNetworkType(AppState.getContext());
        resetBackoff();
    }

    public void resetBackoff() {
        this.mHandler.removeCallbacks(this.mRunnable);
        this.pending = false;
        this.attemptCount = 0;
        this.backoffSeconds = 1;
    }

    public void onEvent(sez2EHk_origami.EventType event, Object data) {
        if (event == sez2EHk_origami.EventType.pqhFIwx_origami) {
            // The event data must be a SessionManager.State for this event and a Boolean for
            // FgKWZiK_origami, or the casts throw ClassCastException.
            handleStateEvent((SessionManager.State) data);
        } else if (event == sez2EHk_origami.EventType.FgKWZiK_origami) {
            onNetworkChanged(((Boolean) data).booleanValue());
        } else if (event == sez2EHk_origami.EventType.VfpBwff_origami) {
            handleConnectEvent();
        } else if (event == sez2EHk_origami.EventType.Pl6Brkr_origami) {
            onIdle();
        }
    }

    private void handleConnectEvent() {
        if (!SessionManager.getInstance().isLoggedIn()) {
            tryConnect();
        }
    }

    private void onIdle() {
    }

    private void handleStateEvent(SessionManager.State state) {
        switch (state) {
            case xlj4dvk_origami:
                // The tracker is turned off only when the feature switch asks for it; the
                // reconnect is scheduled either way.
                if (BririMex.FeatureSwitches.getInstance().shouldDisableTrackerOnFailure()) {
                    AdsTracker.setEnabled(false);
                }
                scheduleReconnect();
                return;
            case LtL9FnL_origami:
                resetBackoff();
                this.pauseSeconds = 0;
                return;
            default:
                return;
        }
    }

    private void scheduleReconnect() {
        // Nothing is scheduled while paused or while the session is in one of the three listed
        // states, and attemptCount does not grow in those cases.
        if (!isPaused()) {
            switch (SessionManager.getInstance().getState()) {
                case LtL9FnL_origami:
                case RW4QEPv_origami:
                case ePGUbhn_origami:
                    return;
                default:
                    this.attemptCount++;
                    // Exponential backoff from the second attempt on, capped at 60 seconds.
                    if (this.attemptCount > 1) {
                        // Worked sequence after a reset: attempts 1 to 6 wait 1, 2, 4, 8, 16 and
                        // 32 seconds; the seventh would be 64 and becomes 60, and every later one
                        // stays at 60 until resetBackoff.
                        this.backoffSeconds = (this.backoffSeconds * 2) > 60 ? 60 : this.backoffSeconds * 2;
                    }
                    this.mHandler.removeCallbacks(this.mRunnable);
                    this.mHandler.postDelayed(this.mRunnable, (long) (this.backoffSeconds * 1000));
                    return;
            }
        }
    }

    private void tryConnect() {
        if (!isPaused()) {
            if (AppState.isEnabled
                    && veldaTro.DeviceUtils.isNetworkConnected(AppState.getContext())) {
                // Drops a scheduled backoff attempt so it does not fire again after this direct
                // connect.
                this.mHandler.removeCallbacks(this.mRunnable);
                SessionManager.getInstance().connect();
            }
        }
    }

    private void onNetworkChanged(boolean available) {
        int networkType = veldaTro.DeviceUtils.getNetworkType(AppState.getContext());
        // A reconnect happens only when the network is now up and it was down before, its type
        // changed, or the session reports disconnected; a repeated available report with an active
        // session is ignored.
        if (available && (available != this.networkAvailable || networkType != this.networkType || SessionManager.getInstance().isDisconnected())) {
            resetBackoff();
            tryConnect();
        }
        this.networkAvailable = available;
        // The cache is refreshed even when no reconnect was made, so the next comparison uses the
        // latest values.
        this.networkType = veldaTro.DeviceUtils.getNetworkType(AppState.getContext());
    }

    // Suspends reconnecting for the given number of seconds, then starts over.
    public void setPauseSeconds(int seconds) {
        this.pauseSeconds = seconds;
        // A new call replaces the previous pause timer; with 0 seconds isPaused is false at once
        // and resumeRunnable runs as soon as the main thread handles it.
        this.mHandler.removeCallbacks(this.resumeRunnable);
        this.mHandler.postDelayed(this.resumeRunnable, (long) (this.pauseSeconds * 1000));
    }

    boolean isPaused() {
        return this.pauseSeconds != 0;
    }

    public void onResume() {
        if (this.networkAvailable) {
            resetBackoff();
            tryConnect();
        }
    }
}
