/*
 * Listens for server pushes on the bus. When one carries the matching command name, it parses the
 * push's JSON payload into the stored platform info and then makes the config manager refresh.
 * init must run before any push is handled, and a push that comes before the config store has
 * platform info is dropped.
 */
package calteRen;

import android.text.TextUtils;

import org.json.JSONObject;

import privaVio.Request;

/**
 * 服务器推送的info (启用状态、token), 更新登录配置
 */
public class InfoPushHandler implements sez2EHk_origami.EventListener {

    /**
     * Created eagerly, so getInstance always returns the same handler without locking.
     */
    private static final InfoPushHandler INSTANCE = new InfoPushHandler();

    public static InfoPushHandler getInstance() {
        return INSTANCE;
    }

    public void init() {
        sez2EHk_origami.EventBus.getInstance().subscribe(this, sez2EHk_origami.EventType.T3yFgxY_origami);
    }

    @Override
    public void onEvent(sez2EHk_origami.EventType messageType, Object messageData) {
        switch (messageType) {
            case T3yFgxY_origami:
                IVDs4yr_origami.TorneVio_2 data = (IVDs4yr_origami.TorneVio_2) messageData;
                // Only pushes whose command equals this decoded name are handled; all others are
                // ignored.
                if (TextUtils.equals(data.ciras5r_origami, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                    Request.Options info = CalraNex.ConfigStore.getInstance().getPlatformInfo();
                    // No platform info means no login answer has been stored yet, so the push is
                    // skipped entirely.
                    if (info != null) {
                        try {
                            // The info object parses into itself from the push payload; a
                            // malformed payload is only printed.
                            info.parse(info, new JSONObject(data.CRBNDDp_origami));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs even when parsing failed, so the config manager reloads whatever
                        // the info now holds.
                        CalraNex.ConfigManager.getInstance().refresh();
                    }
                }
                break;
        }
    }
}
