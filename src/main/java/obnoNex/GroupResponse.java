package obnoNex;

import java.util.List;

public class GroupResponse extends PeltaRo.GarraVio_2<GroupResponse.Payload> {
    public static class Payload {

        @FensaRia.selvaRix_2("")
        public int status;

        @FensaRia.selvaRix_2("")
        public List<Group> groups;

    }

    public static class Group {

        @FensaRia.selvaRix_2("")
        public int id;

        @FensaRia.selvaRix_2("")
        public Inventory.Timer timer;

        @FensaRia.selvaRix_2("")
        public List<Entry> entries;

    }

    public static class Entry {

        @FensaRia.selvaRix_2("")
        public String code;

        @FensaRia.selvaRix_2("")
        public String iconUrl;

        @FensaRia.selvaRix_2("")
        public String name;

    }
}
