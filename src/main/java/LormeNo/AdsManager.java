/*
 * Connects the app to the ad SDK's callbacks and passes each event it receives to the AdDelegate
 * singleton as a plain string. One eagerly created AdsManager is shared by the whole process. init
 * may register a network-optimisation listener. load needs an Activity and a container view: it
 * binds the ad container, then installs a result callback, one listener per ad kind, and the icon,
 * GSpace and offer-wall listeners. Each handler forwards its adUnit or payload string unchanged,
 * so any further routing lives in the receivers, and the load-success and load-failure handlers do
 * nothing.
 */
package LormeNo;

import TorsaNix.AdDelegate;

import RpKv3E5_origami.IconAdListener;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.appsflyer.MediationInitializer;
import com.appsflyer.ad.AdEventListener;
import com.appsflyer.ad.AdManager;
import com.appsflyer.ad.ResultCallback;
import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.appsflyer.netopt.netopt.listener.NetOptListener;
import com.appsflyer.elraLix_2;

/**
 * @brief 广告管理
 */
public class AdsManager {

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final AdsManager INSTANCE = new AdsManager();

    public static final AdsManager getInstance() {
        return INSTANCE;
    }

    /**
     * Private so that INSTANCE remains the only object.
     */
    private AdsManager() {
    }

    /**
     * When elraLix_2.isNetOptEnabled() is false nothing is registered, so sendUninstall is never
     * reached from here.
     */
    public void init(Application application) {

        // network optimization state listener
        if (elraLix_2.isNetOptEnabled()) {
            NetOptCtrl.getInstance().setNetOptListener(new NetOptListener() {
                @Override
                public void onEnable(boolean isEnabled) {
                    // Chooses one of two decoded strings by the enabled flag, so the receiver
                    // learns the state only from which string arrives.
                    String value = isEnabled ? fRDkEDc_origami.Decoder.decode(new byte[]{}, "") : fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
                    AdDelegate.getInstance().sendUninstall(value);
                }
            });
        }
    }

    /**
     * @brief 加载广告
     */
    public void load(Activity activity, ViewGroup viewGroup) {
        // Binds the SDK's ad container to this activity and view group before any listener below
        // is installed.
        AdManager.getInstance().initAdContainer(activity, viewGroup);

        // 将回调得到的值分发给各个接收方
        MediationInitializer.setListener(new ResultCallback() {
            @Override
            public void onResult(String json) {
                // The same JSON fans out to three receivers in this order, and nothing here
                // catches exceptions, so a throw from an earlier receiver stops the later ones.
                AdDelegate.getInstance().sendCurrency(json);
                CalbeRo.RevenueThresholdTracker.getInstance().onRevenueJson(json);
                QuaveZa.RevenueTracker.getInstance().onRevenueJson(json);
            }
        });

        // Only the three set*Listener calls are guarded. A failure in one skips the rest of this
        // block but not the registrations after it, and the printed stack trace is the only record
        // left.
        try {
            /* 监听视频广告的播放状态 */
            AdManager.getInstance().setRewardedListener(new AdEventListener() {
                @Override
                public void onAdLoadFailed(String adUnit) {

                }

                @Override
                public void onAdDisplayed(String adUnit) {
                    // The display is tracked through EventTracker before the delegate receives the
                    // ad unit.
                    drariRen.EventTracker.getInstance().track();
                    AdDelegate.getInstance().logDebug(adUnit);
                }

                @Override
                public void onAdLoaded(String adUnit) {

                }

                @Override
                public void onAdClosed(String adUnit) {
                    // Closing a rewarded ad is forwarded to onRewardedVideoAdClosed with its unit
                    // id.
                    AdDelegate.getInstance().onRewardedVideoAdClosed(adUnit);
                }

                @Override
                public void onAdClicked(String adUnit) {
                    AdDelegate.getInstance().logMessage(adUnit);
                }

                @Override
                public void onAdRewarded(String adUnit) {
                    // The reward event reaches the delegate only through this log call with the ad
                    // unit.
                    AdDelegate.getInstance().logWarning(adUnit);
                }
            });
            /* 监听插屏广告的播放状态 */
            AdManager.getInstance().setInterstitialListener(new AdEventListener() {
                @Override
                public void onAdLoadFailed(String adUnit) {

                }

                @Override
                public void onAdDisplayed(String adUnit) {
                    // Interstitial display, close and click each map to a different delegate
                    // method, and load, failure and reward are ignored.
                    AdDelegate.getInstance().logAdLoaded(adUnit);
                }

                @Override
                public void onAdLoaded(String adUnit) {

                }

                @Override
                public void onAdClosed(String adUnit) {
                    AdDelegate.getInstance().logAdOpened(adUnit);
                }

                @Override
                public void onAdClicked(String adUnit) {
                    AdDelegate.getInstance().onInterstitialAdClicked(adUnit);
                }

                @Override
                public void onAdRewarded(String adUnit) {

                }
            });
            /* 监听另一类广告的播放状态 */
            AdManager.getInstance().setBannerListener(new AdEventListener() {
                @Override
                public void onAdLoadFailed(String adUnit) {

                }

                @Override
                public void onAdDisplayed(String adUnit) {
                    // Banner display, close and click map one-to-one onto delegate methods, and
                    // the other three callbacks do nothing.
                    AdDelegate.getInstance().logAdError(adUnit);
                }

                @Override
                public void onAdLoaded(String adUnit) {

                }

                @Override
                public void onAdClosed(String adUnit) {
                    AdDelegate.getInstance().logAdImpression(adUnit);
                }

                @Override
                public void onAdClicked(String adUnit) {
                    AdDelegate.getInstance().logAdFailed(adUnit);
                }

                @Override
                public void onAdRewarded(String adUnit) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        /* 状态监听，所有回调都转发到同一个接收方法 */
        AdManager.getInstance().addNewbyearListener(new IconAdListener() {
            // All four icon events call sendPurchase with the same adUnit, so the receiver cannot
            // tell which event fired.
            @Override
            public void onImpression(String adUnit) {
                AdDelegate.getInstance().sendPurchase(adUnit);
            }

            @Override
            public void onClick(String adUnit) {
                AdDelegate.getInstance().sendPurchase(adUnit);
            }

            @Override
            public void onRewarded(String adUnit) {
                AdDelegate.getInstance().sendPurchase(adUnit);
            }

            @Override
            public void onRewardClick(String adUnit) {
                AdDelegate.getInstance().sendPurchase(adUnit);
            }
        });

        /* GSpace 监听 */
        AdManager.getInstance().setGSpaceListener(new GarraVio.ValueCallback() {
            @Override
            public void onValue(String value) {
                // Each GSpace value is passed straight through to sendUserId.
                AdDelegate.getInstance().sendUserId(value);
            }
        });

        AdManager.getInstance().addOfferWallListener(new zalvotix.OfferWallListener() {
            @Override
            public void onFailure(String data) {
                // Offer-wall failure and success go to different delegate methods, each with the
                // raw data string.
                AdDelegate.getInstance().sendRevenue(data);
            }

            @Override
            public void onSuccess(String data) {
                AdDelegate.getInstance().sendCustomEvent(data);
            }
        });
    }
}
