// Stand-in for the Play Install Referrer library (com.android.installreferrer.api.InstallReferrerClient):
// the store's part is played by setReferrer; without a referrer it answers that the feature is not supported.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InstallReferrerClient {
    private static ReferrerDetails details;

    public static final class InstallReferrerResponse {
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
        public static final int OK = 0;
    }

    /** The referrer the store reports for this install (click and install-begin times in seconds). */
    public static void setReferrer(String referrer, long clickSeconds, long installBeginSeconds) {
        details = referrer == null ? null : new ReferrerDetails(referrer, clickSeconds, installBeginSeconds);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    private boolean connected;

    public void startConnection(final InstallReferrerStateListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                connected = details != null;
                listener.onInstallReferrerSetupFinished(connected ? InstallReferrerResponse.OK
                        : InstallReferrerResponse.FEATURE_NOT_SUPPORTED);
            }
        });
    }

    public void endConnection() {
        connected = false;
    }

    /**
     * Declares no RemoteException, unlike the library's method, so a caller's catch of
     * RemoteException around this call does not compile against this stub.
     */
    public ReferrerDetails getInstallReferrer() {
        if (!connected) {
            throw new IllegalStateException("not connected");
        }
        return details;
    }
}
