/*
 * Sends order-related requests over the socket layer, one decoded request name per operation. Each
 * server answer is forwarded as raw text to a matching method of the ad delegate. Both
 * order-creation overloads share one answer listener. The status listener serves both the
 * updateOrderStatus answer and status pushes from the bus, so a pushed status and a requested one
 * reach the delegate the same way.
 */
package calteRen;

import android.text.TextUtils;
import android.util.Log;

import java.util.List;
import java.util.Map;

/**
 * p-max配置与订单 (服务器下单、订单列表、订单状态), 走socket.io连接
 */
public class OrderManager implements sez2EHk_origami.EventListener {

    /**
     * Log tag used when a request could not be handed to the socket layer.
     */
    private static final String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * Created eagerly; the shared listeners below are fields of this single instance.
     */
    private static final OrderManager INSTANCE = new OrderManager();

    public static OrderManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        sez2EHk_origami.EventBus.getInstance().subscribe(this, sez2EHk_origami.EventType.T3yFgxY_origami);
    }

    /**
     * 获取p-max配置信息
     */
    public void requestPMaxConfig(List<Integer> ids) {
        // The ids go into the same request field that createOrder fills with a map.
        lansaRo.OrderRequest params = new lansaRo.OrderRequest();
        params.BhyiM93_origami = ids;
        send(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), params, new FendeVex.Listener() {
            @Override
            public void onEvent(IVDs4yr_origami.TorneVio_2 event) {
                // The answer's raw payload text goes to sendLaunch unparsed.
                TorsaNix.AdDelegate.getInstance().sendLaunch(event.CRBNDDp_origami);
            }
        });
    }

    /**
     * 创建订单
     */
    public void createOrder(int cmd, Map<String, String> map) {
        // The cmd and map are put straight into the request; no checks are made on them.
        lansaRo.OrderRequest params = new lansaRo.OrderRequest();
        params.pbJbLKZ_origami = cmd;
        params.BhyiM93_origami = map;
        send(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), params, createListener);
    }

    /**
     * 创建订单
     */
    public void createOrder(int cmd, String parent) {
        // Same request name and listener as the map overload; here the parent string goes in the
        // field that the callback-name methods also use.
        lansaRo.OrderRequest params = new lansaRo.OrderRequest();
        params.pbJbLKZ_origami = cmd;
        params.uMpJEiz_origami = parent;
        send(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), params, createListener);
    }

    public void jeY1N95_origami() {
        // Sent with an empty request and no listener, so any answer is not handled here.
        send(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), new lansaRo.OrderRequest(), null);
    }

    /**
     * 请求订单
     */
    public void requestOrder(String callbackFunction) {
        lansaRo.OrderRequest params = new lansaRo.OrderRequest();
        params.uMpJEiz_origami = callbackFunction;
        send(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), params, new FendeVex.Listener() {
            @Override
            public void onEvent(IVDs4yr_origami.TorneVio_2 event) {
                // The raw payload goes to sendInstallData unparsed.
                TorsaNix.AdDelegate.getInstance().sendInstallData(event.CRBNDDp_origami);
            }
        });
    }

    /**
     * 更新订单状态
     */
    public void updateOrderStatus(String callbackFunction) {
        lansaRo.OrderRequest params = new lansaRo.OrderRequest();
        params.uMpJEiz_origami = callbackFunction;
        send(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), params, stateListener);
    }

    /**
     * Shared by both createOrder overloads, so both answers reach sendDeepLink.
     */
    private final FendeVex.Listener createListener = new FendeVex.Listener() {
        @Override
        public void onEvent(IVDs4yr_origami.TorneVio_2 event) {
            TorsaNix.AdDelegate.getInstance().sendDeepLink(event.CRBNDDp_origami);
        }
    };

    /**
     * Used for updateOrderStatus answers and for status pushes, so both paths reach sendAdRequest.
     */
    private final FendeVex.Listener stateListener = new FendeVex.Listener() {
        @Override
        public void onEvent(IVDs4yr_origami.TorneVio_2 event) {
            TorsaNix.AdDelegate.getInstance().sendAdRequest(event.CRBNDDp_origami);
        }
    };

    private void send(String name, lansaRo.OrderRequest params, FendeVex.Listener listener) {
        // sendRequest returns false when the request was not handed off; then only a verbose log
        // with the request name is written, and nothing is retried.
        if (!norveLio.SocketEvents.getInstance().sendRequest(name, params, listener)) {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + name);
        }
    }

    @Override
    public void onEvent(sez2EHk_origami.EventType messageType, Object messageData) {
        switch (messageType) {
            case T3yFgxY_origami:
                // 服务器推送的订单状态
                IVDs4yr_origami.TorneVio_2 data = (IVDs4yr_origami.TorneVio_2) messageData;
                if (TextUtils.equals(data.ciras5r_origami, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                    // Pushes with the matching command are handled exactly like an
                    // updateOrderStatus answer.
                    stateListener.onEvent(data);
                }
                break;
        }
    }
}
