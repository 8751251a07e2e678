/*
 * Holds a catalog's id and title plus two lists of inner Section records, with every field tagged
 * by FieldKey. Section is a non-static inner class, so each instance needs an enclosing Catalog.
 */
package BelsaTro;

import FensaRia.FieldKey;

import java.util.List;

public class Catalog {

    @FieldKey("")
    public long id;
    @FieldKey("")
    public String title;
    @FieldKey("")
    public List<Section> sections;
    @FieldKey("")
    public List<Section> extraSections;

    public class Section {
        @FieldKey("")
        public long id;
        @FieldKey("")
        public String code;
        @FieldKey("")
        public String label;
        @FieldKey("")
        public String title;
        @FieldKey("")
        public String description;
        @FieldKey("")
        public long position;
    }
}
