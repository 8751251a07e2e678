/*
 * EventSink whose every callback only writes an error-level log line under one tag; nothing is
 * sent or stored. Boolean methods all return true, so callers see every send as succeeded, and
 * sendUserId returns true without logging.
 */
package TorsaNix;

import android.util.Log;

import com.appsflyer.SubscriptionData;
import com.appsflyer.ProductInfo;

import java.util.List;

public class DefaultEventSink implements EventSink {
    /**
     * Static and not final, filled once at class load and shared by every method.
     */
    private static String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    @Override
    public void logEmptyEvent() {
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }

    @Override
    public void logError(String name) {
        // The name argument is not logged.
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }

    @Override
    public boolean sendFlag(boolean isReward) {
        // Appends the flag, and returns true whatever its value.
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + isReward);
        return true;
    }

    @Override
    public boolean sendToken(String log) {
        // Returns true whatever the token holds; a null token is concatenated as "null".
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + log);
        return true;
    }

    @Override
    public void logDebug(String name) {
        // A null name is concatenated as "null", so no exception is thrown.
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + name);
    }

    @Override
    public void onRewardedVideoAdClosed(String name) {
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + name);
    }

    @Override
    public void logMessage(String name) {
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + name);
    }

    @Override
    public void logWarning(String name) {
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + name);
    }

    @Override
    public void onInterstitialAdClicked(String name) {
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + name);
    }

    @Override
    public void logAdLoaded(String name) {
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + name);
    }

    @Override
    public void logAdOpened(String name) {
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + name);
    }

    @Override
    public void logAdFailed(String name) {
        // The name argument is not logged.
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }

    @Override
    public void logAdError(String name) {
        // The name argument is not logged.
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }

    @Override
    public void logAdImpression(String name) {
        // The name argument is not logged.
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }

    @Override
    public boolean sendAttributionList(List<ProductInfo> list) {
        // The list is never read, so null, empty and full lists behave the same.
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendConversionList(List<com.appsflyer.OrderData> list) {
        // The list is never read, so null, empty and full lists behave the same.
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendEventList(List<ProductInfo> list) {
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendSessionList(List<SubscriptionData> list) {
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendDeepLink(String data) {
        // The data argument is not logged, only a fixed message.
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendInstallData(String data) {
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendInstallRef(String data) {
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendLaunch(String data) {
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendAdRequest(String data) {
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendCurrency(String data) {
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendPurchase(String data) {
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendRevenue(String info) {
        // The revenue info is not logged or parsed.
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendCustomEvent(String data) {
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendUninstall(String data) {
        Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendUserId(String data) {
        // The only method here that writes no log line.
        return true;
    }
}
