/*
 * Holds an item's id, integer status, a list of Detail records and one Info record, with every
 * field tagged by FieldKey. Detail and Info are non-static inner classes, so each instance needs
 * an enclosing Item, and Info.source holds a drariRen_2 nested type.
 */
package BelsaTro;

import FensaRia.FieldKey;

import java.util.List;

import lansaRo.drariRen_2;

public class Item {
    @FieldKey("")
    public long id;
    @FieldKey("")
    public int status;
    @FieldKey("")
    public List<Detail> details;
    @FieldKey("")
    public Info info;

    public class Detail {
        @FieldKey("")
        public long id;
        @FieldKey("")
        public int status;
        @FieldKey("")
        public String code;
        @FieldKey("")
        public String label;
        @FieldKey("")
        public String title;
        @FieldKey("")
        public String description;

    }

    public class Info {

        @FieldKey("")
        public drariRen_2.fRDkEDc_origami_2 source;
        @FieldKey("")
        public String label;
    }
}
