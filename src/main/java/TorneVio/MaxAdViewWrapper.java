/*
 * Wraps one AppLovin MaxAdView and passes each ad callback and paid-revenue event to optional
 * listeners the caller sets. It also reports displays, clicks and paid revenue to AdEventLogger.
 * Callers build it, place the view with addToLayout and call loadAd. On every load the wrapper
 * stops auto-refresh while the view has no parent and restarts it once the view is attached.
 * recycle stops refresh and takes the view out of its parent.
 */
package TorneVio;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public class MaxAdViewWrapper {

  /**
   * Set in the constructor and not reassigned here; getParent and getView use it without a null
   * check.
   */
  private MaxAdView adView = null;

  /**
   * The SDK callbacks read this field at event time, so a listener set after loadAd still receives
   * later events; null means events are only logged.
   */
  private MaxAdViewAdListener adViewListener;
  private MaxAdRevenueListener revenueListener;
  /**
   * Starts true and changes only through startAutoRefresh and stopAutoRefresh, so it reflects the
   * last call made through this wrapper.
   */
  private boolean autoRefreshEnabled = true;

  public void setListener(MaxAdViewAdListener listener) {
    this.adViewListener = listener;
  }

  public void setRevenueListener(MaxAdRevenueListener listener) {
    this.revenueListener = listener;
  }

  public MaxAdViewWrapper(String adId, Activity activity) {
    adView = new MaxAdView(adId, activity);

    // One delegating listener is registered for the view's lifetime, so setListener swaps the
    // target without touching the SDK view.
    adView.setListener(new MaxAdViewAdListener() {
      @Override
      public void onAdExpanded(MaxAd maxAd) {
        if (adViewListener != null)
          adViewListener.onAdExpanded(maxAd);
      }

      @Override
      public void onAdCollapsed(MaxAd maxAd) {
        if (adViewListener != null)
          adViewListener.onAdCollapsed(maxAd);
      }

      // Example: a load while detached stops refresh and sets the flag false; once the view is
      // attached, the next explicit loadAd lands here with isVisible true and the flag false, so
      // refresh restarts.
      @Override
      public void onAdLoaded(MaxAd maxAd) {
        // Only keep refreshing while the view is attached to a parent
        if (!isVisible())
          stopAutoRefresh();
        else if (!autoRefreshEnabled)
          startAutoRefresh();
        // The caller is notified only after the refresh state has been adjusted.
        if (adViewListener != null)
          adViewListener.onAdLoaded(maxAd);
      }

      @Override
      public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        if (adViewListener != null)
          adViewListener.onAdLoadFailed(adUnitId, maxError);
      }

      @Override
      public void onAdDisplayed(MaxAd maxAd) {
        if (adViewListener != null)
          adViewListener.onAdDisplayed(maxAd);
        // Logging runs after the caller's listener, so an exception thrown there skips this log
        // entry.
        AdEventLogger.onAdEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
            fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
            maxAd);
      }

      @Override
      public void onAdHidden(MaxAd maxAd) {
        if (adViewListener != null)
          adViewListener.onAdHidden(maxAd);
      }

      @Override
      public void onAdClicked(MaxAd maxAd) {
        if (adViewListener != null)
          adViewListener.onAdClicked(maxAd);
        AdEventLogger.onAdEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
            fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
            maxAd);
      }

      @Override
      public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        if (adViewListener != null)
          adViewListener.onAdDisplayFailed(maxAd, maxError);
      }
    });

    adView.setRevenueListener(new MaxAdRevenueListener() {
      @Override
      public void onAdRevenuePaid(MaxAd maxAd) {
        if (revenueListener != null)
          revenueListener.onAdRevenuePaid(maxAd);
        AdEventLogger.onAdEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
            fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
            maxAd);
      }
    });
  }

  /**
   * Adding a view that already has a parent throws IllegalStateException in Android, so call
   * recycle before moving it to another container.
   */
  public void addToLayout(FrameLayout adContainer, int width, int height) {
    adContainer.addView(adView, new FrameLayout.LayoutParams(width, height));
  }

  /**
   * "Visible" here only means attached to a parent; any exception from getParent counts as not
   * visible.
   */
  private boolean isVisible() {
    if (adView != null) {
      try {
        return adView.getParent() != null;
      } catch (Exception ignored) {
      }
    }
    return false;
  }

  public void loadAd() {
    if (adView != null)
      adView.loadAd();
  }

  public void stopAutoRefresh() {
    if (adView != null) {
      adView.stopAutoRefresh();
      autoRefreshEnabled = false;
    }
  }

  public void startAutoRefresh() {
    if (adView != null) {
      adView.startAutoRefresh();
      autoRefreshEnabled = true;
    }
  }

  public void clean() {

  }

  public ViewParent getParent() {
    return adView.getParent();
  }

  public View getView() {
    return adView;
  }

  /**
   * Refresh is stopped first so the detached view does not keep loading; the view itself is kept
   * and can be added to a layout again.
   */
  public void recycle() {
    stopAutoRefresh();
    if (adView != null) {
      try {
        // Assumes the parent is a ViewGroup; a failed cast or removal is swallowed.
        if (adView.getParent() != null)
          ((ViewGroup) adView.getParent()).removeView(adView);
      } catch (Exception ignored) {
      }
    }
  }
}
