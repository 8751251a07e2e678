/*
 * Builds one request object per public method, fills its data and hands it to
 * lanriFen.WebSocketClient through send. Replies come back as UAQXlvc_origami events once init has
 * subscribed the manager. onMessage picks the TorsaNix.AdDelegate call from the message type and
 * passes the payload on unparsed. Requests are neither queued nor retried, so anything sent while
 * the client refuses it is lost.
 */
package BririMex;

import PeltaRo.MessageType;
import PeltaRo.TimeSyncMessage;

import TalviTix.CountRequest;
import TalviTix.IntListRequest;
import TalviTix.ItemRequest;
import TalviTix.ListRequest;
import TalviTix.PaymentRequest;

import android.text.TextUtils;
import android.util.Log;

import java.util.List;
import java.util.Map;

/**
 * p-max配置与订单 (服务器下单、订单列表、订单状态), 走socket连接
 */
public class OrderManager implements RHv6fFi_origami.EventListener {

    private static final String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    private static final OrderManager INSTANCE = new OrderManager();

    public static OrderManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        RHv6fFi_origami.EventBus.getInstance().subscribe(this, RHv6fFi_origami.EventType.UAQXlvc_origami);
    }

    /**
     * 获取p-max配置信息
     */
    public void requestPMaxConfig(List<Integer> ids) {
        IntListRequest request = new IntListRequest();
        // The list is stored as given and is not checked for null here.
        request.data.values = ids;
        send(request);
    }

    /**
     * 创建订单
     */
    public void createOrder(int cmd, Map<String, String> params) {
        // The two createOrder overloads differ only in what goes with the command code. This one
        // puts a parameter map in extra, the other a single string in reference, and each leaves
        // the other field at its default.
        PaymentRequest request = new PaymentRequest();
        request.data.code = cmd;
        request.data.extra = params;
        send(request);
    }

    /**
     * 创建订单
     */
    public void createOrder(int cmd, String parent) {
        PaymentRequest request = new PaymentRequest();
        request.data.code = cmd;
        request.data.reference = parent;
        send(request);
    }

    public void jeY1N95_origami() {
        send(new ListRequest());
    }

    /**
     * 请求订单
     */
    public void requestOrder(String callbackFunction) {
        ItemRequest request = new ItemRequest();
        request.data.name = callbackFunction;
        send(request);
    }

    /**
     * 更新订单状态
     */
    public void updateOrderStatus(String callbackFunction) {
        CountRequest request = new CountRequest();
        request.data.label = callbackFunction;
        send(request);
    }

    private void send(PeltaRo.Envelope request) {
        // A false return means the client did not take the message. The request type is only
        // logged, and the caller gets no sign of the failure.
        if (!lanriFen.WebSocketClient.getInstance().sendMessage(request)) {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + request.type);
        }
    }

    @Override
    public void onEvent(RHv6fFi_origami.EventType event, Object obj) {
        switch (event) {
            case UAQXlvc_origami:
                onMessage((TimeSyncMessage) obj);
                break;
        }
    }

    // 服务器的回复交给游戏
    private void onMessage(TimeSyncMessage msg) {
        String type = msg.type;
        // Any other type is ignored here. The same message also reaches every other subscriber of
        // the event, such as InfoPushHandler, which handles MSG_TYPE_2.
        if (TextUtils.equals(type, MessageType.MSG_TYPE_8)) {
            TorsaNix.AdDelegate.getInstance().sendDeepLink(msg.payload);
        } else if (TextUtils.equals(type, MessageType.MSG_TYPE_10)) {
            TorsaNix.AdDelegate.getInstance().sendInstallData(msg.payload);
        } else if (TextUtils.equals(type, MessageType.MSG_TYPE_13)) {
            TorsaNix.AdDelegate.getInstance().sendLaunch(msg.payload);
        } else if (TextUtils.equals(type, MessageType.MSG_TYPE_14)) {
            TorsaNix.AdDelegate.getInstance().sendAdRequest(msg.payload);
        }
    }
}
