/*
 * Singleton offer-wall controller configured by chained setters. init must follow setAppId,
 * setAppKey and setApplication, because it passes those fields on to OfferWallProvider.
 * createOfferWall returns a wall that shows loading, opens the provider's wall and closes itself
 * through a Result callback. queryBalance uses a Result with no wall, and both paths report to the
 * single listener.
 */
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
public class OfferWallController {

    private static final OfferWallController INSTANCE = new OfferWallController();

    private String appId;
    private String appKey;
    private Application application;
    private OfferWallListener listener;

    private OfferWallController() {
    }

    public static OfferWallController getInstance() {
        return INSTANCE;
    }

    /**
     * Each setter returns this so the three values can be chained before init.
     */
    public OfferWallController setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public OfferWallController setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public OfferWallController setApplication(Application application) {
        this.application = application;
        return this;
    }

    public void init() {
        // Any value not yet set reaches the provider as null.
        OfferWallProvider.init(application, appId, appKey);
    }

    public void setListener(OfferWallListener listener) {
        this.listener = listener;
    }

    /**
     * isCM is captured and passed unchanged to every show of this wall.
     */
    public OfferWallBase createOfferWall(final boolean isCM) {
        return new OfferWallBase() {
            @Override
            public void showOfferWall() {
                showLoading();
                // Loading stays up until the Result calls closeOfferWall, on either success or
                // failure.
                OfferWallProvider.show(AppState.getCurrentActivity(), isCM, new Result(this));
            }

            @Override
            public void closeOfferWall() {
                hideLoading();
            }
        };
    }

    public void queryBalance() {
        OfferWallProvider.queryBalance(new Result(null));
    }

    /**
     * A null wall, as queryBalance passes, skips the close step and only forwards the outcome.
     */
    private class Result implements OfferWallProvider.Callback {
        private final OfferWallBase wall;

        Result(OfferWallBase wall) {
            this.wall = wall;
        }

        @Override
        public void onSuccess(String data) {
            // The wall is closed before the listener is told, so loading is already hidden when
            // the game handles the result.
            if (wall != null) {
                wall.closeOfferWall();
            }
            // The listener is read when the callback fires, so one set after the request still
            // receives it; a null listener drops the result.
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
