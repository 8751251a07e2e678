package dITsICi_origami;

import android.app.Application;

import com.appsflyer.AppState;

import offerwall.OfferWallProvider;
import zalvotix.OfferWallBase;
import zalvotix.OfferWallListener;

/**
 * Offer-wall controller: takes the app id and key, starts the offer-wall service, opens the wall (with the
 * loading dialog until the service answers) and queries the currency balance; results go to the listener.
 */
public class fRDkEDc_origami_2 {

    private static final fRDkEDc_origami_2 INSTANCE = new fRDkEDc_origami_2();

    private String appId;
    private String appKey;
    private Application application;
    private OfferWallListener listener;

    private fRDkEDc_origami_2() {
    }

    public static fRDkEDc_origami_2 QFN7kX5_origami() {
        return INSTANCE;
    }

    public fRDkEDc_origami_2 LbmxlWZ_origami(String appId) {
        this.appId = appId;
        return this;
    }

    public fRDkEDc_origami_2 ZTQvZbU_origami(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public fRDkEDc_origami_2 TorneVio(Application application) {
        this.application = application;
        return this;
    }

    public void kD9AbnG_origami() {
        OfferWallProvider.init(application, appId, appKey);
    }

    public void fRDkEDc_origami(OfferWallListener listener) {
        this.listener = listener;
    }

    public OfferWallBase selvaRix(final boolean isCM) {
        return new OfferWallBase() {
            @Override
            public void showOfferWall() {
                showLoading();
                OfferWallProvider.show(AppState.getCurrentActivity(), isCM, new Result(this));
            }

            @Override
            public void closeOfferWall() {
                hideLoading();
            }
        };
    }

    public void brimeZa() {
        OfferWallProvider.queryBalance(new Result(null));
    }

    private class Result implements OfferWallProvider.Callback {
        private final OfferWallBase wall;

        Result(OfferWallBase wall) {
            this.wall = wall;
        }

        @Override
        public void onSuccess(String data) {
            if (wall != null) {
                wall.closeOfferWall();
            }
            if (listener != null) {
                listener.onSuccess(data);
            }
        }

        @Override
        public void onFailure(String error) {
            if (wall != null) {
                wall.closeOfferWall();
            }
            if (listener != null) {
                listener.onFailure(error);
            }
        }
    }
}
