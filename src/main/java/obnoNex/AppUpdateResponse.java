package obnoNex;

import java.util.Map;

public class AppUpdateResponse extends PeltaRo.GarraVio_2<AppUpdateResponse.Asset> {
    public static class Asset{
        @FensaRia.selvaRix_2("")
        public int level;
        @FensaRia.selvaRix_2("")
        public String title;
        @FensaRia.selvaRix_2("")
        public String subtitle;
        @FensaRia.selvaRix_2("")
        public String category;
        @FensaRia.selvaRix_2("")
        public int rank;
        @FensaRia.selvaRix_2("")
        public String language;
        @FensaRia.selvaRix_2("")
        public String format;
        @FensaRia.selvaRix_2("")
        public int revision;
        @FensaRia.selvaRix_2("")
        public String hash;
        @FensaRia.selvaRix_2("")
        public int weight;
        @FensaRia.selvaRix_2("")
        public ItemCatalog.Info info = null;
        @FensaRia.selvaRix_2("")
        public String key = null;
        @FensaRia.selvaRix_2("")
        public Size size;
        @FensaRia.selvaRix_2("")
        public int order;
        @FensaRia.selvaRix_2("")
        public boolean active;
        @FensaRia.selvaRix_2("")
        public String tag;
        @FensaRia.selvaRix_2("")
        public String note;
        @FensaRia.selvaRix_2("")
        public int duration;
        @FensaRia.selvaRix_2("")
        public float ratio;
        @FensaRia.selvaRix_2("")
        public int sequence;
        @FensaRia.selvaRix_2("")
        public Map<String, Object> params;
        @FensaRia.selvaRix_2("")
        public Inventory.Lookup lookup;
        @FensaRia.selvaRix_2("")
        public Object extra;
        @FensaRia.selvaRix_2("")
        public Object payload;
        @FensaRia.selvaRix_2("")
        public Object raw;
        @FensaRia.selvaRix_2("")
        public String location;
        @FensaRia.selvaRix_2("")
        public String author;
        @FensaRia.selvaRix_2("")
        public Update update;
    }
    public static class Size{
        @FensaRia.selvaRix_2("")
        public String label;
        @FensaRia.selvaRix_2("")
        public int width;
        @FensaRia.selvaRix_2("")
        public int height;
        @FensaRia.selvaRix_2("")
        public String quality;
    }
    public static class Update {
        @FensaRia.selvaRix_2("")
        public String versionName;

        @FensaRia.selvaRix_2("")
        public String url;

        @FensaRia.selvaRix_2("")
        public String changelog;
        @FensaRia.selvaRix_2("")
        public String filePath;
        @FensaRia.selvaRix_2("")
        public String md5;

        @FensaRia.selvaRix_2("")
        public boolean forced;

        @FensaRia.selvaRix_2("")
        public boolean silent;

        @FensaRia.selvaRix_2("")
        public boolean enabled;
    }
}
