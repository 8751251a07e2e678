package BririMex;

import PeltaRo.MessageType;
import PeltaRo.TimeSyncMessage;

/**
 * 礼品卡信息推送 (socket连接)
 */
public class GarraVio_2 implements RHv6fFi_origami.selvaRix_2 {

    private static final GarraVio_2 INSTANCE = new GarraVio_2();

    public static GarraVio_2 pzXwTdo_origami() {
        return INSTANCE;
    }

    public void init() {
        RHv6fFi_origami.fRDkEDc_origami_2.c5rjtar_origami().fRDkEDc_origami(this, RHv6fFi_origami.TorneVio_2.UAQXlvc_origami);
    }

    @Override
    public void TorneVio(RHv6fFi_origami.TorneVio_2 event, Object obj) {
        switch (event) {
            case UAQXlvc_origami:
                TimeSyncMessage msg = (TimeSyncMessage) obj;
                if (msg.type.equals(MessageType.MSG_TYPE_11)) {
                    TorsaNix.AdDelegate.getInstance().sendInstallRef(msg.payload);
                }
                break;
        }
    }
}
