/*
 * Data holder extending a shared base, carrying one nested object of three strings.
 */
package lansaRo;

public class drariRen_2 extends IVDs4yr_origami.fRDkEDc_origami_2 {

    /**
     * Resolves to the nested class below, not the base.
     */
    @FensaRia.FieldKey("")
    public fRDkEDc_origami_2 CH6KmYz_origami;

    public static class fRDkEDc_origami_2 {
        @FensaRia.FieldKey("")
        public String packageName;

        @FensaRia.FieldKey("")
        public String sOd0T1Q_origami;

        @FensaRia.FieldKey("")
        public String cfxZ3aT_origami;

    }
}
