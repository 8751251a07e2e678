/*
 * Request message with three string constants and one list of strings, each field marked with a
 * FieldKey annotation.
 */
package lansaRo;

import java.util.List;

public class BillingDataRequest extends IVDs4yr_origami.fRDkEDc_origami_2 {
    public static final String CLcjX1z_origami = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public static final String PZqymqt_origami = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public static final String vOf2Z10_origami = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    @FensaRia.FieldKey("")
    public List<String> G4ig3zk_origami;

}
