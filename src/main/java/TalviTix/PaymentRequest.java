package TalviTix;

public class PaymentRequest extends PeltaRo.Envelope<PaymentRequest.Data> {

    public PaymentRequest() {
        type = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @FensaRia.FieldKey("")
        public String reference;

        @FensaRia.FieldKey("")
        public float amount;

        @FensaRia.FieldKey("")
        public int quantity;

        @FensaRia.FieldKey("")
        public Object extra;

        @FensaRia.FieldKey("")
        public String currency;

        @FensaRia.FieldKey("")
        public String email;

        @FensaRia.FieldKey("")
        public int code;

        @FensaRia.FieldKey("")
        public String type;

    }
}
