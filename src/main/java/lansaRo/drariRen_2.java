package lansaRo;

public class drariRen_2 extends IVDs4yr_origami.fRDkEDc_origami_2 {

    @FensaRia.selvaRix_2("")
    public fRDkEDc_origami_2 CH6KmYz_origami;

    public static class fRDkEDc_origami_2 {
        @FensaRia.selvaRix_2("")
        public String packageName;

        @FensaRia.selvaRix_2("")
        public String sOd0T1Q_origami;

        @FensaRia.selvaRix_2("")
        public String cfxZ3aT_origami;

    }
}
