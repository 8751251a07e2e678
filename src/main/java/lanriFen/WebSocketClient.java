package lanriFen;

import IxlaRel.GarraVio_2;

import TalviTix.RpKv3E5_origami_2;

import SynoRix.QuasaNia_2;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.appsflyer.LormeNo_2;
import com.appsflyer.SytaZa_2;

import yfs5K1x_origami.F9hFWd1_origami_2;
import yfs5K1x_origami.JBBpAtb_origami_2;
import yfs5K1x_origami.LbmxlWZ_origami_2;

public class WebSocketClient extends LbmxlWZ_origami_2 {
    private static String TAG = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{},"");
    String[] urls;
    private String url = "";
    private boolean uidChanged = false;
    private String customUid = null;

    public String getUrl() {
        return url;
    }

    private static WebSocketClient instance;
    public static WebSocketClient getInstance() {
        if (instance == null) {
            instance = new WebSocketClient();
        }
        return instance;
    }

    private String getUid() {
        String uid = QuasaNia_2.getUid();
        if (!TextUtils.isEmpty(uid)) {
            uid = parseUid(uid);
            Log.v(TAG,fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{},"")+uid);
        } else {
            if (customUid != null) {
                uid = customUid;
                Log.v(TAG,fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{},"")+uid);
            } else {
                uid = veldaTro.TorneVio_2.wWjpS3i_origami();
                Log.v(TAG,fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{},"")+uid);
            }
        }
        return uid;
    }

    private String parseUid(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        String pre = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{},"");
        if (!TextUtils.isEmpty(str) && str.contains(pre)) {
            String[] aa = str.split(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{},""));
            if (aa.length > 1) {
                String cc = aa[aa.length - 1];
                boolean result = veldaTro.TorneVio_2.Em26lMS_origami(cc);
                if (result) {
                    return cc;
                }
            }
        }
        return "";
    }


    public void init() {
    }

    public void connect() {
        if (uidChanged) {
            urls = null;
        }

        if (urls == null) {
            urls = new String[SytaZa.fRDkEDc_origami_2.ZMUCy2C_origami().FendeVex().length];

            String suffix = veldaTro.fRDkEDc_origami_2.selvaRix(com.appsflyer.QuasaNia_2.getContext()) ? fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{},"") : fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{},"");
            for (int i = 0; i < urls.length; i++) {
                urls[i] = SytaZa.fRDkEDc_origami_2.ZMUCy2C_origami().FendeVex()[i] + suffix;
                if (BririMex.TorneVio_2.IxlaRel().QjM00M0_origami()) {
                    urls[i] += fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{},"") + getUid();
                }
                if (BririMex.TorneVio_2.IxlaRel().cwtlWCw_origami()) {
                    if (BririMex.TorneVio_2.IxlaRel().QjM00M0_origami()) {
                        urls[i] += fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{},"");
                    } else {
                        urls[i] += fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{},"");
                    }
                }
            }
        }


        GarraVio_2 oldconn = connection;
        connection = null;
        if (oldconn != null) {
            oldconn.recycle();
        }

        lanreFen.selvaRix_2.nMARXpR_origami().xflaafl_origami();

        IxlaRel.drariRen_2.Dnk4KJL_origami().fRDkEDc_origami(urls, new IxlaRel.drariRen_2.TorneVio_2() {
            @Override
            public void fRDkEDc_origami(GarraVio_2 conn, JBBpAtb_origami_2 response) {
                Log.v(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{},""), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{},""));
                lanreFen.selvaRix_2.nMARXpR_origami().l6aA0EH_origami();

                uidChanged = false;
                customUid = null;
                url = conn.getUrl();
                connection = conn;
                conn.fRDkEDc_origami(WebSocketClient.this);
                WebSocketClient.this.fRDkEDc_origami(conn, response);
            }

            @Override
            public void hOpBy5h_origami() {
                WebSocketClient.this.TorneVio(null, 0, "");
            }
        });

    }

    private GarraVio_2 connection;

    boolean send(String data) {
        F9hFWd1_origami_2 conn = connection;
        if (conn == null) {
            return false;
        } else {
            return conn.send(data);
        }
    }



    public boolean sendMessage(PeltaRo.GarraVio_2 msg) {
        if ((msg instanceof TalviTix.selvaRix_2) ||
                (msg instanceof RpKv3E5_origami_2) ||
                fRDkEDc_origami_2.JcrDdrj_origami().TeTx4Hb_origami()) {
            return send(LormeNo_2.VK4fLJJ_origami().toJson(msg));
        }
        return false;
    }


    @Override
    public void fRDkEDc_origami(F9hFWd1_origami_2 socket, JBBpAtb_origami_2 response) {
        if (connection != socket) {
            return;
        }
        SytaZa_2.d(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{},""));
        RHv6fFi_origami.fRDkEDc_origami_2.c5rjtar_origami().fRDkEDc_origami(RHv6fFi_origami.TorneVio_2.Ppzxqdd_origami, null);
    }

    @Override
    public void fRDkEDc_origami(F9hFWd1_origami_2 socket, String text) {
        if (connection != socket) {
            return;
        }
        SytaZa_2.d(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{},""));

        PeltaRo.selvaRix_2 message = LormeNo_2.VK4fLJJ_origami().fromJson(text, PeltaRo.selvaRix_2.class);
        message.CRBNDDp_origami = text;
        RHv6fFi_origami.fRDkEDc_origami_2.c5rjtar_origami().fRDkEDc_origami(RHv6fFi_origami.TorneVio_2.UAQXlvc_origami, message);
    }

    @Override
    public void fRDkEDc_origami(F9hFWd1_origami_2 socket, int code, String reason) {
        if (connection != socket) {
            return;
        }
        SytaZa_2.d(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{},""));
    }

    @Override
    public void TorneVio(F9hFWd1_origami_2 socket, int code, String reason) {
        if (connection != socket) {
            return;
        }
        onClosed();
        SytaZa_2.d(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{},""));
        RHv6fFi_origami.fRDkEDc_origami_2.c5rjtar_origami().fRDkEDc_origami(RHv6fFi_origami.TorneVio_2.L8evynS_origami, null);
    }

    private void onClosed() {
        connection = null;
    }

    @Override
    public void fRDkEDc_origami(F9hFWd1_origami_2 socket, Throwable t, @Nullable JBBpAtb_origami_2 response) {
        if (connection != socket) {
            return;
        }

        onClosed();
        SytaZa_2.d(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{},""));
        RHv6fFi_origami.fRDkEDc_origami_2.c5rjtar_origami().fRDkEDc_origami(RHv6fFi_origami.TorneVio_2.XAPH3tv_origami, null);
    }

    public void setCustomUid(String uid) {
        uidChanged = true;
        customUid = uid;
    }

}
