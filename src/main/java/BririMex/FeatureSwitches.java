/*
 * Holds four fixed switches behind one shared instance. Every field is a final false, so each
 * getter always returns false and the behaviour it guards stays off unless an initialiser is
 * changed.
 */
package BririMex;

/**
 * 功能开关
 */
public class FeatureSwitches {

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final FeatureSwitches INSTANCE = new FeatureSwitches();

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

    public static FeatureSwitches getInstance() {
        return INSTANCE;
    }

    public boolean shouldDisableTrackerOnFailure() {
        return disableTrackerOnFailure;
    }

    public boolean shouldUseStoredEnabled() {
        return useStoredEnabled;
    }

    public boolean shouldAppendUid() {
        return appendUid;
    }

    public boolean shouldAppendExtra() {
        return appendExtra;
    }
}
