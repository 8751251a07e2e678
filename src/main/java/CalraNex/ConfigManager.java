/*
 * Answers whether the feature is enabled from ConfigStore's platform info and reports that answer
 * through TorsaNix.AdDelegate when GarraVio_2's flag is set. The token is read from the same
 * store.
 */
package CalraNex;

import privaVio.Request;

/**
 * 配置管理类 (socket.io连接的登录配置)
 */
public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * 刷新: 游戏就绪后告诉游戏是否启用
     */
    public void refresh() {
        if (TorsaNix.GarraVio_2.getInstance().flag) {
            TorsaNix.AdDelegate.getInstance().sendFlag(isEnabled());
        }
    }

    /**
     * 判断功能是否启用
     */
    public boolean isEnabled() {
        Request.Options info = ConfigStore.getInstance().getPlatformInfo();
        // Missing platform info counts as disabled.
        return info != null && info.enabled;
    }

    /**
     * 获取Token
     */
    public String getToken() {
        return ConfigStore.getInstance().getToken();
    }

    /**
     * 获取百分比
     */
    public float getPercentage() {
        // Always 100, whatever the stored config holds.
        return 100;
    }
}
