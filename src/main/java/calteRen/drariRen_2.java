package calteRen;

import android.text.TextUtils;

import org.json.JSONObject;

import privaVio.Request;

/**
 * 服务器推送的info (启用状态、token), 更新登录配置
 */
public class drariRen_2 implements sez2EHk_origami.EventListener {

    private static final drariRen_2 INSTANCE = new drariRen_2();

    public static drariRen_2 TMQ1E6x_origami() {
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
                if (TextUtils.equals(data.ciras5r_origami, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                    Request.Options info = CalraNex.ConfigStore.getInstance().getPlatformInfo();
                    if (info != null) {
                        try {
                            info.parse(info, new JSONObject(data.CRBNDDp_origami));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        CalraNex.ConfigManager.getInstance().refresh();
                    }
                }
                break;
        }
    }
}
