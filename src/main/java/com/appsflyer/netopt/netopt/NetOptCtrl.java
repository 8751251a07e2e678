/*
 * Keeps one process-wide net-opt state derived from two inputs: the remote config text and the
 * game's allow flag. setNetOptConfig and netOptCtrl each store their input and then call update.
 * update recomputes the state and notifies listeners only when it changes. The activity hooks do
 * nothing.
 */
package com.appsflyer.netopt.netopt;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.appsflyer.netopt.netopt.listener.NetOptListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Network optimisation switch. It is on while the remote config hands it a config and the game has not switched it
 * off ({@link #netOptCtrl(int)} with 0); each change is told to every listener set (the ad layer moves the ad units
 * to their net-opt set, the game callback sink tells the game).
 */
public class NetOptCtrl {
    private static final NetOptCtrl INSTANCE = new NetOptCtrl();

    private Application application;
    private final List<NetOptListener> listeners = new ArrayList<>();
    private String config = "";
    private String uid = "";
    /**
     * allowed starts true, so a non-empty config on its own turns the switch on until the game
     * calls netOptCtrl(0).
     */
    private boolean allowed = true;
    private boolean enabled = false;
    /**
     * Set the first time the switch turns on and never cleared, so it stays true after a later
     * switch-off.
     */
    private boolean successUsed = false;

    private NetOptCtrl() {
    }

    public static NetOptCtrl getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public void setNetOptListener(NetOptListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setNetOptConfig(String config, String uid) {
        // A null config is stored as empty, so the emptiness test in update covers both cases.
        this.config = config == null ? "" : config;
        this.uid = uid;
        update();
    }

    public void netOptCtrl(int num) {
        // Any non-zero number allows it; 2 counts the same as 1.
        allowed = num != 0;
        update();
    }

    /** Whether the optimisation has been in use. */
    public boolean isSuccessUsed() {
        return successUsed;
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    private void update() {
        boolean on = allowed && !TextUtils.isEmpty(config);
        // Notifying only on a real change means that repeating the same config does not fire
        // onEnable again.
        if (on == enabled) {
            return;
        }
        enabled = on;
        if (on) {
            successUsed = true;
        }
        // Iterating over a copy lets a listener register another listener from inside onEnable
        // without a ConcurrentModificationException.
        for (NetOptListener listener : new ArrayList<>(listeners)) {
            listener.onEnable(on);
        }
    }
}
