// Stand-in for AppLovin MAX SDK's com.applovin.sdk.AppLovinSdk (plain: initialisation answers at once on the main thread).
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    public static final String VERSION = "stand-in";

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private boolean initialized;
    private boolean debuggerShown;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public static void initializeSdk(Context context, final SdkInitializationListener listener) {
        final AppLovinSdk sdk = getInstance(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                sdk.initialized = true;
                if (listener != null) {
                    listener.onSdkInitialized(new AppLovinSdkConfiguration() { });
                }
            }
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    /**
     * Drops the id in this stub, while the SDK keeps it as the user identifier.
     */
    public void setUserIdentifier(String userIdentifier) {
    }

    /**
     * Drops the provider here, while the SDK records it.
     */
    public void setMediationProvider(String mediationProvider) {
    }

    /**
     * Only sets a flag in this stub, while the SDK opens its mediation debugger screen.
     */
    public void showMediationDebugger() {
        debuggerShown = true;
    }

    public boolean isMediationDebuggerShown() {
        return debuggerShown;
    }
}
