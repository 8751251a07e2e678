package privaVio;

import java.util.List;

/**
 * Available entries
 */
public class Items extends IVDs4yr_origami.selvaRix_2<List<Items.Entry>> {
    /**
     * Primary key constant
     */
    static public final String PRIMARY_KEY = fRDkEDc_origami.Decoder.decode(
        new byte[] {},
        ""
    );
    /**
     * Secondary key constant
     */
    static public final String SECONDARY_KEY = fRDkEDc_origami.Decoder.decode(
        new byte[] {},
        ""
    );

    /**
     * Description of an item
     */
    public class Meta {
        /**
         * Label of an item
         */
        @FensaRia.FieldKey(
            ""
        )
        public String label;
    }

    /**
     * Item entry data
     */
    public class Entry {
        /**
         * Identifier of an item
         */
        @FensaRia.FieldKey(
            ""
        )
        public int id;
        /**
         * Title of an item
         */
        @FensaRia.FieldKey(
            ""
        )
        public String title;
        /**
         * Status of an item
         */
        @FensaRia.FieldKey(
            ""
        )
        public int status;
        /**
         * Rating of an item
         */
        @FensaRia.FieldKey(
            ""
        )
        public float rating;
        /**
         * Category of an item
         */
        @FensaRia.FieldKey(
            ""
        )
        public Feed.Section category;
        /**
         * Description of an item
         */
        @FensaRia.FieldKey(
            ""
        )
        public Meta meta;
    }
}
