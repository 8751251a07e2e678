/*
 * Wraps one AppLovin MaxInterstitialAd. The constructor installs permanent SDK listeners that
 * forward each callback to the caller's listener, then report display, hide, click and revenue to
 * AdEventLogger. Load, readiness and show calls go straight to the SDK ad. Because the forwarding
 * code reads the fields at callback time, listeners may be set before or after loadAd, and a null
 * listener only skips forwarding.
 */
package TorneVio;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class InterstitialAdWrapper
{
    private MaxInterstitialAd interstitialAd;
    /**
     * Null until setListener; callbacks skip forwarding while it is null.
     */
    private MaxAdListener adListener;
    private MaxAdRevenueListener revenueListener;

    public InterstitialAdWrapper(final String uid, final Activity act)
    {
        // The ad unit id and Activity are bound here for the wrapper's whole life.
        interstitialAd = new MaxInterstitialAd(uid, act);
        // Installed once, so setListener swaps the target without touching the SDK; load and
        // display failures are only forwarded and reach no logger call.
        interstitialAd.setListener(new MaxAdListener()
        {
            @Override
            public void onAdLoaded(MaxAd ad)
            {
                if (adListener != null)
                    adListener.onAdLoaded(ad);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error)
            {
                if (adListener != null)
                    adListener.onAdLoadFailed(adUnitId, error);
            }

            @Override
            public void onAdDisplayed(MaxAd ad)
            {
                // The caller's listener runs before the logger, so a throw from it skips the log
                // call.
                if (adListener != null)
                    adListener.onAdDisplayed(ad);
                AdEventLogger.onAdEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                        fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdHidden(MaxAd ad)
            {
                if (adListener != null)
                    adListener.onAdHidden(ad);
                AdEventLogger.onAdEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                        fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdClicked(MaxAd ad)
            {
                if (adListener != null)
                    adListener.onAdClicked(ad);
                AdEventLogger.onAdEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                        fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error)
            {
                if (adListener != null)
                    adListener.onAdDisplayFailed(ad, error);
            }
        });
        interstitialAd.setRevenueListener(new MaxAdRevenueListener()
        {
            @Override
            public void onAdRevenuePaid(MaxAd ad)
            {
                // Revenue is logged even when no revenue listener is set.
                if (revenueListener != null)
                    revenueListener.onAdRevenuePaid(ad);
                AdEventLogger.onAdEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                        fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), ad);
            }
        });
    }

    public boolean isReady()
    {
        return interstitialAd.isReady();
    }

    /**
     * The outcome arrives later through onAdLoaded or onAdLoadFailed, not as a return value.
     */
    public void loadAd()
    {
        interstitialAd.loadAd();
    }

    public void showAd()
    {
        interstitialAd.showAd();
    }

    public void showAd(String placement)
    {
        interstitialAd.showAd(placement);
    }

    public void showAd(Activity activity, String placement)
    {
        // The activity argument is not used; this overload behaves like showAd(placement).
        showAd(placement);
    }

    public void setListener(MaxAdListener listener)
    {
        adListener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener)
    {
        revenueListener = listener;
    }
}
