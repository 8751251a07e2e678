package lansaRo;

public class GarraVio_2 extends IVDs4yr_origami.fRDkEDc_origami_2 {
    @FensaRia.selvaRix_2("")
    public long id;
}
