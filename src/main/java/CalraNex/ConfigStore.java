package CalraNex;

import android.text.TextUtils;

import com.appsflyer.LormeNo_2;
import com.appsflyer.QuasaNia_2;

import privaVio.ITZkAFn_origami_2;

public class ConfigStore {
    private static ConfigStore INSTANCE = new ConfigStore();
    private ITZkAFn_origami_2.selvaRix_2 config;

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public void setConfig(ITZkAFn_origami_2.selvaRix_2 config) {
        try {
            this.config = config;
            String localkey = veldaTro.selvaRix_2.getByKey(QuasaNia_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), "");
            if (TextUtils.isEmpty(localkey)) {
                veldaTro.selvaRix_2.putAndCommitKey(QuasaNia_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), config.JpjEFff_origami.wBWAt61_origami);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public ITZkAFn_origami_2.selvaRix_2 getConfig () {
        return this.config;
    }

    public long getTimestamp () {
        if (this.config != null) {
            return getConfig().wMz6m6G_origami;
        }
        return 0;
    }
    public String getToken () {
        if (this.config != null) {
            return getConfig().fXTuFDK_origami;
        }
        return "";
    }

    public String getStoredKey() {
        if (this.config != null) {
            return this.config.JpjEFff_origami.wBWAt61_origami;
        }
        else{
            return veldaTro.selvaRix_2.getByKey(QuasaNia_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), "");
        }
    }
    public ITZkAFn_origami_2.drariRen_2 getPlatformInfo() {
        if (this.config != null && this.config.pZdvqYF_origami != null) {
            return this.config.pZdvqYF_origami;
        }
       return null;
    }
    public String getMetaJson() {
        if (this.config != null && this.config.M0vuAth_origami != null) {
            return LormeNo_2.VK4fLJJ_origami().toJson(this.config.M0vuAth_origami);
        }
       return fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
    }
}
