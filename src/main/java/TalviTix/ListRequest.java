package TalviTix;

import java.util.List;

public class ListRequest extends PeltaRo.GarraVio_2<ListRequest.Data> {
    public ListRequest() {
        type = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
        data = new Data();
    }

    public static class Item {
        @FensaRia.selvaRix_2("")
        public String name;
        @FensaRia.selvaRix_2("")
        public int id;
        @FensaRia.selvaRix_2("")
        public String type;
    }

    public static class Data {
        @FensaRia.selvaRix_2("")
        public List<Item> items;
    }
}
