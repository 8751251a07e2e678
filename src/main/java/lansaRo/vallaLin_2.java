/*
 * Data holder extending a shared base, carrying one nested object with a single string.
 */
package lansaRo;

public class vallaLin_2 extends IVDs4yr_origami.fRDkEDc_origami_2 {

    @FensaRia.FieldKey("")
    public fRDkEDc_origami_2 Fv9MQK9_origami;

    public static class fRDkEDc_origami_2 {
        @FensaRia.FieldKey("")
        public String cfxZ3aT_origami;

    }


}
