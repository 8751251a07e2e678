package lansaRo;

import java.util.List;

public class ITZkAFn_origami_2 extends IVDs4yr_origami.fRDkEDc_origami_2 {
    @FensaRia.selvaRix_2("")
    public String U1awZ5o_origami;

    @FensaRia.selvaRix_2("")
    public String xu1VOiq_origami;

    @FensaRia.selvaRix_2("")
    public fRDkEDc_origami_2 I2qiiI5_origami;

    @FensaRia.selvaRix_2("")
    public boolean IikTTS8_origami;

    @FensaRia.selvaRix_2("")
    public long wMz6m6G_origami;

    @FensaRia.selvaRix_2("")
    public String wGwBhhi_origami;

    @FensaRia.selvaRix_2("")
    public String E1aYfeK_origami;

    @FensaRia.selvaRix_2("")
    public String NcYHdOF_origami;

    @FensaRia.selvaRix_2("")
    public int mz3IdEk_origami;

    @FensaRia.selvaRix_2("")
    public String fXTuFDK_origami;

    @FensaRia.selvaRix_2("")
    public int J1w32wi_origami = 0;

    @FensaRia.selvaRix_2("")
    public String aP9f9E5_origami = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");

    @FensaRia.selvaRix_2("")
    public String ea1t6WV_origami = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");

    @FensaRia.selvaRix_2("")
    public TorneVio_2 jRpjynO_origami;

    @FensaRia.selvaRix_2("")
    public String ZYoMJ88_origami;

    public static class fRDkEDc_origami_2 {
        @FensaRia.selvaRix_2("")
        public String WuBkJAR_origami;

        @FensaRia.selvaRix_2("")
        public int eUhwUm5_origami;

        @FensaRia.selvaRix_2("")
        public String oX0SZSo_origami;

        @FensaRia.selvaRix_2("")
        public int IPLsfHE_origami;

        @FensaRia.selvaRix_2("")
        public String RZwPbln_origami;

        @FensaRia.selvaRix_2("")
        public int SDtEDp9_origami;

        @FensaRia.selvaRix_2("")
        public String G13l0dv_origami;

        @FensaRia.selvaRix_2("")
        public String model;

        @FensaRia.selvaRix_2("")
        public String os;

        @FensaRia.selvaRix_2("")
        public String network;

        @FensaRia.selvaRix_2("")
        public List<String> KoT4g89_origami;
    }

    public static class TorneVio_2 {
        @FensaRia.selvaRix_2("")
        public String tjGZe83_origami;

        @FensaRia.selvaRix_2("")
        public String wGwBhhi_origami;

        @FensaRia.selvaRix_2("")
        public String U1awZ5o_origami;

        @FensaRia.selvaRix_2("")
        public String xu1VOiq_origami;

    }
}
