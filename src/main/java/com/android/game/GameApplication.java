package com.android.game;

import android.app.Application;

import MivaTor.AppInitializer;

/** The host's start: the SDK is started when the application is created. */
public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.getInstance().init(this);
    }
}
