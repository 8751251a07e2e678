/*
 * Keeps a Lookup configuration taken from server responses or, failing that, from a local file,
 * and hands its sections to tracking parameters, ConfigManager and the ad manager. handleResponse
 * is the entry point for fresh data, while the typed getters read single entries from metaA and
 * fall back to caller defaults. getConfig loads lazily from disk, so reads made before any
 * response still see a stored configuration. saveJsonConfig separately writes part of a raw JSON
 * document to a file.
 */
package CalraNex;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppState;
import com.appsflyer.SdkBootstrap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import obnoNex.Inventory.Lookup;
import privaVio.Request;

public class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();
    private static String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    /**
     * Stays null until a response carries a cache or a stored copy with a non-null version is
     * loaded.
     */
    private Lookup config = null;
    private String defaultValue = "";

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }


    public void handleResponse(Request response) {
        if (response.data == null) {
            return;
        }
        // A response without a cache keeps the previously held config instead of clearing it.
        if (response.data.cache != null) {
            this.config = response.data.cache;
        }
        // Fills the field from disk when nothing is held yet, so the sections below can still
        // apply a stored config.
        getConfig();

        // A non-null version is the same validity test loadConfigFromDisk uses.
        if (this.config != null && this.config.version != null) {
            try {
                // Each label value is cast to a Map and one inner field is taken from it; a failed
                // cast or a null labels map ends the loop, and the empty catch drops every
                // parameter gathered so far.
                Iterator iterator = this.config.labels.entrySet().iterator();
                Map paramsMap = new HashMap();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();

                    paramsMap.put((String)entry.getKey(), ((Map) entry.getValue()).get(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")));
                }
                // Custom params are set only when at least one label was read.
                if(!paramsMap.isEmpty()){
                    com.appsflyer.AdjustTracker.setCustomParams(paramsMap);
                }
            }catch (Exception ex){}
        }


        // Empty or missing extras commit an empty string, so values saved from an earlier config
        // do not linger.
        if (this.config != null && this.config.version != null) {
            if (this.config.extras != null && !this.config.extras.isEmpty()) {
                //打点配置
                SytaZa.ConfigManager.getInstance().saveValue(SdkBootstrap.getGsonInstance().toJson(this.config.extras));
            } else {
                Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                SytaZa.ConfigManager.getInstance().saveValueAndCommit("");
            }


            //广告
            if (this.config.entriesA != null && !this.config.entriesA.isEmpty()) {
                //native_advanced
                com.appsflyer.ad.AdManager.getInstance().onNativeConfig(SdkBootstrap.getGsonInstance().toJson(this.config.entriesA));
            } else if (this.config.entriesB != null && !this.config.entriesB.isEmpty()) {
                //native_guide
                com.appsflyer.ad.AdManager.getInstance().onNativeConfig(SdkBootstrap.getGsonInstance().toJson(this.config.entriesB));
            } else {
                // Reached only when both entriesA and entriesB are null or empty; when both have
                // entries, only entriesA goes to onNativeConfig.
                Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            }



            //开屏广告
            if (this.config.entriesC != null && !this.config.entriesC.isEmpty()) {
                // Like the other ad sections, this section is serialized to JSON and passed on
                // only when it is non-empty; otherwise just a verbose log is written.
                com.appsflyer.ad.AdManager.getInstance().onAppOpenConfig(SdkBootstrap.getGsonInstance().toJson(this.config.entriesC));
            } else {
                Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            }

            //插页广告
            if (this.config.options != null && !this.config.options.isEmpty()) {
                // The options section is what feeds the interstitial config.
                com.appsflyer.ad.AdManager.getInstance().onInterstitialConfig(SdkBootstrap.getGsonInstance().toJson(this.config.options));
            } else {
                Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            }

            //激励视频
            if (this.config.timers != null && !this.config.timers.isEmpty()) {
                com.appsflyer.ad.AdManager.getInstance().onRewardedConfig(SdkBootstrap.getGsonInstance().toJson(this.config.timers));
            } else {
                Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            }

            //全屏视频
            if (this.config.slots != null && !this.config.slots.isEmpty()) {
                com.appsflyer.ad.AdManager.getInstance().onFullScreenVideoConfig(SdkBootstrap.getGsonInstance().toJson(this.config.slots));
            } else {
                Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            }

        } else {
            // Without a valid config none of the tracking or ad sections are touched.
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * 从json中取出响应对象，字段不为空时保存到本地文件
     * @param hostJson
     */
    public  void saveJsonConfig(String hostJson) {
        // A missing outer key makes getJSONObject throw into the outer catch, while a missing
        // middle key is skipped silently by the has check.
        try {
            JSONObject json = new JSONObject(hostJson);
            JSONObject config = json.getJSONObject(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            try {
                if (config.has(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                    JSONObject response = config.getJSONObject(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                    //是否有该字段并且不为空
                    if (response.has(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        // The inner object is saved as a whole only when this field exists and its
                        // string form is non-empty.
                        if(!TextUtils.isEmpty(response.getString(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")))){
                            String responseInfostr = response.toString();
                            if (!TextUtils.isEmpty(responseInfostr)) {
                                veldaTro.AppUtils.saveFile(AppState.getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), responseInfostr, true);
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


    /**
     * While no config exists, each call retries the disk load, so repeated reads before a response
     * each touch the file.
     */
    public Lookup getConfig() {
        if (this.config == null) {
            this.config = loadConfigFromDisk();
        }
        return this.config;
    }

    /**
     * Returns the bonus value of the config, or 0 when there is no config or no bonus.
     */
    public  float getInterstitialInterval() {
        float defaultmax = 0;
        try {
            if(getConfig() != null){
                if(this.config.bonus != null){
                    defaultmax = this.config.bonus.value;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return defaultmax;
    }

    /**
     * Returns null for an empty file and for a parsed copy without a version; a malformed file
     * makes Gson throw, which this method does not catch.
     */
    private Lookup loadConfigFromDisk() {
        String config = veldaTro.AppUtils.loadFile(AppState.getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(config)) {
            Lookup local = SdkBootstrap.getGsonInstance().fromJson(config, Lookup.class);
            if (local != null && local.version != null) {
                return local;
            }
        }

        return null;
    }




    public boolean getEnableFunc(String key) {
        return getBooleanValue(key, false);
    }

    /**
     * Accepts true or false in any letter case, and a numeric value of exactly 1 also gives true;
     * for example "TRUE" and "1.0" return true, while "0" or "yes" leave the caller default in
     * place, even when that default is true.
     */
    public boolean getBooleanValue(String key, boolean defaultValue) {
        boolean result = defaultValue;
        Lookup config = getConfig();
        Map goal = null;
        if (config != null) {
            if (config.metaA != null) {
                goal = config.metaA;
            }
        }
        if (goal != null && goal.containsKey(key)) {
            String value = goal.get(key).toString();
            try{
                // parseBoolean yields false for anything but a form of true, so a value such as
                // "yes" fails this round-trip comparison and moves on to the numeric check.
                if (!String.valueOf(Boolean.parseBoolean(value)).equalsIgnoreCase(value)) {
                    throw new IllegalArgumentException(value);
                }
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
            // A missing key or a missing metaA map only logs and returns the default.
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + key);
        }
        return result;
    }


    /**
     * Parses the stored value's string form, so "2.5" gives 2.5f and "abc" gives the default.
     */
    public float getNumberValue(String key, float defaultValue) {
        Lookup config = getConfig();
        float result = defaultValue;
        Map goal = null;
        if (config != null) {
            if (config.metaA != null) {
                goal = config.metaA;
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
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + key);
        }
        return result;
    }

    /**
     * Returns the stored value's toString form, so a number held as a double reads like "3.0".
     */
    public String getStringValue(String key, String defaultValue) {
        Lookup config = getConfig();
        String result = defaultValue;
        Map goal = null;
        if (config != null) {
            if (config.metaA != null) {
                goal = config.metaA;
            }
        }
        if (goal != null && goal.containsKey(key)) {
            try{
                return  goal.get(key).toString();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + key);
        }
        return result;
    }



    /**
     * metaB wins over metaC, and the held map itself is returned, so changes to it reach the
     * in-memory config.
     */
    public Map<String, Object> getRawValues() {
        Lookup config = getConfig();
        if (config != null) {
            if(config.metaB != null){
                return config.metaB;
            }else if (config.metaC != null) {
                return config.metaC;
            }
        }
        return null;
    }
}
