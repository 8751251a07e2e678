package TalroRio;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.LormeNo_2;
import com.appsflyer.QuasaNia_2;

import obnoNex.RpKv3E5_origami_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class RemoteConfigManager {
    private static String TAG = "";

    static {
        String tmpLongCatKey = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
        TAG = tmpLongCatKey;
    }

    private static final RemoteConfigManager instance = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return instance;
    }

    private obnoNex.fRDkEDc_origami_2.elraLix_2 remoteConfig = null;
    private RpKv3E5_origami_2.fRDkEDc_origami_2 localConfig = null;
    private String loadedContent = "";

    // Caches the remote and local config of a response and hands each remote config section to its consumer.
    public void handleResponse(RpKv3E5_origami_2 ld) {
        if (ld.data == null) {
            return;
        }
        RpKv3E5_origami_2.TorneVio_2 response = (RpKv3E5_origami_2.TorneVio_2) ld.data;
        if (response.EiQTTLT_origami != null) {
            obnoNex.fRDkEDc_origami_2.elraLix_2 rc = new obnoNex.fRDkEDc_origami_2.elraLix_2();
            rc.EiQTTLT_origami = response.EiQTTLT_origami;
            rc.oUWz1sR_origami = response.tu6VXVO_origami;
            this.remoteConfig = rc;
        }
        if (response.P11rn6W_origami != null && !TextUtils.isEmpty(response.P11rn6W_origami.oUWz1sR_origami)
                && !TextUtils.isEmpty(response.P11rn6W_origami.lB10HY1_origami)) {
            this.localConfig = response.P11rn6W_origami;
        }
        if (localConfig != null && !TextUtils.isEmpty(localConfig.lB10HY1_origami)) {
            String content = veldaTro.selvaRix_2.oUWz1sR_origami(localConfig.lB10HY1_origami);
            if (!TextUtils.isEmpty(content)) {
                this.loadedContent = content;
                if (veldaTro.fRDkEDc_origami_2.selvaRix(QuasaNia_2.getContext()))
                    Log.v(TAG, this.loadedContent);
            }
        }
        getRemoteConfig();
        if (remoteConfig != null && remoteConfig.EiQTTLT_origami != null
                && remoteConfig.EiQTTLT_origami.EhjmmM4_origami != null && !remoteConfig.EiQTTLT_origami.EhjmmM4_origami.isEmpty()) {
            SytaZa.fRDkEDc_origami_2.ZMUCy2C_origami().dalnoVio(LormeNo_2.VK4fLJJ_origami().toJson(remoteConfig.EiQTTLT_origami.EhjmmM4_origami));
        } else {
            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            SytaZa.fRDkEDc_origami_2.ZMUCy2C_origami().MivaTor("");
        }
        if (remoteConfig != null && remoteConfig.EiQTTLT_origami != null
                && remoteConfig.EiQTTLT_origami.OKgyi5C_origami != null && !remoteConfig.EiQTTLT_origami.OKgyi5C_origami.isEmpty()) {
            try {
                Iterator<Map.Entry<String, Map<String, String>>> iterator = remoteConfig.EiQTTLT_origami.OKgyi5C_origami.entrySet().iterator();
                Map map = new HashMap<>();
                while (iterator.hasNext()) {
                    Map.Entry entry = iterator.next();
                    map.put((String) entry.getKey(), ((Map<String, String>) entry.getValue()).get(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")));
                }
                if (!map.isEmpty()) {
                    com.appsflyer.fRDkEDc_origami_2.fRDkEDc_origami(map);
                }
            } catch (Exception e) {
            }
        }
        if (remoteConfig != null && remoteConfig.EiQTTLT_origami != null
                && remoteConfig.EiQTTLT_origami.tzPpSRs_origami != null && !remoteConfig.EiQTTLT_origami.tzPpSRs_origami.isEmpty()) {
            com.appsflyer.ad.selvaRix_2.nRYZgle_origami().ITZkAFn_origami(LormeNo_2.VK4fLJJ_origami().toJson(remoteConfig.EiQTTLT_origami.tzPpSRs_origami));
        } else {
            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        }
        if (remoteConfig != null && remoteConfig.EiQTTLT_origami != null
                && remoteConfig.EiQTTLT_origami.iY5ZlJA_origami != null && !remoteConfig.EiQTTLT_origami.iY5ZlJA_origami.isEmpty()) {
            com.appsflyer.ad.selvaRix_2.nRYZgle_origami().RpKv3E5_origami(LormeNo_2.VK4fLJJ_origami().toJson(remoteConfig.EiQTTLT_origami.iY5ZlJA_origami));
        } else {
            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        }
        if (remoteConfig != null && remoteConfig.EiQTTLT_origami != null
                && remoteConfig.EiQTTLT_origami.TcphOUr_origami != null && !remoteConfig.EiQTTLT_origami.TcphOUr_origami.isEmpty()) {
            com.appsflyer.ad.selvaRix_2.nRYZgle_origami().vallaLin(LormeNo_2.VK4fLJJ_origami().toJson(remoteConfig.EiQTTLT_origami.TcphOUr_origami));
        } else {
            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        }
    }

    // Writes the config sections found in a raw response to their files.
    public void saveConfigFiles(String configStr) {
        try {
            JSONObject obj = new JSONObject(configStr);
            JSONObject configObj = obj.getJSONObject(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            try {
                if (configObj.has(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""))
                        && configObj.has(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""))) {
                    JSONObject logConfig = configObj.getJSONObject(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                    String configVersion = configObj.getString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                    if (!TextUtils.isEmpty(configVersion)) {
                        JSONObject logCoinfig = new JSONObject();
                        logCoinfig.put(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), logConfig);
                        logCoinfig.put(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), configVersion);
                        String content = logCoinfig.toString();
                        if (!TextUtils.isEmpty(content)) {
                            veldaTro.selvaRix_2.saveFile(QuasaNia_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), content, true);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (configObj.has(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""))) {
                    JSONObject logCoinfig = configObj.getJSONObject(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                    if (logCoinfig.has(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""))
                            && logCoinfig.has(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""))
                            && !TextUtils.isEmpty(logCoinfig.getString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")))) {
                        String getUrlContent = logCoinfig.toString();
                        if (!TextUtils.isEmpty(getUrlContent)) {
                            veldaTro.selvaRix_2.saveFile(QuasaNia_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), getUrlContent, true);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public obnoNex.fRDkEDc_origami_2.elraLix_2 getRemoteConfig() {
        if (remoteConfig == null) {
            remoteConfig = loadRemoteConfig();
        }
        return remoteConfig;
    }

    public RpKv3E5_origami_2.fRDkEDc_origami_2 getLocalConfig() {
        if (localConfig == null) {
            localConfig = loadLocalConfig();
        }
        return localConfig;
    }

    public float getScale() {
        if (remoteConfig != null && remoteConfig.EiQTTLT_origami != null && remoteConfig.EiQTTLT_origami.olndinq_origami != null) {
            return remoteConfig.EiQTTLT_origami.olndinq_origami.VZWhMEq_origami;
        } else {
            return 0.0f;
        }
    }

    private obnoNex.fRDkEDc_origami_2.elraLix_2 loadRemoteConfig() {
        String loadData = veldaTro.selvaRix_2.loadFile(QuasaNia_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(loadData)) {
            obnoNex.fRDkEDc_origami_2.elraLix_2 result = LormeNo_2.VK4fLJJ_origami().fromJson(loadData, obnoNex.fRDkEDc_origami_2.elraLix_2.class);
            if (result != null && result.EiQTTLT_origami != null) {
                return result;
            }
        }
        return null;
    }

    private RpKv3E5_origami_2.fRDkEDc_origami_2 loadLocalConfig() {
        String loadData = veldaTro.selvaRix_2.loadFile(QuasaNia_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(loadData)) {
            RpKv3E5_origami_2.fRDkEDc_origami_2 result = LormeNo_2.VK4fLJJ_origami().fromJson(loadData, RpKv3E5_origami_2.fRDkEDc_origami_2.class);
            if (result != null && !TextUtils.isEmpty(result.oUWz1sR_origami) && !TextUtils.isEmpty(result.lB10HY1_origami)) {
                return result;
            }
        }
        return null;
    }

    public boolean getEnableFunc(String configKey) {
        return this.getBooleanValue(configKey, false);
    }

    public boolean getBooleanValue(String configKey, boolean defaultValue) {
        boolean result = defaultValue;
        Map data = null;
        obnoNex.fRDkEDc_origami_2.elraLix_2 remote = this.getRemoteConfig();
        if (remote != null && remote.EiQTTLT_origami != null && remote.EiQTTLT_origami.gMf5Oad_origami != null) {
            data = remote.EiQTTLT_origami.gMf5Oad_origami;
        }

        if (data != null && data.containsKey(configKey)) {
            Object value = data.get(configKey);
            String vs = value.toString();
            try {
                result = Boolean.parseBoolean(vs);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    double value2 = Double.parseDouble(vs);
                    if (value2 == 1.0) {
                        result = true;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else {
            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + configKey);
        }

        return result;
    }

    public float getNumberValue(String configKey, float defaultValue) {
        float result = defaultValue;
        Map data = null;
        obnoNex.fRDkEDc_origami_2.elraLix_2 remote = this.getRemoteConfig();
        if (remote != null && remote.EiQTTLT_origami != null && remote.EiQTTLT_origami.gMf5Oad_origami != null) {
            data = remote.EiQTTLT_origami.gMf5Oad_origami;
        }
        if (data != null && data.containsKey(configKey)) {
            Object value = data.get(configKey);
            String vs = value.toString();
            try {
                result = Float.parseFloat(vs);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + configKey);
        }
        return result;
    }

    public String getStringValue(String configKey, String defaultValue) {
        String result = defaultValue;
        Map data = null;
        obnoNex.fRDkEDc_origami_2.elraLix_2 remote = this.getRemoteConfig();
        if (remote != null && remote.EiQTTLT_origami != null && remote.EiQTTLT_origami.gMf5Oad_origami != null) {
            data = remote.EiQTTLT_origami.gMf5Oad_origami;
        }
        if (data != null && data.containsKey(configKey)) {
            try {
                Object value = data.get(configKey);
                result = value.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + configKey);
        }

        return result;
    }

    public Map<String, Object> getCustomData() {
        if (getRemoteConfig() == null) {
            return null;
        }
        if (getRemoteConfig().EiQTTLT_origami == null) {
            return null;
        }
        if (getRemoteConfig().EiQTTLT_origami.fn4frbk_origami != null) {
            return getRemoteConfig().EiQTTLT_origami.fn4frbk_origami;
        }
        if (getRemoteConfig().EiQTTLT_origami.e8MVjC5_origami != null) {
            return getRemoteConfig().EiQTTLT_origami.e8MVjC5_origami;
        }
        return null;
    }
}
