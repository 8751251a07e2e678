package TalviTix;

public class CountRequest extends PeltaRo.Envelope<CountRequest.Data> {

    public CountRequest() {
        type = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @FensaRia.FieldKey("")
        public String label;
        @FensaRia.FieldKey("")
        public int count;
    }
}
