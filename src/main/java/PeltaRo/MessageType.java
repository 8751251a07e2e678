/*
 * Groups the protocol's message type names as public static final strings. Each is produced by a
 * decoder call during class initialization, so the values are fixed for the process. They are not
 * compile-time constants, so none can serve as a switch case label. Several requests have their
 * own reply name: creating an order, requesting an order and fetching the p-max configuration each
 * pair with a matching return type. The update-order-status name is marked as server-to-client
 * only.
 */
package PeltaRo;

public class MessageType
{
    /**
     * 回显消息
     */
    public static final String MSG_TYPE_0 = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * 注册登录
     */
    public static final String MSG_TYPE_1 = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * info
     */
    public static final String MSG_TYPE_2 = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * 心跳包
     */
    public static final String MSG_TYPE_3 = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * 验证token
     */
    public static final String MSG_TYPE_4 = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * IAP验证token
     */
    public static final String MSG_TYPE_5 = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * IAP 消耗道具
     */
    public static final String MSG_TYPE_6 = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * 创建订单
     */
    public static final String MSG_TYPE_7 = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * 创建订单返回
     */
    public static final String MSG_TYPE_8 = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * 请求订单
     */
    public static final String MSG_TYPE_9 = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * 请求订单返回
     */
    public static final String MSG_TYPE_10 = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * 推送礼品卡信息
     */
    public static final String MSG_TYPE_11 = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");


    /**
     * 获取p-max配置信息
     */
    public static final String MSG_TYPE_12 = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * 获取p-max配置信息返回
     */
    public static final String MSG_TYPE_13 = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * 更新订单状态 S2C
     */
    public static final String MSG_TYPE_14 = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
}
