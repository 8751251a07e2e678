package CalraNex;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.LormeNo_2;
import com.appsflyer.QuasaNia_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import obnoNex.fRDkEDc_origami_2.GarraVio_2;
import privaVio.ITZkAFn_origami_2;

public class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();
    private static String TAG = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
    private GarraVio_2 config = null;
    private String defaultValue = "";

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }


    public void handleResponse(ITZkAFn_origami_2 response) {
        if (response.data == null) {
            return;
        }
        if (((ITZkAFn_origami_2.selvaRix_2)response.data).u0nLPk3_origami != null) {
            this.config = ((ITZkAFn_origami_2.selvaRix_2)response.data).u0nLPk3_origami;
        }
        getConfig();

        if (this.config != null && this.config.version != null) {
            try {
                Iterator iterator = this.config.OKgyi5C_origami.entrySet().iterator();
                Map paramsMap = new HashMap();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();

                    paramsMap.put((String)entry.getKey(), ((Map) entry.getValue()).get(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")));
                }
                if(!paramsMap.isEmpty()){
                    com.appsflyer.fRDkEDc_origami_2.fRDkEDc_origami(paramsMap);
                }
            }catch (Exception ex){}
        }


        if (this.config != null && this.config.version != null) {
            if (this.config.EhjmmM4_origami != null && !this.config.EhjmmM4_origami.isEmpty()) {
                //打点配置
                SytaZa.fRDkEDc_origami_2.ZMUCy2C_origami().dalnoVio(LormeNo_2.VK4fLJJ_origami().toJson(this.config.EhjmmM4_origami));
            } else {
                Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                SytaZa.fRDkEDc_origami_2.ZMUCy2C_origami().MivaTor("");
            }


            //广告
            if (this.config.TDFnQda_origami != null && !this.config.TDFnQda_origami.isEmpty()) {
                //native_advanced
                com.appsflyer.ad.selvaRix_2.nRYZgle_origami().ITZkAFn_origami(LormeNo_2.VK4fLJJ_origami().toJson(this.config.TDFnQda_origami));
            } else if (this.config.tzPpSRs_origami != null && !this.config.tzPpSRs_origami.isEmpty()) {
                //native_guide
                com.appsflyer.ad.selvaRix_2.nRYZgle_origami().ITZkAFn_origami(LormeNo_2.VK4fLJJ_origami().toJson(this.config.tzPpSRs_origami));
            } else {
                Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            }



            //开屏广告
            if (this.config.iY5ZlJA_origami != null && !this.config.iY5ZlJA_origami.isEmpty()) {
                com.appsflyer.ad.selvaRix_2.nRYZgle_origami().RpKv3E5_origami(LormeNo_2.VK4fLJJ_origami().toJson(this.config.iY5ZlJA_origami));
            } else {
                Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            }

            //插页广告
            if (this.config.TcphOUr_origami != null && !this.config.TcphOUr_origami.isEmpty()) {
                com.appsflyer.ad.selvaRix_2.nRYZgle_origami().vallaLin(LormeNo_2.VK4fLJJ_origami().toJson(this.config.TcphOUr_origami));
            } else {
                Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            }

            //激励视频
            if (this.config.XQBgwJl_origami != null && !this.config.XQBgwJl_origami.isEmpty()) {
                com.appsflyer.ad.selvaRix_2.nRYZgle_origami().QuasaNia(LormeNo_2.VK4fLJJ_origami().toJson(this.config.XQBgwJl_origami));
            } else {
                Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            }

            //全屏视频
            if (this.config.zfC2RkP_origami != null && !this.config.zfC2RkP_origami.isEmpty()) {
                com.appsflyer.ad.selvaRix_2.nRYZgle_origami().elraLix(LormeNo_2.VK4fLJJ_origami().toJson(this.config.zfC2RkP_origami));
            } else {
                Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            }

        } else {
            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        }
    }

    /**
     * 从json中取出响应对象，字段不为空时保存到本地文件
     * @param hostJson
     */
    public  void saveJsonConfig(String hostJson) {
        try {
            JSONObject json = new JSONObject(hostJson);
            JSONObject config = json.getJSONObject(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            try {
                if (config.has(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""))) {
                    JSONObject response = config.getJSONObject(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                    //是否有该字段并且不为空
                    if (response.has(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""))) {
                        if(!TextUtils.isEmpty(response.getString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")))){
                            String responseInfostr = response.toString();
                            if (!TextUtils.isEmpty(responseInfostr)) {
                                veldaTro.selvaRix_2.saveFile(QuasaNia_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), responseInfostr, true);
                            }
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


    public GarraVio_2 getConfig() {
        if (this.config == null) {
            this.config = loadConfigFromDisk();
        }
        return this.config;
    }

    public  float getPreferredFloat() {
        float defaultmax = 0;
        try {
            if(this.config != null){
                if(this.config.olndinq_origami != null){
                    defaultmax = this.config.olndinq_origami.VZWhMEq_origami;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return defaultmax;
    }

    private GarraVio_2 loadConfigFromDisk() {
        String config = veldaTro.selvaRix_2.loadFile(QuasaNia_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(config)) {
            GarraVio_2 local = LormeNo_2.VK4fLJJ_origami().fromJson(config, GarraVio_2.class);
            if (local != null && local.version != null) {
                return local;
            }
        }

        return null;
    }




    public boolean getEnableFunc(String key) {
        return getBooleanValue(key, false);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        boolean result = defaultValue;
        GarraVio_2 config = getConfig();
        Map goal = null;
        if (config != null) {
            if (config.gMf5Oad_origami != null) {
                goal = config.gMf5Oad_origami;
            }
        }
        if (goal != null && goal.containsKey(key)) {
            String value = goal.get(key).toString();
            try{
                return  Boolean.parseBoolean(value);
            }catch (Exception e) {
                e.printStackTrace();
                try {
                    // 这是double 转booling
                    if (Double.parseDouble(value) == 1) {
                        result = true;
                    }
                }catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }else{
            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + key);
        }
        return result;
    }


    public float getNumberValue(String key, float defaultValue) {
        GarraVio_2 config = getConfig();
        float result = defaultValue;
        Map goal = null;
        if (config != null) {
            if (config.gMf5Oad_origami != null) {
                goal = config.gMf5Oad_origami;
            }
        }
        if (goal != null && goal.containsKey(key)) {
            String value = goal.get(key).toString();
            try{
                return  Float.parseFloat(value);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + key);
        }
        return result;
    }

    public String getStringValue(String key, String defaultValue) {
        GarraVio_2 config = getConfig();
        String result = defaultValue;
        Map goal = null;
        if (config != null) {
            if (config.gMf5Oad_origami != null) {
                goal = config.gMf5Oad_origami;
            }
        }
        if (goal != null && goal.containsKey(key)) {
            try{
                return  goal.get(key).toString();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + key);
        }
        return result;
    }



    public Map<String, Object> getRawValues() {
        GarraVio_2 config = getConfig();
        if (config != null) {
            if(config.fn4frbk_origami != null){
                return config.fn4frbk_origami;
            }else if (config.e8MVjC5_origami != null) {
                return config.e8MVjC5_origami;
            }
        }
        return null;
    }
}
