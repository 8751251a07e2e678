/*
 * Singleton that gathers a set of configuration values (a token, a referrer value, a fourth value,
 * a string map, socket URLs, a second value and a dev key) into the inner ConfigState. init fills
 * defaults from decoded constants and SocketServerUrls.BASE_URLS. It then replaces several of them
 * with entries from a JSON object held in storage through AppUtils, but only when elraLix_2
 * enables cached config and the stored values pass hasRequiredValues. The getters only read what
 * init left, so init must run first.
 */
package SytaZa;

import static fRDkEDc_origami.Decoder.decode;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppState;
import com.appsflyer.elraLix_2;
import com.appsflyer.SocketServerUrls;

import veldaTro.AppUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class ConfigManager {

    /**
     * Created eagerly when the class loads, so the constructor runs exactly once.
     */
    private static final ConfigManager INSTANCE = new ConfigManager();

    private final String TAG = decode(new byte[]{}, "");

    /**
     * Entry names looked up in cachedValues, decoded once when the singleton is built.
     */
    private final String keyAdjustToken = decode(new byte[]{}, "");
    private final String keyFourth = decode(new byte[]{}, "");
    private final String keyReferrer = decode(new byte[]{}, "");
    private final String keyRequired = decode(new byte[]{}, "");

    /**
     * Starts empty and is replaced only by a non-empty parse result, so a missing or empty stored
     * value never clears it.
     */
    private Map<String, String> cachedValues;
    /**
     * Every public getter delegates here; before init these return null.
     */
    private ConfigState state;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    private ConfigManager() {
        cachedValues = new HashMap<>();
        state = new ConfigState();
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit, so the state dump in init appears only in debuggable builds.
     */
    private boolean isDebug() {
        return (AppState.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Returns null for empty input or for text that fails to parse (the exception is printed, not
     * thrown). Otherwise it returns one entry per non-empty key. For example, {"a":"x","":"y"}
     * yields {a=x} unless "x" equals the decoded excluded value.
     */
    private Map<String, String> parseMap(String input) {
        if (TextUtils.isEmpty(input)) {
            return null;
        }

        try {
            JSONObject jsonObject = new JSONObject(input);
            Map<String, String> result = new HashMap<>();
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!TextUtils.isEmpty(key)) {
                    String value = jsonObject.has(key) ? jsonObject.getString(key) : "";
                    // Entries whose value equals the decoded sentinel are dropped rather than
                    // stored.
                    if (!TextUtils.equals(value, decode(new byte[]{}, ""))) {
                        result.put(key, value);
                    }
                }
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Exceptions from reading storage are swallowed, so init continues with whatever map was
     * already cached.
     */
    private void loadCachedValues() {
        try {
            String rawValue = AppUtils.getByKey(AppState.getContext(),
                    decode(new byte[]{}, ""), "");
            if (TextUtils.isEmpty(rawValue)) {
                return;
            }
            Map<String, String> parsed = parseMap(rawValue);
            if (parsed != null && !parsed.isEmpty()) {
                cachedValues = parsed;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All three checks must pass. The first reads a separate stored key, and the other two read
     * cachedValues, so loadCachedValues has to run before this.
     */
    private boolean hasRequiredValues() {
        String primary = AppUtils.getByKey(AppState.getContext(),
                decode(new byte[]{}, ""), "");
        if (TextUtils.isEmpty(primary)) {
            return false;
        }
        String adjustToken = cachedValues.get(keyAdjustToken);
        if (TextUtils.isEmpty(adjustToken)) {
            return false;
        }
        String requiredValue = cachedValues.get(keyRequired);
        return !TextUtils.isEmpty(requiredValue);
    }

    /**
     * Defaults are set before the cached override so that the override replaces values only when
     * its conditions hold. mapValues can be null here if the decoded constant is empty or is not
     * JSON.
     */
    public void init() {
        loadCachedValues();
        state.setSocketUrls(SocketServerUrls.BASE_URLS);
        state.setSecondValue(decode(new byte[]{}, ""));
        state.setDevKey(decode(new byte[]{}, ""));
        Log.v(TAG, decode(new byte[]{}, ""));
        state.setAdjustToken(decode(new byte[]{}, ""));
        state.setReferrerValue("");
        state.setFourthValue("");
        state.setMapValues(parseMap(decode(new byte[]{}, "")));
        // hasRequiredValues already ensures a non-empty token, but the referrer and fourth values
        // may become null if those keys are absent from the cache.
        if (elraLix_2.isCachedConfigEnabled() && hasRequiredValues()) {
            Log.v(TAG, decode(new byte[]{}, ""));
            String adjustToken = cachedValues.get(keyAdjustToken);
            if (!TextUtils.isEmpty(adjustToken)) {
                state.setAdjustToken(adjustToken);
            }
            state.setReferrerValue(cachedValues.get(keyReferrer));
            state.setFourthValue(cachedValues.get(keyFourth));
            // Shares the cachedValues object itself rather than a copy, so getMapValues then
            // returns that same map.
            state.setMapValues(cachedValues);
        }
        if (isDebug()) {
            Log.v(TAG, decode(new byte[]{}, "") + state.describe());
        }
    }

    /**
     * Ignores null or empty input. saveValueAndCommit below has no such guard and passes the value
     * through as given.
     */
    public void saveValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        AppUtils.putAndCommitKey(AppState.getContext(),
                decode(new byte[]{}, ""), value);
    }

    public void saveValueAndCommit(String value) {
        AppUtils.putAndCommitKey(AppState.getContext(),
                decode(new byte[]{}, ""), value);
    }

    public String getAdjustToken() {
        return state.getAdjustToken();
    }

    public String getReferrerValue() {
        return state.getReferrerValue();
    }

    public String getFourthValue() {
        return state.getFourthValue();
    }

    public Map<String, String> getMapValues() {
        return state.getMapValues();
    }

    public String[] getSocketUrls() {
        return state.getSocketUrls();
    }

    public String getSecondValue() {
        return state.getSecondValue();
    }

    public String getDevKey() {
        return state.getDevKey();
    }

    /**
     * Plain mutable holder with no validation. init is its only writer.
     */
    private class ConfigState {

        private String adjustToken;
        private String referrerValue;
        private String fourthValue;
        private Map<String, String> mapValues;
        private String[] socketUrls;
        private String secondValue;
        private String devKey;

        private ConfigState() {
        }

        public String[] getSocketUrls() {
            return socketUrls;
        }

        public void setSocketUrls(String[] socketUrls) {
            this.socketUrls = socketUrls;
        }

        public String getSecondValue() {
            return secondValue;
        }

        public void setSecondValue(String secondValue) {
            this.secondValue = secondValue;
        }

        public String getDevKey() {
            return devKey;
        }

        public void setDevKey(String devKey) {
            this.devKey = devKey;
        }

        public String getAdjustToken() {
            return adjustToken;
        }

        public void setAdjustToken(String adjustToken) {
            this.adjustToken = adjustToken;
        }

        public String getReferrerValue() {
            return referrerValue;
        }

        public void setReferrerValue(String referrerValue) {
            this.referrerValue = referrerValue;
        }

        public String getFourthValue() {
            return fourthValue;
        }

        public void setFourthValue(String fourthValue) {
            this.fourthValue = fourthValue;
        }

        public Map<String, String> getMapValues() {
            return mapValues;
        }

        public void setMapValues(Map<String, String> mapValues) {
            this.mapValues = mapValues;
        }

        /**
         * Fields that were never set print as "null", and socketUrls is rendered element by
         * element through Arrays.toString.
         */
        public String describe() {
            return decode(new byte[]{}, "") + adjustToken + "" +
                    decode(new byte[]{}, "") + referrerValue + "" +
                    decode(new byte[]{}, "") + fourthValue + "" +
                    decode(new byte[]{}, "") + mapValues +
                    decode(new byte[]{}, "") + Arrays.toString(socketUrls) +
                    decode(new byte[]{}, "") + secondValue + "" +
                    decode(new byte[]{}, "") + devKey + "";
        }
    }
}
