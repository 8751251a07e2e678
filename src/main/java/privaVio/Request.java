package privaVio;

import java.util.Map;

import org.json.JSONObject;

/**
 * Configuration of an endpoint
 */
public class Request extends IVDs4yr_origami.selvaRix_2<Request.Config> {
    /**
     * Configuration header entry
     */
    public class Header {
        /**
         * Key of a header
         */
        @FensaRia.FieldKey(
            ""
        )
        public String key;
    }

    /**
     * Configuration endpoint entry
     */
    public class Endpoint {
        /**
         * Url of an endpoint
         */
        @FensaRia.FieldKey(
            ""
        )
        public String url;
        /**
         * Method name of an endpoint
         */
        @FensaRia.FieldKey(
            ""
        )
        public String method;
        /**
         * Mode of an endpoint
         */
        @FensaRia.FieldKey(
            ""
        )
        public int mode = 1;
        /**
         * Retry count of an endpoint
         */
        @FensaRia.FieldKey(
            ""
        )
        public int retryCount = 2;
    }

    /**
     * Configuration options
     */
    public class Options {
        /**
         * Flag to indicate whether the options are enabled
         */
        @FensaRia.FieldKey(
            ""
        )
        public boolean enabled = false;
        /**
         * Token of an endpoint
         */
        @FensaRia.FieldKey(
            ""
        )
        public String token;
        /**
         * Locale name of an endpoint
         */
        @FensaRia.FieldKey(
            ""
        )
        public String locale;

        /**
         * Parses data from JSON object source
         *
         * @param origin Original instance of the item
         * @param object JSON object source
         */
        public void parse(Options origin, JSONObject object) {
            if (object != null) {
                try {
                    enabled = veldaTro.JsonUtils.getBoolean(object, fRDkEDc_origami.Decoder.decode(
                        new byte[] {},
                        ""
                    ), enabled);
                    locale = veldaTro.JsonUtils.getString(object, fRDkEDc_origami.Decoder.decode(
                        new byte[] {},
                        ""
                    ), locale);
                    token = veldaTro.JsonUtils.getString(object, fRDkEDc_origami.Decoder.decode(
                        new byte[] {},
                        ""
                    ), token);
                } catch (Exception err) {
                    err.printStackTrace();
                }
            }
        }
    }

    /**
     * Configuration data entry
     */
    public static class Config {
        /**
         * Base url of an endpoint
         */
        @FensaRia.FieldKey(
            ""
        )
        public String baseUrl;
        /**
         * Header entry of an endpoint
         */
        @FensaRia.FieldKey(
            ""
        )
        public Header header;
        /**
         * Endpoint entry of an endpoint
         */
        @FensaRia.FieldKey(
            ""
        )
        public Endpoint endpoint;
        /**
         * Cache strategy of an endpoint
         */
        @FensaRia.FieldKey(
            ""
        )
        public obnoNex.Inventory.Lookup cache = null;
        /**
         * Options of an endpoint
         */
        @FensaRia.FieldKey(
            ""
        )
        public Options options;
        /**
         * Extra parameters of an endpoint
         */
        @FensaRia.FieldKey(
            ""
        )
        public Map<String, Object> extras;
        /**
         * Configured time of an endpoint
         */
        @FensaRia.FieldKey(
            ""
        )
        public long timestamp;
    }
}
