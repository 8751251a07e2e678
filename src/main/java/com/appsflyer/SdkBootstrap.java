package com.appsflyer;

import android.app.Application;
import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

import java.util.HashMap;

/**
 * Initializes all SDK modules once.
 */
public class SdkBootstrap {
    private static String TAG =
            fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
    private static final com.google.gson.Gson gsonInstance =
            new com.google.gson.Gson();

    public static com.google.gson.Gson getGsonInstance() {
        return gsonInstance;
    }

    private static boolean initialized = false;

    public static void init(Application application, boolean isDebug) {
        initSdk(application, isDebug,
                SytaZa.fRDkEDc_origami_2.ZMUCy2C_origami().CalraNex(),
                SytaZa.fRDkEDc_origami_2.ZMUCy2C_origami().ZdK7HAI_origami());
    }

    public static void initSdk(Application application, boolean isDebug,
                               String devKey, String appToken) {
        if (initialized) {
            return;
        }
        initialized = true;

        SynoRix.elraLix_2.setLogDebug(isDebug);

        Log.d(
                TAG,
                fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")
                        + SytaZa.fRDkEDc_origami_2.ZMUCy2C_origami().LGhFB1D_origami()
                        + fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));

        com.appsflyer.gson.K0Gmee1_origami_2.selvaRix(SytaZa.fRDkEDc_origami_2.ZMUCy2C_origami().LGhFB1D_origami(), false);

        fRDkEDc_origami_2.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {
                lanreFen.selvaRix_2.nMARXpR_origami().v2AP2P6_origami();
            }
        });

        lanreFen.selvaRix_2.nMARXpR_origami().GarraVio(application);
        if (BririMex.TorneVio_2.IxlaRel().lSixot0_origami()) {
            SynoRix.elraLix_2.K0Gmee1_origami(false);
        }

        fRDkEDc_origami_2.init(application, appToken);
        CrashReporter.init(application, devKey);
        com.appsflyer.ad.AdManager.getInstance().init(application);
        if (elraLix_2.vallaLin()) {
            com.appsflyer.netopt.netopt.NetOptCtrl.getInstance().init(application);
        }
        CalbeRo.fRDkEDc_origami_2.tqmfnua_origami().init();
        QuaveZa.fRDkEDc_origami_2.M0vuAth_origami().init();
        LormeNo.fRDkEDc_origami_2.lansaRo().init(application);

        if (elraLix_2.K0Gmee1_origami()) {
            RHv6fFi_origami.fRDkEDc_origami_2.c5rjtar_origami().init();
            lanriFen.drariRen_2.ZrlGMMn_origami().init();
            BririMex.selvaRix_2.dheYLgk_origami().init();
            lanriFen.fRDkEDc_origami_2.JcrDdrj_origami().init();
            lanriFen.TorneVio_2.rI3DInK_origami().init();
            BririMex.fRDkEDc_origami_2.mYqGfLD_origami().init();
            BririMex.drariRen_2.VbarnKY_origami().init();
            BririMex.GarraVio_2.pzXwTdo_origami().init();
        } else {
            sez2EHk_origami.fRDkEDc_origami_2.T3Gx2rH_origami().init();
            calteRen.TorneVio_2.sMBZNeF_origami().init();
            VelneLia.drariRen_2.GWb4kiJ_origami().init();
            VelneLia.fRDkEDc_origami_2.nQvmr2P_origami().init();
            VelneLia.TorneVio_2.X323ROD_origami().init();
            calteRen.drariRen_2.TMQ1E6x_origami().init();
            calteRen.fRDkEDc_origami_2.I6LkIsf_origami().init();
            calteRen.selvaRix_2.LPUxeTb_origami().init();
        }

        DebugLog.v(
                TAG,
                fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")
                        + veldaTro.selvaRix_2.getMetaData(application, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")));

        HashMap<String, Object> params = new HashMap<String, Object>() {{
            put(
                    fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""),
                    fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            put(
                    fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""),
                    fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        }};

        SynoRix.elraLix_2.fRDkEDc_origami(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), params);
    }
}
