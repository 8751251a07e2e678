package privaVio;

import java.util.List;

/**
 * Available feed collections
 */
public class Feed extends IVDs4yr_origami.selvaRix_2<Feed.Page> {
    /**
     * Meta data of an item
     */
    public class Stats {
        /**
         * Count of an item
         */
        @FensaRia.FieldKey(
            ""
        )
        public int count;
        /**
         * Total count of an item
         */
        @FensaRia.FieldKey(
            ""
        )
        public long total;
    }

    /**
     * Score of an item
     */
    public class Score {
        /**
         * Rating of an item
         */
        @FensaRia.FieldKey(
            ""
        )
        public float rating;
        /**
         * Type of an item
         */
        @FensaRia.FieldKey(
            ""
        )
        public String type;
    }

    /**
     * Owner data of an item
     */
    public class Owner {
        /**
         * Name of an item
         */
        @FensaRia.FieldKey(
            ""
        )
        public String name;
        /**
         * First name of an item
         */
        @FensaRia.FieldKey(
            ""
        )
        public String first;
        /**
         * Last name of an item
         */
        @FensaRia.FieldKey(
            ""
        )
        public String last;
    }

    /**
     * Badge data of an item
     */
    public class Badge {
        /**
         * Label of a badge
         */
        @FensaRia.FieldKey(
            ""
        )
        public String label;
    }

    /**
     * Tag data of an item
     */
    public class Tag {
        /**
         * Identifier of a tag
         */
        @FensaRia.FieldKey(
            ""
        )
        public long id;
        /**
         * Badge data of a tag
         */
        @FensaRia.FieldKey(
            ""
        )
        public Badge badge;
    }

    /**
     * Section data of an item
     */
    public class Section {
        /**
         * Identifier of an item
         */
        @FensaRia.FieldKey(
            ""
        )
        public int id;
        /**
         * Weight of an item
         */
        @FensaRia.FieldKey(
            ""
        )
        public float weight;
        /**
         * Type of an item
         */
        @FensaRia.FieldKey(
            ""
        )
        public int type;
        /**
         * Title of an item
         */
        @FensaRia.FieldKey(
            ""
        )
        public String title;
        /**
         * Items of an item
         */
        @FensaRia.FieldKey(
            ""
        )
        public List<obnoNex.ProductListResponse.Product> items;
        /**
         * Score data of an item
         */
        @FensaRia.FieldKey(
            ""
        )
        public List<Score> scores;
        /**
         * Layout data of an item
         */
        @FensaRia.FieldKey(
            ""
        )
        public obnoNex.Inventory.Slot layout;
    }

    /**
     * Page data of an item
     */
    public class Page {
        /**
         * Featuring tags of an item
         */
        @FensaRia.FieldKey(
            ""
        )
        public List<Tag> featured;
        /**
         * Popular tags of an item
         */
        @FensaRia.FieldKey(
            ""
        )
        public List<Tag> popular;
        /**
         * Sections of an item
         */
        @FensaRia.FieldKey(
            ""
        )
        public List<Section> sections;
    }
}
