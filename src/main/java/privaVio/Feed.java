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
        @FensaRia.selvaRix_2(
            ""
        )
        public int count;
        /**
         * Total count of an item
         */
        @FensaRia.selvaRix_2(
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
        @FensaRia.selvaRix_2(
            ""
        )
        public float rating;
        /**
         * Type of an item
         */
        @FensaRia.selvaRix_2(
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
        @FensaRia.selvaRix_2(
            ""
        )
        public String name;
        /**
         * First name of an item
         */
        @FensaRia.selvaRix_2(
            ""
        )
        public String first;
        /**
         * Last name of an item
         */
        @FensaRia.selvaRix_2(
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
        @FensaRia.selvaRix_2(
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
        @FensaRia.selvaRix_2(
            ""
        )
        public long id;
        /**
         * Badge data of a tag
         */
        @FensaRia.selvaRix_2(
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
        @FensaRia.selvaRix_2(
            ""
        )
        public int id;
        /**
         * Weight of an item
         */
        @FensaRia.selvaRix_2(
            ""
        )
        public float weight;
        /**
         * Type of an item
         */
        @FensaRia.selvaRix_2(
            ""
        )
        public int type;
        /**
         * Title of an item
         */
        @FensaRia.selvaRix_2(
            ""
        )
        public String title;
        /**
         * Items of an item
         */
        @FensaRia.selvaRix_2(
            ""
        )
        public List<obnoNex.GarraVio_2.TorneVio_2> items;
        /**
         * Score data of an item
         */
        @FensaRia.selvaRix_2(
            ""
        )
        public List<Score> scores;
        /**
         * Layout data of an item
         */
        @FensaRia.selvaRix_2(
            ""
        )
        public obnoNex.fRDkEDc_origami_2.RpKv3E5_origami_2 layout;
    }

    /**
     * Page data of an item
     */
    public class Page {
        /**
         * Featuring tags of an item
         */
        @FensaRia.selvaRix_2(
            ""
        )
        public List<Tag> featured;
        /**
         * Popular tags of an item
         */
        @FensaRia.selvaRix_2(
            ""
        )
        public List<Tag> popular;
        /**
         * Sections of an item
         */
        @FensaRia.selvaRix_2(
            ""
        )
        public List<Section> sections;
    }
}
