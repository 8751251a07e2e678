package obnoNex;

import java.util.List;
import java.util.Map;

public class Inventory extends PeltaRo.GarraVio_2<ItemCatalog.Wrapper> {
    public static class Holder {

        @FensaRia.selvaRix_2("")
        public Lookup lookup = null;

        @FensaRia.selvaRix_2("")
        public String key = null;

    }

    public class Lookup {

        @FensaRia.selvaRix_2("")
        public Map<String, Object> metaA = null;

        @FensaRia.selvaRix_2("")
        public Map<String, List<Entry>> entriesA;

        @FensaRia.selvaRix_2("")
        public Map<String, List<Option>> options;

        @FensaRia.selvaRix_2("")
        public Map<String, Object> extras;

        @FensaRia.selvaRix_2("")
        public Map<String, Object> metaB = null;

        @FensaRia.selvaRix_2("")
        public Map<String, List<Entry>> entriesB;

        @FensaRia.selvaRix_2("")
        public Map<String, Object> metaC = null;

        @FensaRia.selvaRix_2("")
        public Map<String, List<Entry>> entriesC;

        @FensaRia.selvaRix_2("")
        public Map<String, Timer> timers;

        @FensaRia.selvaRix_2("")
        public String version;

        @FensaRia.selvaRix_2("")
        public Groups groups;

        @FensaRia.selvaRix_2("")
        public Map<String, Map<String, String>> labels = null;

        @FensaRia.selvaRix_2("")
        public Bonus bonus;

        @FensaRia.selvaRix_2("")
        public Map<String, Object> metaD = null;

        @FensaRia.selvaRix_2("")
        public List<Slot> slots = null;

    }

    public static class Groups {

        @FensaRia.selvaRix_2("")
        public List<Named> primary;

        @FensaRia.selvaRix_2("")
        public List<Named> secondary;

    }

    public static class Named {

        @FensaRia.selvaRix_2("")
        public String code;

        @FensaRia.selvaRix_2("")
        public String name;

    }

    public class Slot {

        @FensaRia.selvaRix_2("")
        public String id;

        @FensaRia.selvaRix_2("")
        public int count;

        @FensaRia.selvaRix_2("")
        public int rank;

        @FensaRia.selvaRix_2("")
        public List<Detail> details;

    }

    public class Detail {

        @FensaRia.selvaRix_2("")
        public String id;

        @FensaRia.selvaRix_2("")
        public String label;

        @FensaRia.selvaRix_2("")
        public int count;

        @FensaRia.selvaRix_2("")
        public int level;

    }

    public class Bonus {

        @FensaRia.selvaRix_2("")
        public float value = 0;

    }

    public class Timer {

        @FensaRia.selvaRix_2("")
        public int cooldown;

        @FensaRia.selvaRix_2("")
        public long expiresAt;

    }

    public class Entry {

        @FensaRia.selvaRix_2("")
        public String label;

        @FensaRia.selvaRix_2("")
        public int count;

        @FensaRia.selvaRix_2("")
        public int level;

    }

    public class Option {

        @FensaRia.selvaRix_2("")
        public String label;

        @FensaRia.selvaRix_2("")
        public int count;

        @FensaRia.selvaRix_2("")
        public int rank;

    }
}
