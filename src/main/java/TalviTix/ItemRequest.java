package TalviTix;

public class ItemRequest extends PeltaRo.GarraVio_2<ItemRequest.Data> {
    public ItemRequest() {
        type = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @FensaRia.selvaRix_2("")
        public String name;
        @FensaRia.selvaRix_2("")
        public int id;
        @FensaRia.selvaRix_2("")
        public int code;
        @FensaRia.selvaRix_2("")
        public String type;
        @FensaRia.selvaRix_2("")
        public int all=0;
    }
}
