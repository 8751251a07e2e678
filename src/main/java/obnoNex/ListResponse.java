package obnoNex;

import java.util.List;

public class ListResponse extends PeltaRo.GarraVio_2<ListResponse.ListBody> {
    public static class Item {
        @FensaRia.selvaRix_2("")
        public int code;
        @FensaRia.selvaRix_2("")
        public int id;
    }

    public static class ListBody {
        @FensaRia.selvaRix_2("")
        public List<Item> items;
    }
}
