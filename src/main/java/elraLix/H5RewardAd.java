/*
 * Wraps an OrigamiWebView as a full-screen reward ad attached to an Activity's content view, and
 * passes the web view's close, reward and reward-click callbacks on to one Listener. The
 * constructor builds the view and wires its callbacks. load starts the view's countdown, show
 * attaches the view if needed and then reloads and restarts it, and hide makes it invisible and
 * stops the countdown. recycle detaches the view and clears every reference, after which load,
 * show and hide do nothing.
 */
package elraLix;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class H5RewardAd {

    public interface Listener {
        void onReward();

        void onClose();

        void onRewardClick();
    }

    /**
     * Held weakly so this object does not keep the Activity alive; show skips attaching once the
     * Activity is gone.
     */
    private WeakReference<Activity> activityRef;

    private OrigamiWebView adView;
    private Listener listener;

    public OrigamiWebView getView() {
        return adView;
    }

    public H5RewardAd(final Activity activity, OrigamiAd h5Ad) {
        if (adView == null) {
            this.activityRef = new WeakReference<>(activity);
            adView = new OrigamiWebView(activity, h5Ad);
            adView.setH5Listener(new OrigamiWebView.Listener() {
                @Override
                public void onClose() {
                    // A close from the web view detaches it and cancels its countdown but keeps
                    // the view object, so a later show can attach it again.
                    remove();
                }

                @Override
                public void onReward() {
                    H5RewardAd.this.onReward();
                }

                @Override
                public void onRewardClick() {
                    H5RewardAd.this.onRewardClick();
                }
            });
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void recycle() {
        // remove calls listener.onClose before the listener is cleared, so the owner still gets a
        // close callback when recycling.
        remove();
        adView.listener = null;
        adView = null;
        listener = null;
    }

    public void load() {
        if (adView != null) {
            adView.startCountDown();
        }
    }

    public void show() {
        if (adView != null) {
            // The view is attached only when it has no parent, so repeated show calls never add it
            // to the layout twice.
            if (adView.getParent() == null) {
                if (activityRef != null && activityRef.get() != null) {
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    this.activityRef.get().addContentView(adView, layoutParams);
                }
            }
            adView.setVisibility(View.VISIBLE);
            adView.reloadWebView();
            adView.restart();
        }
    }

    public void hide() {
        if (adView != null) {
            // INVISIBLE leaves the view attached, so a later show reuses it without adding it
            // again.
            adView.setVisibility(View.INVISIBLE);
            adView.cancelCountDown();
        }
    }

    private void remove() {
        if (adView != null) {
            // Errors while detaching are caught here so that onClose below is still delivered.
            try {
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent())
                            .removeView(adView);
                }
                adView.cancelCountDown();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (listener != null) {
            listener.onClose();
        }
    }

    private void onReward() {
        if (listener != null) {
            listener.onReward();
        }
    }

    private void onRewardClick() {
        if (listener != null) {
            listener.onRewardClick();
        }
    }
}
