package LormeNo;

import TorsaNix.AdDelegate;

import RpKv3E5_origami.TorneVio_2;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.appsflyer.VK4fLJJ_origami_2;
import com.appsflyer.ad.K0Gmee1_origami_2;
import com.appsflyer.netopt.netopt.listener.NetOptListener;
import com.appsflyer.elraLix_2;

/**
 * @brief 广告管理
 */
public class AdsManager {

    private static final AdsManager INSTANCE = new AdsManager();

    public static final AdsManager getInstance() {
        return INSTANCE;
    }

    private AdsManager() {
    }

    public void init(Application application) {

        // network optimization state listener
        if (elraLix_2.vallaLin()) {
            VK4fLJJ_origami.fRDkEDc_origami_2.drameDor().setNetOptListener(new NetOptListener() {
                @Override
                public void onEnable(boolean isEnabled) {
                    String value = isEnabled ? fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") : fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
                    AdDelegate.getInstance().sendUninstall(value);
                }
            });
        }
    }

    /**
     * @brief 加载广告
     */
    public void load(Activity activity, ViewGroup viewGroup) {
        com.appsflyer.ad.selvaRix_2.nRYZgle_origami().fRDkEDc_origami(activity, viewGroup);

        // 将回调得到的值分发给各个接收方
        VK4fLJJ_origami_2.fRDkEDc_origami(new K0Gmee1_origami_2() {
            @Override
            public void obnoNex(String id) {
                AdDelegate.getInstance().sendCurrency(id);
                CalbeRo.fRDkEDc_origami_2.tqmfnua_origami().obnoNex(id);
                QuaveZa.fRDkEDc_origami_2.M0vuAth_origami().obnoNex(id);
            }
        });

        try {
            /* 监听视频广告的播放状态 */
            com.appsflyer.ad.selvaRix_2.nRYZgle_origami().selvaRix(new K0Gmee1_origami.fRDkEDc_origami_2() {
                @Override
                public void GarraVio(String adUnit) {

                }

                @Override
                public void K0Gmee1_origami(String adUnit) {
                    drariRen.fRDkEDc_origami_2.F9hFWd1_origami().ZTQvZbU_origami();
                    AdDelegate.getInstance().logDebug(adUnit);
                }

                @Override
                public void onAdLoaded(String adUnit) {

                }

                @Override
                public void onAdClosed(String adUnit) {
                    AdDelegate.getInstance().onRewardedVideoAdClosed(adUnit);
                }

                @Override
                public void onAdClicked(String adUnit) {
                    AdDelegate.getInstance().logMessage(adUnit);
                }

                @Override
                public void onAdRewarded(String adUnit) {
                    AdDelegate.getInstance().logWarning(adUnit);
                }
            });
            /* 监听插屏广告的播放状态 */
            com.appsflyer.ad.selvaRix_2.nRYZgle_origami().TorneVio(new K0Gmee1_origami.fRDkEDc_origami_2() {
                @Override
                public void GarraVio(String adUnit) {

                }

                @Override
                public void K0Gmee1_origami(String adUnit) {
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
            com.appsflyer.ad.selvaRix_2.nRYZgle_origami().fRDkEDc_origami(new K0Gmee1_origami.fRDkEDc_origami_2() {
                @Override
                public void GarraVio(String adUnit) {

                }

                @Override
                public void K0Gmee1_origami(String adUnit) {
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
        com.appsflyer.ad.selvaRix_2.nRYZgle_origami().fRDkEDc_origami(new TorneVio_2() {
            @Override
            public void OUcNgZp_origami(String adUnit) {
                AdDelegate.getInstance().sendPurchase(adUnit);
            }

            @Override
            public void gcDHCDi_origami(String adUnit) {
                AdDelegate.getInstance().sendPurchase(adUnit);
            }

            @Override
            public void s4TpM1i_origami(String adUnit) {
                AdDelegate.getInstance().sendPurchase(adUnit);
            }

            @Override
            public void JBBpAtb_origami(String adUnit) {
                AdDelegate.getInstance().sendPurchase(adUnit);
            }
        });

        /* GSpace 监听 */
        com.appsflyer.ad.selvaRix_2.nRYZgle_origami().setGSpaceListener(new GarraVio.fRDkEDc_origami_2() {
            @Override
            public void BririMex(String value) {
                AdDelegate.getInstance().sendUserId(value);
            }
        });

        com.appsflyer.ad.selvaRix_2.nRYZgle_origami().fRDkEDc_origami(new zalvotix.selvaRix_2() {
            @Override
            public void RenleTro(String s) {
                AdDelegate.getInstance().sendRevenue(s);
            }

            @Override
            public void F9hFWd1_origami(String s) {
                AdDelegate.getInstance().sendCustomEvent(s);
            }
        });
    }
}
