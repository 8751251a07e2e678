package TalviTix;

public class CountRequest extends PeltaRo.GarraVio_2<CountRequest.Data> {

    public CountRequest() {
        type = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @FensaRia.selvaRix_2("")
        public String label;
        @FensaRia.selvaRix_2("")
        public int count;
    }
}
