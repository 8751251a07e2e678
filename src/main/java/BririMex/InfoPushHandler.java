/*
 * Listens for pushed messages and handles only those of MSG_TYPE_2. It parses the payload as an
 * ItemCatalog with the shared Gson instance and passes its info to TalroRio.ConfigManager. It then
 * posts STaOpCJ_origami so that the other listeners can act on the new data. Nothing arrives until
 * init has subscribed the handler.
 */
package BririMex;

import PeltaRo.MessageType;
import PeltaRo.TimeSyncMessage;

import android.text.TextUtils;

import com.appsflyer.SdkBootstrap;

import obnoNex.ItemCatalog;

/**
 * 服务器推送的info (启用状态、比例、已购道具), 交给配置管理类
 */
public class InfoPushHandler implements RHv6fFi_origami.EventListener {

    private static final InfoPushHandler INSTANCE = new InfoPushHandler();

    public static InfoPushHandler getInstance() {
        return INSTANCE;
    }

    public void init() {
        RHv6fFi_origami.EventBus.getInstance().subscribe(this, RHv6fFi_origami.EventType.UAQXlvc_origami);
    }

    @Override
    public void onEvent(RHv6fFi_origami.EventType event, Object obj) {
        switch (event) {
            case UAQXlvc_origami:
                // The cast sits outside the try block and assumes every UAQXlvc_origami event
                // carries a TimeSyncMessage.
                TimeSyncMessage msg = (TimeSyncMessage) obj;
                if (TextUtils.equals(msg.type, MessageType.MSG_TYPE_2)) {
                    try {
                        ItemCatalog info = SdkBootstrap.getGsonInstance().fromJson(msg.payload, ItemCatalog.class);
                        // If any level of data.info is missing, nothing is applied and no event is
                        // posted. Malformed JSON is caught below and only printed, so a bad push
                        // leaves the current config as it is.
                        if (info != null && info.data != null && info.data.info != null) {
                            TalroRio.ConfigManager.getInstance().applyConfig(info.data.info, null);
                            // the owned items may have changed: PurchaseManager hands them on to the game
                            RHv6fFi_origami.EventBus.getInstance().post(RHv6fFi_origami.EventType.STaOpCJ_origami, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
