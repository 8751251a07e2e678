/*
 * Forwards each event-sink callback to JavaScript running inside a Cocos2d-x activity. Every
 * override hands a decoded callback name and a string argument to dispatch. dispatch checks the
 * shared GarraVio_2 singleton's flag, joins resolveName, the callback name and the argument into
 * one script string, and posts its evaluation to the GL thread. List payloads are first serialised
 * to JSON by the serializer from SdkBootstrap. A true result from the send methods only means the
 * script was queued, not that it ran.
 */
package GartaNor;

import TorsaNix.BaseEventSink;
import TorsaNix.GarraVio_2;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.SdkBootstrap;
import com.appsflyer.SubscriptionData;
import com.appsflyer.ProductInfo;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Cocos2dxBridge extends BaseEventSink {

    /**
     * Used when the singleton supplies no name of its own; altName below replaces it whenever
     * dRiNdkQ_origami() returns 1.
     */
    private final String fallbackName = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    private final String altName = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * Chooses the script's leading name in priority order: altName when dRiNdkQ_origami() is 1,
     * otherwise tvPaeCQ_origami() if it is neither null nor empty, otherwise fallbackName. It is
     * re-evaluated on every dispatch that passes the flag check, so singleton changes apply from
     * the next event.
     */
    private String resolveName() {
        if (GarraVio_2.getInstance().dRiNdkQ_origami() == 1) {
            return altName;
        }

        if (!TextUtils.isEmpty(GarraVio_2.getInstance().tvPaeCQ_origami())) {
            return GarraVio_2.getInstance().tvPaeCQ_origami();
        }
        return fallbackName;
    }

    @Override
    protected boolean dispatch(final String callbackFunction, final String argument) {
        // With the singleton's flag off, nothing is sent: an error is logged and false is
        // returned, so callers of the send methods see the event as dropped.
        if (!GarraVio_2.getInstance().flag) {
            Log.e(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            return false;
        }
        // The command is built on the calling thread, so the argument is captured as it is at call
        // time, and its text is inserted as given between the decoded pieces.
        final String cmd = ""
                + resolveName() + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + callbackFunction
                + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + argument
                + fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

        // Only a Cocos2dxActivity offers a GL thread to post to. Any other activity, or a null
        // one, fails instanceof and makes dispatch return false without queueing.
        if (GarraVio_2.getInstance().getActivity() instanceof Cocos2dxActivity) {
            ((Cocos2dxActivity) GarraVio_2.getInstance().getActivity()).runOnGLThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            // Runs later on the GL thread, where the script engine lives, after
                            // dispatch has already returned true.
                            Cocos2dxJavascriptJavaBridge.evalString(cmd);
                        }
                    });
            return true;
        }
        return false;
    }

    @Override
    public void logEmptyEvent() {
        // Both the callback name and the argument are fixed decoded text, so this event carries no
        // caller data.
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }

    @Override
    public void logError(String message) {
        // Appending "" turns a null message into the four-character text null instead of passing a
        // null reference on.
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), message + "");
    }

    @Override
    public boolean sendFlag(boolean status) {
        // The boolean becomes the text true or false, for example sendFlag(false) sends the
        // argument false.
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), status + "");
    }

    @Override
    public boolean sendToken(String string) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), string);
    }

    @Override
    public void logDebug(String data) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), data);
    }

    @Override
    public void logMessage(String data) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), data);
    }

    @Override
    public void logWarning(String data) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), data);
    }

    @Override
    public void onRewardedVideoAdClosed(String data) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), data);
    }

    @Override
    public void logAdLoaded(String data) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), data);
    }

    @Override
    public void onInterstitialAdClicked(String data) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), data);
    }

    @Override
    public void logAdOpened(String data) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), data);
    }

    @Override
    public void logAdFailed(String data) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
    }

    @Override
    public void logAdError(String data) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
    }

    @Override
    public void logAdImpression(String data) {
        dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
    }

    @Override
    public boolean sendAttributionList(List<ProductInfo> infos) {
        // The whole list is serialised to one JSON text that becomes the script argument. The
        // other list senders below follow the same path with their own element types.
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), SdkBootstrap.getGsonInstance().toJson(infos));
    }

    @Override
    public boolean sendConversionList(List<com.appsflyer.OrderData> infos) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), SdkBootstrap.getGsonInstance().toJson(infos));
    }

    @Override
    public boolean sendEventList(List<ProductInfo> infos) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), SdkBootstrap.getGsonInstance().toJson(infos));
    }

    @Override
    public boolean sendSessionList(List<SubscriptionData> rewardList) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), SdkBootstrap.getGsonInstance().toJson(rewardList));
    }

    @Override
    public boolean sendDeepLink(String string) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), string);
    }

    @Override
    public boolean sendInstallData(String string) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), string);
    }

    @Override
    public boolean sendInstallRef(String string) {
        return dispatch(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), string);
    }
}
