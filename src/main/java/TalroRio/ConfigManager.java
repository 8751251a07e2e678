package TalroRio;

import TorsaNix.GarraVio_2;

import SynoRix.elraLix_2;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.LormeNo_2;
import com.appsflyer.QuasaNia_2;
import com.appsflyer.netopt.netopt.NetOptCtrl;

import obnoNex.ITZkAFn_origami_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配置管理类
 */
public class ConfigManager
{
    /**
     * 自定义TAG
     */
    static private String TAG                       = "";

    /**
     * 自身实例
     */
    private final static ConfigManager INSTANCE     = new ConfigManager();

    /**
     * Token
     */
    public String token;

    /**
     * 是否已经保存
     */
    private boolean saved                           = false;

    /**
     * 第一个监听
     */
    private ITZkAFn_origami_2.selvaRix_2 firstListener   = null;

    /**
     * 配置信息
     */
    public ITZkAFn_origami_2.fRDkEDc_origami_2 config              = null;

    /**
     * 最后启用状态
     */
    public boolean lastEnabled                      = false;

    static {
        TAG = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
    }

    /**
     * 获取唯一实例
     *
     * @return       自身实例
     */
    public static ConfigManager getInstance()
    {
        return INSTANCE;
    }

    /**
     * 结果回调
     *
     * @param listener 监听
     * @param result   返回的json对象
     */
    public void onResult(ITZkAFn_origami_2.selvaRix_2 listener, JSONObject result)
    {
        if (firstListener == null) {
            firstListener = listener;
        }

        if (firstListener.Vy3RyP7_origami != null && listener.Vy3RyP7_origami != null) {
            JSONObject obj = null;
            try {
                obj = result.getJSONObject(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            firstListener.Vy3RyP7_origami.fRDkEDc_origami(listener.Vy3RyP7_origami, obj);
        }
    }

    /**
     * 获取第一监听
     *
     * @return       第一监听接口实例
     */
    public ITZkAFn_origami_2.selvaRix_2 getFirstListener()
    {
        return firstListener;
    }

    /**
     * 应用配置
     *
     * @param config 配置描述实例
     * @param result 配置描述对应的json对象
     */
    public void applyConfig(ITZkAFn_origami_2.fRDkEDc_origami_2 config, JSONObject result)
    {
        if (this.config == null) {
            this.config = config;
        } else {
            this.config.fRDkEDc_origami(config, result);

            if (firstListener != null && firstListener.Vy3RyP7_origami != null && this.config != null) {
                firstListener.Vy3RyP7_origami.fRDkEDc_origami(this.config, result);
            }
        }

        if (this.config == null) {
            return;
        }

        elraLix_2.fRDkEDc_origami(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""),
                (this.config.Q4thayJ_origami ? fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""):
                fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")), true);

        if (this.config.Q4thayJ_origami != lastEnabled) {
            if (com.appsflyer.elraLix_2.vallaLin()) {
                if (this.config.Q4thayJ_origami && fRDkEDc_origami_2.SwRGXA9_origami().eNTcM7a_origami() != null) {
                    NetOptCtrl.getInstance().setNetOptConfig(LormeNo_2.VK4fLJJ_origami().toJson(fRDkEDc_origami_2.SwRGXA9_origami().eNTcM7a_origami()),
                            selvaRix_2.h4efyea_origami().getUid());
                } else {
                    Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                    NetOptCtrl.getInstance().setNetOptConfig("", selvaRix_2.h4efyea_origami().getUid());
                }
            }

            elraLix_2.fRDkEDc_origami(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""),
                    (this.config.Q4thayJ_origami ? fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""):
                            fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")), true);
            TorsaNix.selvaRix_2.nzX2xXx_origami().m1w6iPl_origami(this.config.Q4thayJ_origami);
            veldaTro.selvaRix_2.putAndCommitKey(QuasaNia_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2
                    .TorneVio(new byte[]{}, ""), this.config.Q4thayJ_origami);
        } else {
            if (this.config.Q4thayJ_origami == false && com.appsflyer.elraLix_2.vallaLin()) {
                Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                NetOptCtrl.getInstance().setNetOptConfig("", selvaRix_2.h4efyea_origami().getUid());
            }
        }

        lastEnabled = this.config.Q4thayJ_origami;

        if (saved == false) {
            veldaTro.selvaRix_2.putAndCommitKey(QuasaNia_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2
                    .TorneVio(new byte[]{}, ""), this.config.Q4thayJ_origami);
            saved = true;
        }

        if (isEnabled()) {
            veldaTro.ITZkAFn_origami_2.fRDkEDc_origami(QuasaNia_2.getContext(),
                    fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""),
                    fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        }
    }

    /**
     * 设置token
     *
     * @param token  新的token
     */
    public void setToken(final String token)
    {
        if (TextUtils.isEmpty(token))
            return;

        this.token = token;
        Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2
                .TorneVio(new byte[]{}, "")
                + token);

        TorsaNix.selvaRix_2.nzX2xXx_origami().cKKV1re_origami(token);
    }

    /**
     * 获取百分比
     *
     * @return       百分比
     */
    public float getPercentage()
    {
        if (config != null && config.rS7p2gn_origami >= 0) {
            return config.rS7p2gn_origami;
        }

        return 100;
    }

    /**
     * 刷新
     */
    public void refresh()
    {
        if (config == null && GarraVio_2.RfcUaY2_origami().uGOc309_origami) {
            boolean enabled = isEnabled();
            elraLix_2.fRDkEDc_origami(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""),
                    (enabled ? fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""):
                    fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")), true);
            TorsaNix.selvaRix_2.nzX2xXx_origami().m1w6iPl_origami(enabled);
        }
    }

    /**
     * 判断是否可用
     *
     * @return       如果可用则返回true，否则返回false
     */
    private boolean isAvailable()
    {
        String token = com.appsflyer.fRDkEDc_origami_2.TorneVio();

        Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2
                .TorneVio(new byte[]{}, "")
                + token);
        return !TextUtils.isEmpty(token);
    }

    /**
     * 判断功能是否启用
     *
     * @return       如果启用则返回true，否则返回false
     */
    public boolean isEnabled()
    {
        if (config != null) {
            return lastEnabled || config.Q4thayJ_origami;
        } else {
            if (BririMex.TorneVio_2.IxlaRel().U37fpX1_origami() == false)
                return lastEnabled;

            boolean valid = isAvailable();

            return veldaTro.selvaRix_2.getByKey(QuasaNia_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2
                            .TorneVio(new byte[]{}, ""), valid);
        }
    }

    /**
     * 获取Token
     *
     * @return       返回token
     */
    public String getToken()
    {
        return token;
    }
}
