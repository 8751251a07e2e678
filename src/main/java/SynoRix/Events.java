/*
 * Value objects that turn their stored fields into a JSONObject through the shared object helper,
 * which puts each field under the key Strings.Decoder.decode returns. Subclasses differ only in
 * the fields they hold: ad details, a name with an int, string, map or JSON value, or a capture
 * time.
 */
package SynoRix;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event values queued by AdsTracker; each one gives the JSON body that is posted to the event server.
 */
public class Events {

    public abstract static class Event {
        public abstract JSONObject toJSONObject();

        /**
         * A null field is stored as JSONObject.NULL so put keeps an entry instead of removing it;
         * a value put rejects, such as a NaN or infinite revenue, is skipped after printing the
         * error.
         */
        static JSONObject object(Object... fields) {
            JSONObject json = new JSONObject();
            for (Object value : fields) {
                try {
                    json.put(Strings.Decoder.decode(new byte[]{}, ""), value == null ? JSONObject.NULL : value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return json;
        }
    }

    public static class AdEvent extends Event {
        private final Object[] fields;

        public AdEvent(String source, String title, String adUnitId, String parentId, String eventName, double revenue,
                       String genres, String duration, String recoverable, String description) {
            // Fields keep argument order, with revenue boxed as a Double; the longer constructor
            // appends the two level strings.
            fields = new Object[]{source, title, adUnitId, parentId, eventName, revenue, genres, duration, recoverable, description};
        }

        public AdEvent(String source, String title, String adUnitId, String parentId, String eventName, double revenue,
                       String genres, String duration, String recoverable, String description, String eCPMLevel,
                       String deviceLevel) {
            fields = new Object[]{source, title, adUnitId, parentId, eventName, revenue, genres, duration, recoverable, description,
                    eCPMLevel, deviceLevel};
        }

        @Override
        public JSONObject toJSONObject() {
            return object(fields);
        }
    }

    public static class IntEvent extends Event {
        private final String name;
        private final int value;

        public IntEvent(String name, int value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public JSONObject toJSONObject() {
            return object(name, value);
        }
    }

    public static class StringEvent extends Event {
        private final String name;
        private final String value;

        public StringEvent(String name, String value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public JSONObject toJSONObject() {
            return object(name, value);
        }
    }

    public static class MapEvent extends Event {
        private final String name;
        private final Map<String, Object> data;

        public MapEvent(String name, Map<String, Object> data) {
            this.name = name;
            this.data = data;
        }

        @Override
        public JSONObject toJSONObject() {
            // The map is wrapped in a new JSONObject at each call, so later map changes show in
            // later output; a null map becomes JSONObject.NULL.
            return object(name, data == null ? null : new JSONObject(data));
        }
    }

    public static class JsonEvent extends Event {
        private final String name;
        private final JSONObject data;

        public JsonEvent(String name, JSONObject data) {
            this.name = name;
            this.data = data;
        }

        @Override
        public JSONObject toJSONObject() {
            return object(name, data);
        }
    }

    /**
     * Adds nothing to StringEvent's output; key and tag fill the name and value slots.
     */
    public static class FilteredEvent extends StringEvent {
        public FilteredEvent(String key, String tag) {
            super(key, tag);
        }
    }

    /**
     * Serialises exactly like StringEvent.
     */
    public static class TaggedEvent extends StringEvent {
        public TaggedEvent(String name, String value) {
            super(name, value);
        }
    }

    /**
     * Serialises exactly like StringEvent.
     */
    public static class PairEvent extends StringEvent {
        public PairEvent(String name, String value) {
            super(name, value);
        }
    }

    public static class SessionEvent extends Event {
        /**
         * Captured when the event is built, so a queued event keeps its creation time however late
         * it is serialised.
         */
        private final long time = System.currentTimeMillis();

        @Override
        public JSONObject toJSONObject() {
            return object(time);
        }
    }
}
