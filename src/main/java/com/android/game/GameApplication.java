/*
 * Starts the SDK side once per process. onCreate runs AppInitializer's init with the application,
 * then registers a receiver for connectivity broadcasts that calls SdkFacade's onNetworkChanged on
 * every change.
 */
package com.android.game;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import MivaTor.AppInitializer;

/** The host's start: the SDK is started when the application is created and told of each network change. */
public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.getInstance().init(this);
        // The receiver is registered on the application and never unregistered here, so it lives
        // as long as the process.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                lanreFen.SdkFacade.getInstance().onNetworkChanged();
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
