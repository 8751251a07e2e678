package TalviTix;

public class ItemRequest extends PeltaRo.Envelope<ItemRequest.Data> {
    public ItemRequest() {
        type = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @FensaRia.FieldKey("")
        public String name;
        @FensaRia.FieldKey("")
        public int id;
        @FensaRia.FieldKey("")
        public int code;
        @FensaRia.FieldKey("")
        public String type;
        @FensaRia.FieldKey("")
        public int all=0;
    }
}
