/*
 * Holds one shared instance that caches the remote and local config parts of an update response
 * and serves typed lookups from the remote part. handleResponse replaces whichever parts a fresh
 * response carries and decodes the local config's quality payload into loadedContent. It then
 * passes the extras, labels and three ad sections onward, as JSON or as a map. While nothing is
 * cached in memory, getRemoteConfig and getLocalConfig parse a stored file with the JSON instance
 * from SdkBootstrap, and every value getter goes through getRemoteConfig. saveConfigFiles works
 * separately, writing selected sections of a raw JSON response to files.
 */
package TalroRio;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppState;
import com.appsflyer.SdkBootstrap;

import obnoNex.AppUpdateResponse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class RemoteConfigManager {
    /**
     * Log tag used by every Log.v call in this class; it is assigned once by the static
     * initializer below.
     */
    private static String TAG = "";

    static {
        String tmpLongCatKey = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        TAG = tmpLongCatKey;
    }

    private static final RemoteConfigManager instance = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return instance;
    }

    /**
     * Cached remote config. It is set by handleResponse or lazily by getRemoteConfig, and stays
     * null when neither finds a usable one.
     */
    private obnoNex.Inventory.Holder remoteConfig = null;
    /**
     * Cached local config, stored only when both label and quality are non-empty.
     */
    private AppUpdateResponse.Size localConfig = null;
    /**
     * Decoded and decompressed text of localConfig.quality; it keeps its previous value when
     * decoding yields an empty result.
     */
    private String loadedContent = "";

    // Caches the remote and local config of a response and hands each remote config section to its consumer.
    public void handleResponse(AppUpdateResponse ld) {
        // A response without data leaves all cached state unchanged.
        if (ld.data == null) {
            return;
        }
        AppUpdateResponse.Asset response = ld.data;
        // Only a response that has lookup replaces the remote config; otherwise the previously
        // cached one stays and drives the dispatch below.
        if (response.lookup != null) {
            obnoNex.Inventory.Holder rc = new obnoNex.Inventory.Holder();
            rc.lookup = response.lookup;
            rc.key = response.key;
            this.remoteConfig = rc;
        }
        if (response.size != null && !TextUtils.isEmpty(response.size.label)
                && !TextUtils.isEmpty(response.size.quality)) {
            this.localConfig = response.size;
        }
        // Reads the field rather than calling getLocalConfig, so when neither this response nor an
        // earlier one set a local config, the stored file is not consulted here.
        if (localConfig != null && !TextUtils.isEmpty(localConfig.quality)) {
            String content = veldaTro.AppUtils.decodeAndDecompress(localConfig.quality);
            if (!TextUtils.isEmpty(content)) {
                this.loadedContent = content;
                if (QuasaNia.PreferenceUtils.isDebuggable(AppState.getContext()))
                    Log.v(TAG, this.loadedContent);
            }
        }
        // When this response carried no remote config and none was cached, this loads the stored
        // one into the field so the checks below can still dispatch.
        getRemoteConfig();
        // Non-empty extras are saved as JSON; otherwise the empty string is stored through
        // saveValueAndCommit.
        if (remoteConfig != null && remoteConfig.lookup != null
                && remoteConfig.lookup.extras != null && !remoteConfig.lookup.extras.isEmpty()) {
            SytaZa.ConfigManager.getInstance().saveValue(SdkBootstrap.getGsonInstance().toJson(remoteConfig.lookup.extras));
        } else {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            SytaZa.ConfigManager.getInstance().saveValueAndCommit("");
        }
        if (remoteConfig != null && remoteConfig.lookup != null
                && remoteConfig.lookup.labels != null && !remoteConfig.lookup.labels.isEmpty()) {
            // Any exception, such as an inner value that is not a Map, silently abandons only the
            // label step; the ad sections below still run.
            try {
                // Flattens each label entry to one string: the outer key maps to the inner map's
                // value under one fixed key, or to null if that key is absent. For example, {"a":
                // {k: "x"}} becomes {"a": "x"}.
                Iterator<Map.Entry<String, Map<String, String>>> iterator = remoteConfig.lookup.labels.entrySet().iterator();
                Map map = new HashMap<>();
                while (iterator.hasNext()) {
                    Map.Entry entry = iterator.next();
                    map.put((String) entry.getKey(), ((Map<String, String>) entry.getValue()).get(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")));
                }
                if (!map.isEmpty()) {
                    com.appsflyer.AdjustTracker.setCustomParams(map);
                }
            } catch (Exception e) {
            }
        }
        if (remoteConfig != null && remoteConfig.lookup != null
                && remoteConfig.lookup.entriesB != null && !remoteConfig.lookup.entriesB.isEmpty()) {
            // Each ad section is serialized to JSON and passed to AdManager only when it is
            // non-empty; a missing or empty one is just logged, and AdManager is not called for
            // it.
            com.appsflyer.ad.AdManager.getInstance().onNativeConfig(SdkBootstrap.getGsonInstance().toJson(remoteConfig.lookup.entriesB));
        } else {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        }
        if (remoteConfig != null && remoteConfig.lookup != null
                && remoteConfig.lookup.entriesC != null && !remoteConfig.lookup.entriesC.isEmpty()) {
            com.appsflyer.ad.AdManager.getInstance().onAppOpenConfig(SdkBootstrap.getGsonInstance().toJson(remoteConfig.lookup.entriesC));
        } else {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        }
        if (remoteConfig != null && remoteConfig.lookup != null
                && remoteConfig.lookup.options != null && !remoteConfig.lookup.options.isEmpty()) {
            com.appsflyer.ad.AdManager.getInstance().onInterstitialConfig(SdkBootstrap.getGsonInstance().toJson(remoteConfig.lookup.options));
        } else {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        }
    }

    // Writes the config sections found in a raw response to their files.
    public void saveConfigFiles(String configStr) {
        // The outer try covers parsing and the top-level lookup: invalid JSON or a missing object
        // ends the method after printing the stack trace.
        try {
            JSONObject obj = new JSONObject(configStr);
            JSONObject configObj = obj.getJSONObject(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            // The two sections sit in separate try blocks, so a failure on the first still lets
            // the second be attempted.
            try {
                if (configObj.has(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))
                        && configObj.has(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                    JSONObject logConfig = configObj.getJSONObject(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                    String configVersion = configObj.getString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                    if (!TextUtils.isEmpty(configVersion)) {
                        // Builds a new object holding only the nested object and the non-empty
                        // version string, so other keys of configObj are not written.
                        JSONObject logCoinfig = new JSONObject();
                        logCoinfig.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), logConfig);
                        logCoinfig.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), configVersion);
                        String content = logCoinfig.toString();
                        if (!TextUtils.isEmpty(content)) {
                            veldaTro.AppUtils.saveFile(AppState.getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), content, true);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (configObj.has(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                    JSONObject logCoinfig = configObj.getJSONObject(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                    // The nested object is written as it is, but only when both has checks pass
                    // and the string read next is non-empty; the has checks run first, so
                    // getString does not hit a missing key there.
                    if (logCoinfig.has(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))
                            && logCoinfig.has(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))
                            && !TextUtils.isEmpty(logCoinfig.getString(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")))) {
                        String getUrlContent = logCoinfig.toString();
                        if (!TextUtils.isEmpty(getUrlContent)) {
                            veldaTro.AppUtils.saveFile(AppState.getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), getUrlContent, true);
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
     * Fills the cache from the stored file on first use; when nothing usable is stored it returns
     * null and tries the file again on each later call.
     */
    public obnoNex.Inventory.Holder getRemoteConfig() {
        if (remoteConfig == null) {
            remoteConfig = loadRemoteConfig();
        }
        return remoteConfig;
    }

    public AppUpdateResponse.Size getLocalConfig() {
        if (localConfig == null) {
            localConfig = loadLocalConfig();
        }
        return localConfig;
    }

    /**
     * Returns bonus.value from the remote config, or 0.0f when any link in the chain is missing.
     */
    public float getInterstitialInterval() {
        if (getRemoteConfig() != null && remoteConfig.lookup != null && remoteConfig.lookup.bonus != null) {
            return remoteConfig.lookup.bonus.value;
        } else {
            return 0.0f;
        }
    }

    /**
     * Returns null for an empty file, a null parse result or a config without lookup, so this path
     * never yields a Holder whose lookup is null.
     */
    private obnoNex.Inventory.Holder loadRemoteConfig() {
        String loadData = veldaTro.AppUtils.loadFile(AppState.getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(loadData)) {
            obnoNex.Inventory.Holder result = SdkBootstrap.getGsonInstance().fromJson(loadData, obnoNex.Inventory.Holder.class);
            if (result != null && result.lookup != null) {
                return result;
            }
        }
        return null;
    }

    /**
     * Applies the same non-empty label and quality rule as handleResponse, so a cached local
     * config always has both.
     */
    private AppUpdateResponse.Size loadLocalConfig() {
        String loadData = veldaTro.AppUtils.loadFile(AppState.getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(loadData)) {
            AppUpdateResponse.Size result = SdkBootstrap.getGsonInstance().fromJson(loadData, AppUpdateResponse.Size.class);
            if (result != null && !TextUtils.isEmpty(result.label) && !TextUtils.isEmpty(result.quality)) {
                return result;
            }
        }
        return null;
    }

    /**
     * A key that is missing or unparseable counts as disabled.
     */
    public boolean getEnableFunc(String configKey) {
        return this.getBooleanValue(configKey, false);
    }

    public boolean getBooleanValue(String configKey, boolean defaultValue) {
        boolean result = defaultValue;
        Map data = null;
        obnoNex.Inventory.Holder remote = this.getRemoteConfig();
        if (remote != null && remote.lookup != null && remote.lookup.metaA != null) {
            data = remote.lookup.metaA;
        }

        if (data != null && data.containsKey(configKey)) {
            Object value = data.get(configKey);
            String vs = value.toString();
            try {
                // Accepts only true or false in any letter case. For example, "TRUE" parses to
                // true and matches "true" ignoring case; "yes" parses to false, which does not
                // match "yes", so it throws and falls through to the numeric path.
                if (!String.valueOf(Boolean.parseBoolean(vs)).equalsIgnoreCase(vs)) {
                    throw new IllegalArgumentException(vs);
                }
                result = Boolean.parseBoolean(vs);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    // Only a numeric value of exactly 1 sets true, as with "1" or "1.0". "0" or
                    // "2" leaves the default unchanged rather than forcing false.
                    double value2 = Double.parseDouble(vs);
                    if (value2 == 1.0) {
                        result = true;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else {
            // Only a missing key is logged; a value that is present but unparseable just prints
            // stack traces.
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + configKey);
        }

        return result;
    }

    public float getNumberValue(String configKey, float defaultValue) {
        float result = defaultValue;
        Map data = null;
        obnoNex.Inventory.Holder remote = this.getRemoteConfig();
        if (remote != null && remote.lookup != null && remote.lookup.metaA != null) {
            data = remote.lookup.metaA;
        }
        if (data != null && data.containsKey(configKey)) {
            Object value = data.get(configKey);
            String vs = value.toString();
            try {
                // For example, "2.5" gives 2.5f, while "abc" throws and keeps defaultValue.
                result = Float.parseFloat(vs);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + configKey);
        }
        return result;
    }

    public String getStringValue(String configKey, String defaultValue) {
        String result = defaultValue;
        Map data = null;
        obnoNex.Inventory.Holder remote = this.getRemoteConfig();
        if (remote != null && remote.lookup != null && remote.lookup.metaA != null) {
            data = remote.lookup.metaA;
        }
        if (data != null && data.containsKey(configKey)) {
            try {
                Object value = data.get(configKey);
                // Any stored type is returned through toString, so numbers and booleans come back
                // as their text; a null value throws inside the try and keeps the default.
                result = value.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + configKey);
        }

        return result;
    }

    /**
     * Prefers metaB over metaC. Returns null when neither exists, or when there is no remote
     * config or lookup.
     */
    public Map<String, Object> getCustomData() {
        if (getRemoteConfig() == null) {
            return null;
        }
        if (getRemoteConfig().lookup == null) {
            return null;
        }
        if (getRemoteConfig().lookup.metaB != null) {
            return getRemoteConfig().lookup.metaB;
        }
        if (getRemoteConfig().lookup.metaC != null) {
            return getRemoteConfig().lookup.metaC;
        }
        return null;
    }
}
