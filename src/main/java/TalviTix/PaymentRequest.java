package TalviTix;

public class PaymentRequest extends PeltaRo.GarraVio_2<PaymentRequest.Data> {

    public PaymentRequest() {
        type = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @FensaRia.selvaRix_2("")
        public String reference;

        @FensaRia.selvaRix_2("")
        public float amount;

        @FensaRia.selvaRix_2("")
        public int quantity;

        @FensaRia.selvaRix_2("")
        public Object extra;

        @FensaRia.selvaRix_2("")
        public String currency;

        @FensaRia.selvaRix_2("")
        public String email;

        @FensaRia.selvaRix_2("")
        public int code;

        @FensaRia.selvaRix_2("")
        public String type;

    }
}
