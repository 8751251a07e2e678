/*
 * Declares the data types for an app-update response, in which the envelope's payload type is
 * Asset. Asset is a flat record of scalar fields, a String-to-Object map and untyped Object slots,
 * and it nests a Size, an Update, an ItemCatalog.Info and an Inventory.Lookup. The nested classes
 * defined here have only public fields, each marked with FensaRia.FieldKey, and no methods, so any
 * code that uses them reads and writes the values directly.
 */
package obnoNex;

import java.util.Map;

public class AppUpdateResponse extends PeltaRo.Envelope<AppUpdateResponse.Asset> {
    public static class Asset{
        @FensaRia.FieldKey("")
        public int level;
        @FensaRia.FieldKey("")
        public String title;
        @FensaRia.FieldKey("")
        public String subtitle;
        @FensaRia.FieldKey("")
        public String category;
        @FensaRia.FieldKey("")
        public int rank;
        @FensaRia.FieldKey("")
        public String language;
        @FensaRia.FieldKey("")
        public String format;
        @FensaRia.FieldKey("")
        public int revision;
        @FensaRia.FieldKey("")
        public String hash;
        @FensaRia.FieldKey("")
        public int weight;
        /**
         * info and key start as explicit nulls; the other object fields are also null by Java
         * default and the numeric ones are zero until assigned.
         */
        @FensaRia.FieldKey("")
        public ItemCatalog.Info info = null;
        @FensaRia.FieldKey("")
        public String key = null;
        @FensaRia.FieldKey("")
        public Size size;
        @FensaRia.FieldKey("")
        public int order;
        @FensaRia.FieldKey("")
        public boolean active;
        @FensaRia.FieldKey("")
        public String tag;
        @FensaRia.FieldKey("")
        public String note;
        @FensaRia.FieldKey("")
        public int duration;
        @FensaRia.FieldKey("")
        public float ratio;
        @FensaRia.FieldKey("")
        public int sequence;
        @FensaRia.FieldKey("")
        public Map<String, Object> params;
        /**
         * Inventory.Lookup is an inner, non-static class, so a Lookup instance can only be created
         * through an enclosing Inventory instance.
         */
        @FensaRia.FieldKey("")
        public Inventory.Lookup lookup;
        /**
         * extra, payload and raw are typed Object, so a reader must check the runtime type before
         * casting.
         */
        @FensaRia.FieldKey("")
        public Object extra;
        @FensaRia.FieldKey("")
        public Object payload;
        @FensaRia.FieldKey("")
        public Object raw;
        @FensaRia.FieldKey("")
        public String location;
        @FensaRia.FieldKey("")
        public String author;
        @FensaRia.FieldKey("")
        public Update update;
    }
    public static class Size{
        @FensaRia.FieldKey("")
        public String label;
        @FensaRia.FieldKey("")
        public int width;
        @FensaRia.FieldKey("")
        public int height;
        @FensaRia.FieldKey("")
        public String quality;
    }
    public static class Update {
        @FensaRia.FieldKey("")
        public String versionName;

        @FensaRia.FieldKey("")
        public String url;

        @FensaRia.FieldKey("")
        public String changelog;
        @FensaRia.FieldKey("")
        public String filePath;
        @FensaRia.FieldKey("")
        public String md5;

        /**
         * forced, silent and enabled are plain booleans, so an Update in which none is set reports
         * all three as false.
         */
        @FensaRia.FieldKey("")
        public boolean forced;

        @FensaRia.FieldKey("")
        public boolean silent;

        @FensaRia.FieldKey("")
        public boolean enabled;
    }
}
