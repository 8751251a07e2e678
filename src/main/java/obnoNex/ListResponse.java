/*
 * Envelope whose body holds a list of items, each carrying integer code and id fields.
 */
package obnoNex;

import java.util.List;

public class ListResponse extends PeltaRo.Envelope<ListResponse.ListBody> {
    public static class Item {
        @FensaRia.FieldKey("")
        public int code;
        @FensaRia.FieldKey("")
        public int id;
    }

    public static class ListBody {
        @FensaRia.FieldKey("")
        public List<Item> items;
    }
}
