/*
 * Request message carrying account strings, flags and numbers, a nested device description and a
 * nested TorneVio_2 block. Everything is public annotated fields that callers fill before sending.
 * The field annotations hold empty keys.
 */
package lansaRo;

import java.util.List;

public class LoginRequest extends IVDs4yr_origami.fRDkEDc_origami_2 {
    @FensaRia.FieldKey("")
    public String U1awZ5o_origami;

    @FensaRia.FieldKey("")
    public String xu1VOiq_origami;

    @FensaRia.FieldKey("")
    public DeviceInfo I2qiiI5_origami;

    @FensaRia.FieldKey("")
    public boolean IikTTS8_origami;

    @FensaRia.FieldKey("")
    public long wMz6m6G_origami;

    @FensaRia.FieldKey("")
    public String wGwBhhi_origami;

    @FensaRia.FieldKey("")
    public String E1aYfeK_origami;

    @FensaRia.FieldKey("")
    public String NcYHdOF_origami;

    @FensaRia.FieldKey("")
    public int mz3IdEk_origami;

    @FensaRia.FieldKey("")
    public String fXTuFDK_origami;

    /**
     * Explicitly starts at 0, the same as the int default.
     */
    @FensaRia.FieldKey("")
    public int J1w32wi_origami = 0;

    /**
     * Both strings start as decode output instead of null.
     */
    @FensaRia.FieldKey("")
    public String aP9f9E5_origami = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    @FensaRia.FieldKey("")
    public String ea1t6WV_origami = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    @FensaRia.FieldKey("")
    public TorneVio_2 jRpjynO_origami;

    @FensaRia.FieldKey("")
    public String ZYoMJ88_origami;

    /**
     * Static nested type filled by the caller. A model, os and network string sit alongside the
     * other fields.
     */
    public static class DeviceInfo {
        @FensaRia.FieldKey("")
        public String WuBkJAR_origami;

        @FensaRia.FieldKey("")
        public int eUhwUm5_origami;

        @FensaRia.FieldKey("")
        public String oX0SZSo_origami;

        @FensaRia.FieldKey("")
        public int IPLsfHE_origami;

        @FensaRia.FieldKey("")
        public String RZwPbln_origami;

        @FensaRia.FieldKey("")
        public int SDtEDp9_origami;

        @FensaRia.FieldKey("")
        public String G13l0dv_origami;

        @FensaRia.FieldKey("")
        public String model;

        @FensaRia.FieldKey("")
        public String os;

        @FensaRia.FieldKey("")
        public String network;

        @FensaRia.FieldKey("")
        public List<String> KoT4g89_origami;
    }

    /**
     * Inside this class, TorneVio_2 names this nested type, so the jRpjynO field uses it and not
     * any other type with that simple name. It repeats three field names of the outer request.
     */
    public static class TorneVio_2 {
        @FensaRia.FieldKey("")
        public String tjGZe83_origami;

        @FensaRia.FieldKey("")
        public String wGwBhhi_origami;

        @FensaRia.FieldKey("")
        public String U1awZ5o_origami;

        @FensaRia.FieldKey("")
        public String xu1VOiq_origami;

    }
}
