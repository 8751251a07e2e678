/*
 * Request message with one string and one long field, both annotated.
 */
package lansaRo;

public class BuyRequest extends IVDs4yr_origami.fRDkEDc_origami_2 {
    @FensaRia.FieldKey("")
    public String gzvcm7M_origami = null;
    @FensaRia.FieldKey("")
    public long DGD8Ubo_origami;
}
