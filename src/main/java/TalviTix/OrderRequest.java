package TalviTix;

public class OrderRequest extends PeltaRo.GarraVio_2<OrderRequest.Data> {
    public OrderRequest() {
        type = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @FensaRia.selvaRix_2("")
        public String receipt;
        @FensaRia.selvaRix_2("")
        public String packageName;
        @FensaRia.selvaRix_2("")
        public String orderId;
        @FensaRia.selvaRix_2("")
        public String sku;
    }
}
