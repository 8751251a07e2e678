// Stand-in for the offer-wall ad service that dITsICi_origami.OfferWallController drives (its SDK is not named in
// the code; this package and its calls are a placeholder). Plain: it opens no wall and credits no currency. After
// init it answers a show or a balance query with success and an empty JSON object, before init with a failure;
// answers come on the main thread, as an SDK's would.
package offerwall;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public final class OfferWallProvider {

    public interface Callback {
        void onSuccess(String data);

        void onFailure(String error);
    }

    private static boolean initialized;

    private OfferWallProvider() {
    }

    public static void init(Application application, String appId, String appKey) {
        initialized = application != null && appId != null && appKey != null;
    }

    public static void show(Activity activity, boolean cm, Callback callback) {
        answer(callback, activity != null);
    }

    public static void queryBalance(Callback callback) {
        answer(callback, true);
    }

    private static void answer(final Callback callback, final boolean possible) {
        final boolean ok = initialized && possible;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.onSuccess("{}");
                } else {
                    callback.onFailure("not initialized");
                }
            }
        });
    }
}
