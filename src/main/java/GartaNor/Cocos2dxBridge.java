package GartaNor;

import TorsaNix.ITZkAFn_origami_2;
import TorsaNix.GarraVio_2;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.LormeNo_2;
import com.appsflyer.RpKv3E5_origami_2;
import com.appsflyer.vallaLin_2;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Cocos2dxBridge extends ITZkAFn_origami_2 {

    private final String fallbackName = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
    private final String altName = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");

    private String resolveName() {
        if (GarraVio_2.RfcUaY2_origami().dRiNdkQ_origami() == 1) {
            return altName;
        }

        if (!TextUtils.isEmpty(GarraVio_2.RfcUaY2_origami().tvPaeCQ_origami())) {
            return GarraVio_2.RfcUaY2_origami().tvPaeCQ_origami();
        }
        return fallbackName;
    }

    @Override
    protected boolean evaluate(final String callbackFunction, final String argument) {
        if (!GarraVio_2.RfcUaY2_origami().uGOc309_origami) {
            Log.e(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            return false;
        }
        final String cmd = ""
                + resolveName() + fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + callbackFunction
                + fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + argument
                + fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");

        if (GarraVio_2.RfcUaY2_origami().getActivity() instanceof Cocos2dxActivity) {
            ((Cocos2dxActivity) GarraVio_2.RfcUaY2_origami().getActivity()).runOnGLThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(cmd);
                        }
                    });
            return true;
        }
        return false;
    }

    @Override
    public void notifyStart() {
        evaluate(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
    }

    @Override
    public void notifyMessage(String message) {
        evaluate(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), message + "");
    }

    @Override
    public boolean notifyFlag(boolean statuc) {
        return evaluate(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), statuc + "");
    }

    @Override
    public boolean notifyText(String string) {
        return evaluate(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), string);
    }

    @Override
    public void notifyData(String data) {
        evaluate(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), data);
    }

    @Override
    public void notifyPayload(String data) {
        evaluate(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), data);
    }

    @Override
    public void notifyEvent(String data) {
        evaluate(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), data);
    }

    @Override
    public void onRewardedVideoAdClosed(String data) {
        evaluate(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), data);
    }

    @Override
    public void notifyResult(String data) {
        evaluate(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), data);
    }

    @Override
    public void onInterstitialAdClicked(String data) {
        evaluate(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), data);
    }

    @Override
    public void notifyStatus(String data) {
        evaluate(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), data);
    }

    @Override
    public void notifyEmpty(String data) {
        evaluate(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), "");
    }

    @Override
    public void notifyNone(String data) {
        evaluate(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), "");
    }

    @Override
    public void notifyVoid(String data) {
        evaluate(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), "");
    }

    @Override
    public boolean notifyAdInfos(List<vallaLin_2> infos) {
        return evaluate(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), LormeNo_2.VK4fLJJ_origami().toJson(infos));
    }

    @Override
    public boolean notifyInfoList(List<com.appsflyer.ITZkAFn_origami_2> infos) {
        return evaluate(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), LormeNo_2.VK4fLJJ_origami().toJson(infos));
    }

    @Override
    public boolean notifyAdList(List<vallaLin_2> infos) {
        return evaluate(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), LormeNo_2.VK4fLJJ_origami().toJson(infos));
    }

    @Override
    public boolean notifyRewardList(List<RpKv3E5_origami_2> rewardList) {
        return evaluate(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), LormeNo_2.VK4fLJJ_origami().toJson(rewardList));
    }

    @Override
    public boolean notifyFlagText(String string) {
        return evaluate(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), string);
    }

    @Override
    public boolean notifyCheck(String string) {
        return evaluate(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), string);
    }

    @Override
    public boolean notifyVerify(String string) {
        return evaluate(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), string);
    }
}
