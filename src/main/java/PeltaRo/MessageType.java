package PeltaRo;

public class MessageType
{
    /**
     * 回显消息
     */
    public static final String ECHO = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * 注册登录
     */
    public static final String LOGIN = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * info
     */
    public static final String INFO = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * 心跳包
     */
    public static final String HEARTBEAT = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * 验证token
     */
    public static final String VERIFY_TOKEN = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * IAP验证token
     */
    public static final String IAP_VERIFY_TOKEN = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * IAP 消耗道具
     */
    public static final String IAP_CONSUME = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * 创建订单
     */
    public static final String CREATE_ORDER = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * 创建订单返回
     */
    public static final String CREATE_ORDER_RESULT = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * 请求订单
     */
    public static final String REQUEST_ORDER = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * 请求订单返回
     */
    public static final String REQUEST_ORDER_RESULT = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * 推送礼品卡信息
     */
    public static final String GIFT_CARD_PUSH = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");


    /**
     * 获取p-max配置信息
     */
    public static final String PMAX_CONFIG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * 获取p-max配置信息返回
     */
    public static final String PMAX_CONFIG_RESULT = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * 更新订单状态 S2C
     */
    public static final String ORDER_STATE_UPDATE = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
}
