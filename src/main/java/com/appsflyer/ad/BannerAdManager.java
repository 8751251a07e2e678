/*
 * Manages one shared bottom banner ad through a singleton. setAdUnitId must be called before init,
 * which records the host activity and optional container, starts the first load and sizes the
 * banner to the screen width. show attaches the banner view to a container or to an activity's
 * content view and starts auto-refresh. reload rebuilds the banner after a failure or a unit
 * change. Load and display results go to an optional AdEventListener with an empty placement.
 */
package com.appsflyer.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class BannerAdManager {
    private static final BannerAdManager INSTANCE = new BannerAdManager();
    /**
     * Static, and built at most once per load cycle: loadAd returns early while it is non-null, so
     * only reload, which nulls it, lets a new view be built.
     */
    private static TorneVio.MaxAdViewWrapper bannerAd;
    private Activity activity = null;
    private ViewGroup container = null;
    private Activity currentActivity = null;
    private AdEventListener listener = null;
    private String adUnitId = "";
    /**
     * Set by the load-failure callback and cleared on each loadAd pass that gets past its guards;
     * show checks it first and reloads instead of displaying.
     */
    private boolean loadFailed = false;
    private static String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    private int width;
    private int height;

    private BannerAdManager(){
    }

    public static BannerAdManager getInstance(){
        return INSTANCE;
    }

    public void init(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.currentActivity = activity;
        this.container = container;
        loadAd();
        width = activity.getResources().getDisplayMetrics().widthPixels;
        // Height follows the 6.4 aspect ratio of a 320x50 banner, truncated to int: a 1080 px wide
        // screen gives 168 px. These are set after loadAd, but only show reads them.
        height = (int)(width / 6.4F);
    }

    private void loadAd() {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            return;
        }

        // A unit id equal to this decoded value is rejected like an empty one, so no load is
        // attempted.
        if (TextUtils.equals(adUnitId, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))){
           Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
           return;
        }

        if(activity == null || activity.isFinishing()) {
            Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            return;
        }

        // The flag is cleared before the existing-banner check, so calling loadAd while a banner
        // exists only resets the failure state.
        loadFailed = false;
        if(bannerAd != null) return;
        bannerAd = new TorneVio.MaxAdViewWrapper(adUnitId, this.activity);
        bannerAd.setListener(new MaxAdViewAdListener(){

            @Override
            public void onAdLoaded(MaxAd ad) {
                // Banner events always carry an empty placement, unlike interstitial events.
                if(listener != null) listener.onAdLoaded("");
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                loadFailed = true;
                Log.e(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + error.getAdLoadFailureInfo());
                if(listener != null) listener.onAdLoadFailed("");
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if(listener != null) listener.onAdDisplayed("");
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if(listener != null) listener.onAdClosed("");
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if(listener != null) listener.onAdClicked("");
            }

            @Override
            public void onAdExpanded(MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            }

        });
        bannerAd.loadAd();
    }

    private boolean isAvailable(){
         // True once init has stored an activity; reload and show use it as the test that init has
         // run.
         return this.activity != null;
    }

    public void show(Activity activity, int gravity) {
        // After a failed load, this call only starts a new load and shows nothing; the caller has
        // to call show again once that load succeeds.
        if (loadFailed) {
            reload();
            return;
        }

        if(activity == null || activity.isFinishing()) return;

        if (bannerAd == null || !isAvailable()) return;

        // A view that already has a parent is left in place when it sits in the same activity,
        // compared by hashCode. Otherwise it is detached first, because Android will not add a
        // view to a second parent.
        if (bannerAd.getView().getParent() != null) {
            if (this.currentActivity.hashCode() == activity.hashCode()) return;
            else ((ViewGroup)bannerAd.getView().getParent()).removeView(bannerAd.getView());
        }

        // The container from init is used only when showing in that same activity; any other
        // activity gets the banner as a bottom-centred content view.
        if (container != null && activity == this.activity) {
            if (container instanceof FrameLayout) {
                FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM);
                container.addView(bannerAd.getView(), p);
            } else if (container instanceof RelativeLayout) {
                RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(width, height);
                p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                container.addView(bannerAd.getView(), p);
            } else {
                FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(width, height);
                p.bottomMargin = 0;
                p.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
                this.activity.addContentView(bannerAd.getView(), p);
            }
        } else {
            FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(width, height);
            p.bottomMargin = 0;
            p.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
            activity.addContentView(bannerAd.getView(), p);
        }
        // Recorded so that a later show in the same activity, with the view still attached, does
        // nothing.
        this.currentActivity = activity;
        bannerAd.startAutoRefresh();
    }

    public void hide() {
        // Recycling keeps the bannerAd reference, so a later loadAd still returns early until
        // reload clears it.
        if (bannerAd != null) bannerAd.recycle();
    }

    public void reload() {
        if (bannerAd != null) bannerAd.recycle();
        bannerAd = null;
        // Reloads only after init; before that the banner stays null.
        if (isAvailable()) loadAd();
    }

    public BannerAdManager setListener(AdEventListener listener){
        this.listener = listener;
        return this;
    }

    public BannerAdManager setAdUnitId(String adUnitId){
        // Stores the id only and starts no load, so it must come before init for the first load to
        // happen.
        this.adUnitId = adUnitId;
        return this;
    }

    public BannerAdManager updateAdUnitId(String adUnitId){
        if (TextUtils.isEmpty(adUnitId)){
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            return this;
        }

        if (TextUtils.equals(adUnitId, this.adUnitId)){
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            return this;
        }

        this.adUnitId = adUnitId;

        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));

        // The reload is posted to the shared handler instead of running here, so it happens after
        // this call returns, on that handler's thread.
        V2SHtOs_origami.AdContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                reload();
            }
        });
        return this;
    }


}
