/*
 * Request message with a single annotated long id.
 */
package lansaRo;

public class ConsumeRequest extends IVDs4yr_origami.fRDkEDc_origami_2 {
    @FensaRia.FieldKey("")
    public long id;
}
