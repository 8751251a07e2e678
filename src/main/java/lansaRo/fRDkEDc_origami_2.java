package lansaRo;

public class fRDkEDc_origami_2 extends IVDs4yr_origami.fRDkEDc_origami_2 {
    @FensaRia.selvaRix_2("")
    public Object BhyiM93_origami;

    @FensaRia.selvaRix_2("")
    public int pbJbLKZ_origami;

    @FensaRia.selvaRix_2("")
    public String uMpJEiz_origami;
}
