/*
 * A singleton entry point that sets up the offer wall controller and forwards its results to one
 * listener supplied by the app. init must run first. It reads the app id and app key from the map,
 * and it skips setup when either one is empty or equals a rejected value. It then initialises the
 * controller and installs a relaying listener. openOfferWall and queryCurrencyBalance act only
 * when the caller's key matches the stored key, ignoring case.
 */
package zalvotix;

import android.app.Application;
import android.text.TextUtils;

import java.util.Map;

public class OfferWallManager {
    private static final OfferWallManager INSTANCE;
    private static String key = "";

    static {
        key = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        INSTANCE = new OfferWallManager();
    }

    private OfferWallListener listener;

    private OfferWallManager() {

    }

    public static OfferWallManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, Map<String, String> map) {
        // A null map, or a missing id or key, leaves the controller uninitialised without any
        // error.
        if (map == null) {
            return;
        }
        String appId = map.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        String appKey = map.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        if (TextUtils.isEmpty(appId) || TextUtils.equals(appId, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
            return;
        }
        if (TextUtils.isEmpty(appKey) || TextUtils.equals(appKey, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
            return;
        }
        dITsICi_origami.OfferWallController.getInstance()
                .setAppId(appId)
                .setAppKey(appKey)
                .setApplication(application)
                .init();


        // The relay reads the listener field at callback time, so setListener may be called before
        // or after init. With no listener set, results are dropped.
        dITsICi_origami.OfferWallController.getInstance().setListener(new OfferWallListener() {
            @Override
            public void onSuccess(String message) {
                if (listener != null) {
                    listener.onSuccess(message);
                }
            }

            @Override
            public void onFailure(String message) {
                if (listener != null) {
                    listener.onFailure(message);
                }
            }
        });
    }

    public void openOfferWall(String registerKey, boolean isCM) {
        // A mismatched key, including null, does nothing and reports nothing.
        if (key.equalsIgnoreCase(registerKey)) {
            dITsICi_origami.OfferWallController.getInstance().createOfferWall(isCM).showOfferWall();
        }
    }

    public void queryCurrencyBalance(String registerKey) {
        if (key.equalsIgnoreCase(registerKey)) {
            dITsICi_origami.OfferWallController.getInstance().queryBalance();
        }
    }

    public void setListener(OfferWallListener listener) {
        this.listener = listener;
    }
}
