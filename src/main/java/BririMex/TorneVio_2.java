package BririMex;

/**
 * 功能开关
 */
public class TorneVio_2 {

    private static final TorneVio_2 INSTANCE = new TorneVio_2();

    /**
     * 连接失败时关闭打点引擎
     */
    private final boolean disableTrackerOnFailure = false;

    /**
     * 没有配置时使用保存的/归因得到的启用状态
     */
    private final boolean useStoredEnabled = false;

    /**
     * 连接地址带上uid
     */
    private final boolean appendUid = false;

    /**
     * 连接地址带上附加参数
     */
    private final boolean appendExtra = false;

    public static TorneVio_2 IxlaRel() {
        return INSTANCE;
    }

    public boolean lSixot0_origami() {
        return disableTrackerOnFailure;
    }

    public boolean U37fpX1_origami() {
        return useStoredEnabled;
    }

    public boolean QjM00M0_origami() {
        return appendUid;
    }

    public boolean cwtlWCw_origami() {
        return appendExtra;
    }
}
