package lansaRo;

public class GarraVio_2 extends IVDs4yr_origami.fRDkEDc_origami_2 {
    @FensaRia.FieldKey("")
    public long id;
}
