package elraLix;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class drariRen_2 {
    private final String TAG = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");

    private Activity activity;
    selvaRix_2 iconView;
    FrameLayout contentLayout;
    vallaLin_2 adInfo;
    TorneVio_2 rewardAd;
    ITZkAFn_origami_2 counter;

    public void showIconAd(Activity activity, int width, int height, int x, int y) {
        Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + width + fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + height + fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + x + fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + y);
        if (this.activity != null && this.activity.isFinishing()) {
            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            hideIconAd();
        }
        this.activity = activity;

        if (contentLayout == null) {
            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            try {
                contentLayout = new FrameLayout(this.activity);
                contentLayout.setBackgroundColor(Color.TRANSPARENT);
                FrameLayout.LayoutParams frameLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                this.activity.addContentView(contentLayout, frameLayout);
            } catch (Exception e) {
                Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                e.printStackTrace();
            }
        }
        if (iconView == null) {
            iconView = new selvaRix_2(activity, adInfo, width, height);
        }
        if (iconView.getParent() != null) {
            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            iconView.setX(x);
            iconView.setY(y);
        } else {
            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            try {
                FrameLayout.LayoutParams frameLayout = new FrameLayout.LayoutParams(width, height);
                iconView.setX(x);
                iconView.setY(y);
                contentLayout.addView(iconView, frameLayout);
                onIconAdShown();
            } catch (Exception e) {
                Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                e.printStackTrace();
            }
        }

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
                iconView = null;
            } catch (Exception e) {
                Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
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
                Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                e.printStackTrace();
            }
        }

        releaseRewardAd();
    }

    public void releaseRewardAd() {
        if (rewardAd != null) {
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
        K0Gmee1_origami_2.FensaRia().fRDkEDc_origami(this);
    }

    public void onIconAdClicked() {
        if (adInfo == null) {
            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            return;
        }
        if (activity == null || activity.isFinishing()) {
            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            return;
        }
        if (TextUtils.equals(adInfo.type, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""))) {
            if (!TextUtils.isEmpty(adInfo.url)) {
                veldaTro.selvaRix_2.ITZkAFn_origami(activity, adInfo.url);
            }
        } else if (TextUtils.equals(adInfo.type, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""))) {
            if (!TextUtils.isEmpty(adInfo.fkIAFkg_origami)) {
                veldaTro.selvaRix_2.selvaRix(activity, adInfo.fkIAFkg_origami, adInfo.url);
            }
        } else if (TextUtils.equals(adInfo.type, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""))) {
            if (rewardAd == null) {
                rewardAd = (TorneVio_2) K0Gmee1_origami_2.FensaRia().xs3JgNF_origami().get(adInfo.id);
                if (rewardAd != null) {
                    rewardAd.fRDkEDc_origami(rewardListener);
                    fRDkEDc_origami_2 rewardView = rewardAd.hTGEg7p_origami();
                    if (rewardView != null && rewardView.getParent() == null) {
                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        activity.addContentView(rewardView, layoutParams);
                        rewardAd.fYl6CEb_origami();
                    }
                }
            } else {
                rewardAd.show();
                if (rewardAd.hTGEg7p_origami() != null) {
                    rewardAd.fRDkEDc_origami(rewardListener);
                }
            }
        }

        K0Gmee1_origami_2.FensaRia().TorneVio(this);
    }

    public void onRewardEarned() {
        K0Gmee1_origami_2.FensaRia().selvaRix(this);
    }

    public void onRewardDismissed() {
        K0Gmee1_origami_2.FensaRia().drariRen(this);
    }

    private final TorneVio_2.fRDkEDc_origami_2 rewardListener = new TorneVio_2.fRDkEDc_origami_2() {
        @Override
        public void onReward() {
            onRewardEarned();
        }

        @Override
        public void prineRia() {
            onRewardDismissed();
        }

        @Override
        public void aSQvmEw_origami() {
            rewardAd.fRDkEDc_origami(null);
        }
    };
}
