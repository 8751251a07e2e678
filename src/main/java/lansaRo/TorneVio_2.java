package lansaRo;

public class TorneVio_2 extends IVDs4yr_origami.fRDkEDc_origami_2 {
}
