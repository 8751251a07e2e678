package lansaRo;

public class K0Gmee1_origami_2 extends IVDs4yr_origami.fRDkEDc_origami_2 {
    @FensaRia.selvaRix_2("")
    public String gzvcm7M_origami = null;
    @FensaRia.selvaRix_2("")
    public long DGD8Ubo_origami;
}
