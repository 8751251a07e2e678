package CalraNex;

import privaVio.Request;

/**
 * 配置管理类 (socket.io连接的登录配置)
 */
public class TorneVio_2 {

    private static final TorneVio_2 INSTANCE = new TorneVio_2();

    public static TorneVio_2 nOeMZAe_origami() {
        return INSTANCE;
    }

    /**
     * 刷新: 游戏就绪后告诉游戏是否启用
     */
    public void rESX39l_origami() {
        if (TorsaNix.GarraVio_2.getInstance().flag) {
            TorsaNix.AdDelegate.getInstance().sendFlag(YLpORkv_origami());
        }
    }

    /**
     * 判断功能是否启用
     */
    public boolean YLpORkv_origami() {
        Request.Options info = ConfigStore.getInstance().getPlatformInfo();
        return info != null && info.enabled;
    }

    /**
     * 获取Token
     */
    public String ORfAgLb_origami() {
        return ConfigStore.getInstance().getToken();
    }

    /**
     * 获取百分比
     */
    public float xDuuHrl_origami() {
        return 100;
    }
}
