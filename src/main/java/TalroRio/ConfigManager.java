/*
 * Holds the singleton feature configuration and its enabled flag, and pushes changes to tracking,
 * the ad delegate, stored preferences and the network-optimization controller. onResult keeps the
 * first listener it sees and merges each later listener's info into it. applyConfig keeps the
 * first config, merges later ones into it and into that listener's info, then compares enabled
 * with lastEnabled to decide whether a change is reported. isEnabled prefers the in-memory config;
 * without one it falls back to lastEnabled or to a stored preference defaulted by whether an
 * attribution string exists. refresh reports that fallback only before any config arrives.
 */
package TalroRio;

import TorsaNix.GarraVio_2;

import SynoRix.AdsTracker;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppState;
import com.appsflyer.SdkBootstrap;
import com.appsflyer.netopt.netopt.NetOptCtrl;

import obnoNex.ItemCatalog;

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
    private ItemCatalog.Wrapper firstListener   = null;

    /**
     * 配置信息
     */
    public ItemCatalog.Info config              = null;

    /**
     * 最后启用状态
     */
    public boolean lastEnabled                      = false;

    static {
        TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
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
    public void onResult(ItemCatalog.Wrapper listener, JSONObject result)
    {
        // The first listener is kept for the life of the instance; later calls only merge into it.
        if (firstListener == null) {
            firstListener = listener;
        }

        if (firstListener.info != null && listener.info != null) {
            JSONObject obj = null;
            // getJSONObject throws when the key is missing or not an object; obj then stays null
            // and the merge still runs with null.
            try {
                obj = result.getJSONObject(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            firstListener.info.merge(listener.info, obj);
        }
    }

    /**
     * 获取第一监听
     *
     * @return       第一监听接口实例
     */
    public ItemCatalog.Wrapper getFirstListener()
    {
        return firstListener;
    }

    /**
     * 应用配置
     *
     * @param config 配置描述实例
     * @param result 配置描述对应的json对象
     */
    public void applyConfig(ItemCatalog.Info config, JSONObject result)
    {
        // The first config is stored as is; later ones are merged into it rather than replacing
        // it.
        if (this.config == null) {
            this.config = config;
        } else {
            this.config.merge(config, result);

            if (firstListener != null && firstListener.info != null && this.config != null) {
                // Keeps the first listener's info in step with the merged config.
                firstListener.info.merge(this.config, result);
            }
        }

        // Reached only when the first call passed a null config, in which case nothing is reported
        // or saved.
        if (this.config == null) {
            return;
        }

        AdsTracker.trackString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                (this.config.enabled ? fRDkEDc_origami.Decoder.decode(new byte[]{}, ""):
                fRDkEDc_origami.Decoder.decode(new byte[]{}, "")), true);

        // lastEnabled starts false, so a first config with enabled true counts as a change. A
        // first config with enabled false takes the else branch.
        if (this.config.enabled != lastEnabled) {
            if (com.appsflyer.elraLix_2.isNetOptEnabled()) {
                // When the feature turns on and a local config exists, the controller receives
                // that config serialized to JSON with the user id; otherwise it receives an empty
                // string.
                if (this.config.enabled && RemoteConfigManager.getInstance().getLocalConfig() != null) {
                    NetOptCtrl.getInstance().setNetOptConfig(SdkBootstrap.getGsonInstance().toJson(RemoteConfigManager.getInstance().getLocalConfig()),
                            UserInfoHolder.getInstance().getUid());
                } else {
                    Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                    NetOptCtrl.getInstance().setNetOptConfig("", UserInfoHolder.getInstance().getUid());
                }
            }

            AdsTracker.trackString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                    (this.config.enabled ? fRDkEDc_origami.Decoder.decode(new byte[]{}, ""):
                            fRDkEDc_origami.Decoder.decode(new byte[]{}, "")), true);
            TorsaNix.AdDelegate.getInstance().sendFlag(this.config.enabled);
            veldaTro.AppUtils.putAndCommitKey(AppState.getContext(), fRDkEDc_origami.Decoder
                    .decode(new byte[]{}, ""), this.config.enabled);
        } else {
            // While the feature stays off, the empty config is sent again on every apply.
            if (this.config.enabled == false && com.appsflyer.elraLix_2.isNetOptEnabled()) {
                Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                NetOptCtrl.getInstance().setNetOptConfig("", UserInfoHolder.getInstance().getUid());
            }
        }

        // Updated only after the comparison, so the next call compares against this call's value.
        lastEnabled = this.config.enabled;

        // Persists the flag on the first applied config; later values are persisted only in the
        // change branch above.
        if (saved == false) {
            veldaTro.AppUtils.putAndCommitKey(AppState.getContext(), fRDkEDc_origami.Decoder
                    .decode(new byte[]{}, ""), this.config.enabled);
            saved = true;
        }

        // Because lastEnabled was just set to config.enabled, isEnabled here equals
        // config.enabled.
        if (isEnabled()) {
            dalnoVio.EventReporter.logEvent(AppState.getContext(),
                    fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                    fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * 设置token
     *
     * @param token  新的token
     */
    public void setToken(final String token)
    {
        // Null or empty tokens are ignored, keeping the previous token and forwarding nothing.
        if (TextUtils.isEmpty(token))
            return;

        this.token = token;
        Log.v(TAG, fRDkEDc_origami.Decoder
                .decode(new byte[]{}, "")
                + token);

        TorsaNix.AdDelegate.getInstance().sendToken(token);
    }

    /**
     * 获取百分比
     *
     * @return       百分比
     */
    public float getPercentage()
    {
        // No config or a negative ratio yields 100; for example, ratio -1 gives 100, while ratio 0
        // gives 0.
        if (config != null && config.ratio >= 0) {
            return config.ratio;
        }

        return 100;
    }

    /**
     * 刷新
     */
    public void refresh()
    {
        // Acts only before any config has been applied and while the GarraVio_2 flag is set.
        if (config == null && GarraVio_2.getInstance().flag) {
            boolean enabled = isEnabled();
            AdsTracker.trackString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                    (enabled ? fRDkEDc_origami.Decoder.decode(new byte[]{}, ""):
                    fRDkEDc_origami.Decoder.decode(new byte[]{}, "")), true);
            TorsaNix.AdDelegate.getInstance().sendFlag(enabled);
        }
    }

    /**
     * 判断是否可用
     *
     * @return       如果可用则返回true，否则返回false
     */
    private boolean isAvailable()
    {
        String token = com.appsflyer.AdjustTracker.getStoredAttribution();

        Log.v(TAG, fRDkEDc_origami.Decoder
                .decode(new byte[]{}, "")
                + token);
        // Available only when a non-empty stored attribution string exists.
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
            // With a config, true if either the last applied value or the current value is true.
            return lastEnabled || config.enabled;
        } else {
            // Without a config, and when the stored value is not to be used, the in-memory
            // lastEnabled is returned as is.
            if (BririMex.FeatureSwitches.getInstance().shouldUseStoredEnabled() == false)
                return lastEnabled;

            boolean valid = isAvailable();

            // Reads the stored flag, passing attribution availability as the default.
            return veldaTro.AppUtils.getByKey(AppState.getContext(), fRDkEDc_origami.Decoder
                            .decode(new byte[]{}, ""), valid);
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
