/*
 * Shows a clickable icon ad at an absolute position inside a transparent full-screen FrameLayout
 * added to an Activity's content. A tap is handled according to adInfo.type: it opens a URL,
 * launches a target package, or shows an H5RewardAd taken from IconAdManager by ad id.
 * Impressions, clicks, rewards and reward clicks are all reported to the IconAdManager singleton,
 * and the optional ShowLimiter counts each time the icon is newly attached. adInfo and counter are
 * never assigned in this class, so adInfo must be set before showIconAd is called. hideIconAd
 * tears down the icon, the container and any reward ad.
 */
package elraLix;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class IconAd {
    private final String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    private Activity activity;
    OrigamiItemView iconView;
    FrameLayout contentLayout;
    OrigamiAd adInfo;
    H5RewardAd rewardAd;
    ShowLimiter counter;

    public void showIconAd(Activity activity, int width, int height, int x, int y) {
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + width + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + height + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + x + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + y);
        // If the icon was last shown in an Activity that is finishing or differs from this one,
        // the manager is asked to hide the ad with this id before the new Activity is stored.
        if (this.activity != null && (this.activity.isFinishing() || this.activity != activity)) {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            IconAdManager.getInstance().hideIconAd(adInfo.id);
        }
        this.activity = activity;

        // The container is created once and reused; it fills the content area with a transparent
        // background so the icon can be placed by x and y.
        if (contentLayout == null) {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            try {
                contentLayout = new FrameLayout(this.activity);
                contentLayout.setBackgroundColor(Color.TRANSPARENT);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                this.activity.addContentView(contentLayout, layoutParams);
            } catch (Exception e) {
                Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                e.printStackTrace();
            }
        }
        // The view is built only when absent, so its constructor receives the width and height of
        // the first call after the last hide.
        if (iconView == null) {
            iconView = new OrigamiItemView(activity, adInfo, width, height);
        }
        // If the icon is already attached, it is only moved and no impression is reported;
        // otherwise it is added and counted. For example, two calls with (100, 100, 20, 40) report
        // one impression, and the second call only repositions the icon.
        if (iconView.getParent() != null) {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            iconView.setX(x);
            iconView.setY(y);
        } else {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            try {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
                iconView.setX(x);
                iconView.setY(y);
                // If creating the container failed earlier, contentLayout is null and this throws;
                // the exception is caught, so no impression is counted.
                contentLayout.addView(iconView, layoutParams);
                onIconAdShown();
            } catch (Exception e) {
                Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                e.printStackTrace();
            }
        }

        // The click handler is set again on every call.
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIconAdClicked();
            }
        });
    }

    public void hideIconAd() {
        if (iconView != null) {
            try {
                if (iconView.getParent() != null) {
                    ViewGroup parent = (ViewGroup) iconView.getParent();
                    parent.removeView(iconView);
                }
                // The field is cleared only after removal succeeds; if removal throws, the view
                // reference stays.
                iconView = null;
            } catch (Exception e) {
                Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                e.printStackTrace();
            }
        }

        if (contentLayout != null) {
            try {
                if (contentLayout.getParent() != null) {
                    ViewGroup parent = (ViewGroup) contentLayout.getParent();
                    parent.removeView(contentLayout);
                }
                contentLayout = null;
            } catch (Exception e) {
                Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                e.printStackTrace();
            }
        }

        releaseRewardAd();
    }

    public void releaseRewardAd() {
        if (rewardAd != null) {
            // recycle fires rewardListener.onClose, which calls rewardAd.setListener(null), so
            // rewardAd must still be set at that point and is nulled only afterwards.
            rewardAd.recycle();
            rewardAd = null;
        }
    }

    public void showRewardAd() {
        if (rewardAd != null) {
            rewardAd.show();
        }
    }

    public void hideRewardAd() {
        if (rewardAd != null) {
            rewardAd.hide();
        }
    }

    public void onIconAdShown() {
        if (counter != null) {
            counter.addShowCount();
        }
        IconAdManager.getInstance().reportImpression(this);
    }

    public void onIconAdClicked() {
        // No click is reported when adInfo is missing or the Activity is gone or finishing.
        if (adInfo == null) {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            return;
        }
        if (activity == null || activity.isFinishing()) {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            return;
        }
        if (TextUtils.equals(adInfo.type, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
            // Nothing opens for an empty URL, but the click below is still reported.
            if (!TextUtils.isEmpty(adInfo.url)) {
                veldaTro.AppUtils.openUrl(activity, adInfo.url);
            }
        } else if (TextUtils.equals(adInfo.type, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
            if (!TextUtils.isEmpty(adInfo.packageName)) {
                veldaTro.AppUtils.launchTarget(activity, adInfo.packageName, adInfo.url);
            }
        } else if (TextUtils.equals(adInfo.type, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
            // On the first tap, the preloaded reward ad is looked up by ad id, its view is
            // attached full-screen and its countdown is started. Later taps call show, which
            // reattaches the view if it was closed. If no entry exists, rewardAd stays null and
            // the next tap looks it up again.
            if (rewardAd == null) {
                rewardAd = IconAdManager.getInstance().getRewardAds().get(adInfo.id);
                if (rewardAd != null) {
                    rewardAd.setListener(rewardListener);
                    OrigamiWebView rewardView = rewardAd.getView();
                    if (rewardView != null && rewardView.getParent() == null) {
                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        activity.addContentView(rewardView, layoutParams);
                        rewardAd.load();
                    }
                }
            } else {
                rewardAd.show();
                if (rewardAd.getView() != null) {
                    // Set again because the previous close cleared the listener through
                    // rewardListener.onClose.
                    rewardAd.setListener(rewardListener);
                }
            }
        }

        // Reported for every type that passes the guards, including unknown types.
        IconAdManager.getInstance().reportClick(this);
    }

    public void onRewardEarned() {
        IconAdManager.getInstance().reportRewarded(this);
    }

    public void onRewardClicked() {
        IconAdManager.getInstance().reportRewardClick(this);
    }

    /**
     * Turns reward-ad callbacks into manager reports. On close it clears itself from the reward
     * ad, so the ad is silent until the next tap sets the listener again.
     */
    private final H5RewardAd.Listener rewardListener = new H5RewardAd.Listener() {
        @Override
        public void onReward() {
            onRewardEarned();
        }

        @Override
        public void onRewardClick() {
            onRewardClicked();
        }

        @Override
        public void onClose() {
            rewardAd.setListener(null);
        }
    };
}
