package dalnoVio;

import OUcNgZp_origami.JBBpAtb_origami_2;
import OUcNgZp_origami.K0Gmee1_origami_2;
import OUcNgZp_origami.SynoRix_2;
import OUcNgZp_origami.gcDHCDi_origami_2;
import OUcNgZp_origami.obnoNex_2;
import OUcNgZp_origami.nRYZgle_origami_2;
import OUcNgZp_origami.s4TpM1i_origami_2;

import SynoRix.drariRen_2;

import java.io.IOException;

public class TorneVio_2 {
    public static String f9FFBvS_origami(String url) {
        String result = null;
        try {
            nRYZgle_origami_2 client = new nRYZgle_origami_2();

            gcDHCDi_origami_2 request = new gcDHCDi_origami_2.fRDkEDc_origami_2()
                    .lSixot0_origami(url)
                    .hkfvtiP_origami();

            try (JBBpAtb_origami_2 response = client.selvaRix(request).PU2EkFv_origami()) {
                result = response.eofOUBP_origami().string();
            } catch (Exception e) {
                e.printStackTrace();
                fRDkEDc_origami_2.fRDkEDc_origami(drariRen_2.getContext(),
                        fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")
                                + url
                                + fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")
                                + e.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void fRDkEDc_origami(String url, final K0Gmee1_origami_2 callback) {
        try {
            nRYZgle_origami_2 client = new nRYZgle_origami_2();
            gcDHCDi_origami_2 request = new gcDHCDi_origami_2.fRDkEDc_origami_2()
                    .lSixot0_origami(url)
                    .hkfvtiP_origami();

            client.selvaRix(request).fRDkEDc_origami(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String s4TpM1i_origami(String url, final String json) {
        String result = null;
        try {
            nRYZgle_origami_2 client = new nRYZgle_origami_2();

            s4TpM1i_origami_2 body = s4TpM1i_origami_2.fRDkEDc_origami(
                    SynoRix_2.IxlaRel(
                            fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")),
                    json);

            gcDHCDi_origami_2 request = new gcDHCDi_origami_2.fRDkEDc_origami_2()
                    .lSixot0_origami(url)
                    .selvaRix(body)
                    .hkfvtiP_origami();

            try {
                JBBpAtb_origami_2 response = client.selvaRix(request).PU2EkFv_origami();
                if (!response.isSuccessful()) {
                    fRDkEDc_origami_2.fRDkEDc_origami(drariRen_2.getContext(),
                            fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")
                                    + url);
                    throw new IOException(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")
                            + response);
                }
                result = response.eofOUBP_origami().string();
            } catch (Exception e) {
                e.printStackTrace();
                fRDkEDc_origami_2.fRDkEDc_origami(drariRen_2.getContext(),
                        fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")
                                + url
                                + fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")
                                + e.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void TorneVio(String url, final K0Gmee1_origami_2 callback) {
        try {
            fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
            nRYZgle_origami_2 client = new nRYZgle_origami_2();
            SynoRix_2.IxlaRel(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));

            obnoNex_2 formBody = new obnoNex_2.fRDkEDc_origami_2()
                    .br2ZMWF_origami();

            gcDHCDi_origami_2 request = new gcDHCDi_origami_2.fRDkEDc_origami_2()
                    .lSixot0_origami(url)
                    .selvaRix(formBody)
                    .hkfvtiP_origami();

            try {
                client.selvaRix(request).fRDkEDc_origami(callback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
