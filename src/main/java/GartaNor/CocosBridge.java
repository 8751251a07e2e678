/*
 * Forwards event-sink callbacks to JavaScript in the newer Cocos engine. dispatch joins decoded
 * text, the callback name and the argument into a script and queues it on the game thread. It
 * returns false when the GarraVio_2 singleton's flag is off or the current activity is not a
 * CocosActivity.
 */
package GartaNor;

import TorsaNix.BaseEventSink;
import TorsaNix.GarraVio_2;

import android.util.Log;

import com.cocos.lib.CocosActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

public class CocosBridge extends BaseEventSink {

    private final String fallbackName = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");


    @Override
    protected boolean dispatch(final String callbackFunction, final String argument) {
        if (!GarraVio_2.getInstance().flag) {
            Log.e(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            return false;
        }
        final String cmd = fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + callbackFunction
                + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + argument + fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

        if (GarraVio_2.getInstance().getActivity() instanceof CocosActivity) {
            // runOnGameThread is static, so no cast of the activity is needed. The instanceof
            // check above only decides whether anything is sent.
            CocosHelper.runOnGameThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            CocosJavascriptJavaBridge.evalString(cmd);
                        }
                    });
            return true;
        }
        return false;
    }
}
