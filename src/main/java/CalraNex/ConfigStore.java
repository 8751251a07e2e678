/*
 * Holds one process-wide Request.Config set through setConfig and reads its fields with fallbacks
 * for when none is set yet. The header key is also persisted through AppUtils the first time a
 * config arrives, so getIpCountryCode can still answer from storage before any config is held in
 * memory.
 */
package CalraNex;

import android.text.TextUtils;

import com.appsflyer.AppState;
import com.appsflyer.SdkBootstrap;

import privaVio.Request;

public class ConfigStore {
    private static ConfigStore INSTANCE = new ConfigStore();
    private Request.Config config;

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public void setConfig(Request.Config config) {
        try {
            this.config = config;
            // The key is written only when nothing is stored yet, so a later config with a
            // different header key does not replace the persisted value; any exception, such as a
            // config without a header, is printed and swallowed after the field has already been
            // assigned.
            String localkey = veldaTro.AppUtils.getByKey(AppState.getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
            if (TextUtils.isEmpty(localkey)) {
                veldaTro.AppUtils.putAndCommitKey(AppState.getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), config.header.key);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public Request.Config getConfig () {
        return this.config;
    }

    public long getTimestamp () {
        if (this.config != null) {
            return getConfig().timestamp;
        }
        // Zero stands for no config having been set.
        return 0;
    }
    public String getToken () {
        if (this.config != null) {
            return getConfig().baseUrl;
        }
        // Callers get an empty string rather than null when no config is held.
        return "";
    }

    public String getIpCountryCode() {
        if (this.config != null) {
            return this.config.header.key;
        }
        else{
            // Without an in-memory config this falls back to the value persisted by the first
            // setConfig call.
            return veldaTro.AppUtils.getByKey(AppState.getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
        }
    }
    public Request.Options getPlatformInfo() {
        if (this.config != null && this.config.options != null) {
            return this.config.options;
        }
       // Null covers both a missing config and a config without options, so callers must check for
       // it.
       return null;
    }
    public String getExtraJson() {
        if (this.config != null && this.config.extras != null) {
            return SdkBootstrap.getGsonInstance().toJson(this.config.extras);
        }
       return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    }
}
