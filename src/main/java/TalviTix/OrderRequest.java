package TalviTix;

public class OrderRequest extends PeltaRo.Envelope<OrderRequest.Data> {
    public OrderRequest() {
        type = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @FensaRia.FieldKey("")
        public String receipt;
        @FensaRia.FieldKey("")
        public String packageName;
        @FensaRia.FieldKey("")
        public String orderId;
        @FensaRia.FieldKey("")
        public String sku;
    }
}
