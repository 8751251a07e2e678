package lansaRo;

/**
 * Request message with an untyped object, an int and a string field.
 */
public class OrderRequest extends IVDs4yr_origami.fRDkEDc_origami_2 {
    @FensaRia.FieldKey("")
    public Object BhyiM93_origami;

    @FensaRia.FieldKey("")
    public int pbJbLKZ_origami;

    @FensaRia.FieldKey("")
    public String uMpJEiz_origami;
}
