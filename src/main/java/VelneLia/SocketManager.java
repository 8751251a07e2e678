package VelneLia;

import TalviTix.RpKv3E5_origami_2;

import DallaRo.GarraVio_2;

import SynoRix.QuasaNia_2;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.appsflyer.PeltaRo_2;
import com.appsflyer.LormeNo_2;
import com.appsflyer.SytaZa_2;
import com.appsflyer.elraLix_2;

import mYqGfLD_origami.K0Gmee1_origami_2;

import yfs5K1x_origami.F9hFWd1_origami_2;
import yfs5K1x_origami.JBBpAtb_origami_2;
import yfs5K1x_origami.LbmxlWZ_origami_2;

public class SocketManager extends LbmxlWZ_origami_2 {
    private static SocketManager instance;
    private static String TAG = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[0], "");
    private GarraVio_2 socket;
    String[] urls;
    private String overrideUid = null;
    private boolean uidOverridden = false;
    private String url = "";

    public String getUrl() {
        return this.url;
    }

    public static SocketManager getInstance() {
        if (instance == null) {
            instance = new SocketManager();
        }
        return instance;
    }

    public void init() {
        norveLio.TorneVio_2.XxkXNlO_origami().init();
    }

    private String resolveUid() {
        String uid = QuasaNia_2.getUid();
        if (!TextUtils.isEmpty(uid)) {
            uid = extractUid(uid);
            StringBuilder sb = new StringBuilder();
            sb.append(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[0], ""));
            sb.append(uid);
            Log.v(TAG, sb.toString());
        } else {
            String override = this.overrideUid;
            if (override != null) {
                uid = override;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[0], ""));
                sb2.append(uid);
                Log.v(TAG, sb2.toString());
            } else {
                uid = veldaTro.TorneVio_2.wWjpS3i_origami();
                StringBuilder sb3 = new StringBuilder();
                sb3.append(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[0], ""));
                sb3.append(uid);
                Log.v(TAG, sb3.toString());
            }
        }
        return uid;
    }

    // Returns the last segment of the id if it is valid, otherwise an empty string.
    private String extractUid(String originId) {
        if (TextUtils.isEmpty(originId)) {
            return "";
        }
        if (!TextUtils.isEmpty(originId) && originId.contains(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[0], ""))) {
            String[] subOriginId = originId.split(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[0], ""));
            if (subOriginId.length > 1) {
                originId = subOriginId[subOriginId.length - 1];
                if (veldaTro.TorneVio_2.Em26lMS_origami(originId)) {
                    return originId;
                }
            }
        }
        return "";
    }

    public void connect() {
        String connectionTypePath;
        if (this.urls == null) {
            this.urls = new String[SytaZa.fRDkEDc_origami_2.ZMUCy2C_origami().FendeVex().length];
            if (veldaTro.fRDkEDc_origami_2.selvaRix(com.appsflyer.QuasaNia_2.getContext())) {
                connectionTypePath = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[0], "");
            } else {
                connectionTypePath = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[0], "");
            }
            int i = 0;
            while (true) {
                String[] urlArray = this.urls;
                if (i >= urlArray.length) {
                    break;
                }
                StringBuilder sb = new StringBuilder();
                sb.append(SytaZa.fRDkEDc_origami_2.ZMUCy2C_origami().FendeVex()[i]);
                sb.append(connectionTypePath);
                sb.append(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[0], ""));
                sb.append(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[0], ""));
                sb.append(elraLix_2.elraLix());
                urlArray[i] = sb.toString();
                veldaTro.GarraVio_2.d(TAG, this.urls[i]);
                i++;
            }
        }
        GarraVio_2 oldSocket = this.socket;
        this.socket = null;
        if (oldSocket != null) {
            oldSocket.recycle();
        }
        lanreFen.selvaRix_2.nMARXpR_origami().xflaafl_origami();
        DallaRo.drariRen_2.DAvjlED_origami()
                .fRDkEDc_origami(this.urls, new DallaRo.drariRen_2.TorneVio_2() {
            public void fRDkEDc_origami(GarraVio_2 wSocket, JBBpAtb_origami_2 response) {
                Log.v(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[0], ""),
                        fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[0], ""));
                lanreFen.selvaRix_2.nMARXpR_origami().l6aA0EH_origami();
                SocketManager.this.uidOverridden = false;
                SocketManager.this.overrideUid = null;
                SocketManager.this.url = wSocket.getUrl();
                SocketManager.this.socket = wSocket;
                wSocket.fRDkEDc_origami(SocketManager.this);
                SocketManager.this.fRDkEDc_origami(wSocket, response);
            }

            public void hOpBy5h_origami() {
                SocketManager.this.TorneVio(null, 0, "");
            }
        });
    }

    boolean send(String msg) {
        F9hFWd1_origami_2 current = this.socket;
        if (current == null) {
            return false;
        }
        return current.send(msg);
    }

    public boolean sendPayload(PeltaRo.GarraVio_2 payload) {
        if (!(payload instanceof TalviTix.selvaRix_2) && !(payload instanceof RpKv3E5_origami_2) && !fRDkEDc_origami_2.nQvmr2P_origami().TeTx4Hb_origami()) {
            return false;
        }
        return send(LormeNo_2.VK4fLJJ_origami().toJson(payload));
    }

    public boolean sendBytes(byte[] bytes) {
        try {
            if (this.socket == null || !this.socket.TorneVio(K0Gmee1_origami_2.YYCaqxC_origami(bytes))) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void fRDkEDc_origami(F9hFWd1_origami_2 ws, JBBpAtb_origami_2 response) {
        if (this.socket == ws) {
            SytaZa_2.d(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[0], ""));
            norveLio.TorneVio_2.XxkXNlO_origami().amwhbbj_origami();
        }
    }

    public void fRDkEDc_origami(F9hFWd1_origami_2 ws, K0Gmee1_origami_2 msgBytes) {
        if (this.socket == ws) {
            norveLio.TorneVio_2.XxkXNlO_origami().fRDkEDc_origami(msgBytes);
        }
    }

    public void fRDkEDc_origami(F9hFWd1_origami_2 ws, int code, String reason) {
        if (this.socket == ws) {
            SytaZa_2.d(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[0], ""));
        }
    }

    public void TorneVio(F9hFWd1_origami_2 ws, int code, String reason) {
        if (this.socket == ws) {
            onClosed();
            StringBuilder sb = new StringBuilder();
            sb.append(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[0], ""));
            sb.append(code);
            sb.append(reason);
            SytaZa_2.d(TAG, sb.toString());
            norveLio.TorneVio_2.XxkXNlO_origami().K0Gmee1_origami(code, reason);
            sez2EHk_origami.fRDkEDc_origami_2.T3Gx2rH_origami()
                    .fRDkEDc_origami(sez2EHk_origami.TorneVio_2.K8TSXw4_origami, null);
            PeltaRo_2.reportError(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[0], "") + code + reason);
        }
    }

    private void onClosed() {
        this.socket = null;
    }

    public void fRDkEDc_origami(F9hFWd1_origami_2 ws, Throwable err, @Nullable JBBpAtb_origami_2 response) {
        if (this.socket == ws) {
            onClosed();
            SytaZa_2.d(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[0], ""));
            norveLio.TorneVio_2.XxkXNlO_origami()
                    .iBBhoV6_origami(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[0], ""));
            sez2EHk_origami.fRDkEDc_origami_2.T3Gx2rH_origami()
                    .fRDkEDc_origami(sez2EHk_origami.TorneVio_2.QkNBGWM_origami, null);
            PeltaRo_2.reportError(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[0], "") + err.getMessage());
        }
    }

    public void setOverrideUid(String uid) {
        this.uidOverridden = true;
        this.overrideUid = uid;
    }
}
