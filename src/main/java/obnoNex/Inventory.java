/*
 * Declares the shapes of an inventory response whose envelope payload type is ItemCatalog.Wrapper,
 * the same type ItemCatalog uses. Lookup and Timer also appear as fields of other responses, such
 * as AppUpdateResponse.Asset.lookup and GroupResponse.Group.timer. Lookup gathers String-keyed
 * maps of Entry lists, Option lists, Timers and labels, together with Groups, Bonus and a list of
 * Slot, and each Slot carries Detail records. Every type here holds only public fields.
 */
package obnoNex;

import java.util.List;
import java.util.Map;

public class Inventory extends PeltaRo.Envelope<ItemCatalog.Wrapper> {
    public static class Holder {

        @FensaRia.FieldKey("")
        public Lookup lookup = null;

        @FensaRia.FieldKey("")
        public String key = null;

    }

    /**
     * Lookup, Slot, Detail, Bonus, Timer, Entry and Option are inner, non-static classes, so each
     * instance needs an enclosing Inventory instance, whereas Holder, Groups and Named are static
     * and do not.
     */
    public class Lookup {

        @FensaRia.FieldKey("")
        public Map<String, Object> metaA = null;

        /**
         * entriesA, entriesB and entriesC have the same shape, each mapping a String key to a list
         * of Entry, and they sit alongside the untyped maps metaA, metaB and metaC.
         */
        @FensaRia.FieldKey("")
        public Map<String, List<Entry>> entriesA;

        @FensaRia.FieldKey("")
        public Map<String, List<Option>> options;

        @FensaRia.FieldKey("")
        public Map<String, Object> extras;

        @FensaRia.FieldKey("")
        public Map<String, Object> metaB = null;

        @FensaRia.FieldKey("")
        public Map<String, List<Entry>> entriesB;

        @FensaRia.FieldKey("")
        public Map<String, Object> metaC = null;

        @FensaRia.FieldKey("")
        public Map<String, List<Entry>> entriesC;

        @FensaRia.FieldKey("")
        public Map<String, Timer> timers;

        @FensaRia.FieldKey("")
        public String version;

        @FensaRia.FieldKey("")
        public Groups groups;

        /**
         * labels is a two-level map from a String to a String-to-String map, and it starts as
         * null.
         */
        @FensaRia.FieldKey("")
        public Map<String, Map<String, String>> labels = null;

        @FensaRia.FieldKey("")
        public Bonus bonus;

        @FensaRia.FieldKey("")
        public Map<String, Object> metaD = null;

        @FensaRia.FieldKey("")
        public List<Slot> slots = null;

    }

    public static class Groups {

        @FensaRia.FieldKey("")
        public List<Named> primary;

        @FensaRia.FieldKey("")
        public List<Named> secondary;

    }

    public static class Named {

        @FensaRia.FieldKey("")
        public String code;

        @FensaRia.FieldKey("")
        public String name;

    }

    public class Slot {

        @FensaRia.FieldKey("")
        public String id;

        @FensaRia.FieldKey("")
        public int count;

        @FensaRia.FieldKey("")
        public int rank;

        @FensaRia.FieldKey("")
        public List<Detail> details;

    }

    public class Detail {

        @FensaRia.FieldKey("")
        public String id;

        @FensaRia.FieldKey("")
        public String label;

        @FensaRia.FieldKey("")
        public int count;

        @FensaRia.FieldKey("")
        public int level;

    }

    public class Bonus {

        @FensaRia.FieldKey("")
        public float value = 0;

    }

    public class Timer {

        @FensaRia.FieldKey("")
        public int cooldown;

        @FensaRia.FieldKey("")
        public long expiresAt;

    }

    public class Entry {

        @FensaRia.FieldKey("")
        public String label;

        @FensaRia.FieldKey("")
        public int count;

        @FensaRia.FieldKey("")
        public int level;

    }

    public class Option {

        @FensaRia.FieldKey("")
        public String label;

        @FensaRia.FieldKey("")
        public int count;

        @FensaRia.FieldKey("")
        public int rank;

    }
}
