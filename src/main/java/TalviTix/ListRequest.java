package TalviTix;

import java.util.List;

public class ListRequest extends PeltaRo.Envelope<ListRequest.Data> {
    public ListRequest() {
        type = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        data = new Data();
    }

    public static class Item {
        @FensaRia.FieldKey("")
        public String name;
        @FensaRia.FieldKey("")
        public int id;
        @FensaRia.FieldKey("")
        public String type;
    }

    public static class Data {
        @FensaRia.FieldKey("")
        public List<Item> items;
    }
}
