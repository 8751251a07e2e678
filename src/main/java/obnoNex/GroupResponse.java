/*
 * Describes a grouped listing response whose payload holds a status and a list of Group, each with
 * an id, an Inventory.Timer and a list of Entry records that have a code, an icon URL and a name.
 */
package obnoNex;

import java.util.List;

public class GroupResponse extends PeltaRo.Envelope<GroupResponse.Payload> {
    public static class Payload {

        @FensaRia.FieldKey("")
        public int status;

        @FensaRia.FieldKey("")
        public List<Group> groups;

    }

    public static class Group {

        @FensaRia.FieldKey("")
        public int id;

        @FensaRia.FieldKey("")
        public Inventory.Timer timer;

        @FensaRia.FieldKey("")
        public List<Entry> entries;

    }

    public static class Entry {

        @FensaRia.FieldKey("")
        public String code;

        @FensaRia.FieldKey("")
        public String iconUrl;

        @FensaRia.FieldKey("")
        public String name;

    }
}
