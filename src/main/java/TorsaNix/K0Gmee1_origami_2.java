package TorsaNix;

import android.util.Log;

import com.appsflyer.RpKv3E5_origami_2;
import com.appsflyer.vallaLin_2;

import java.util.List;

public class K0Gmee1_origami_2 implements TorneVio_2 {
    private static String TAG = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");

    @Override
    public void XRhlkh1_origami() {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
    }

    @Override
    public void iT3nUx5_origami(String name) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
    }

    @Override
    public boolean m1w6iPl_origami(boolean isReward) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + isReward);
        return true;
    }

    @Override
    public boolean cKKV1re_origami(String log) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + log);
        return true;
    }

    @Override
    public void obDZTNk_origami(String name) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + name);
    }

    @Override
    public void onRewardedVideoAdClosed(String name) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + name);
    }

    @Override
    public void TYKskvg_origami(String name) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + name);
    }

    @Override
    public void lEpJify_origami(String name) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + name);
    }

    @Override
    public void onInterstitialAdClicked(String name) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + name);
    }

    @Override
    public void JLsas3o_origami(String name) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + name);
    }

    @Override
    public void CVfW5tT_origami(String name) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + name);
    }

    @Override
    public void QIgrRHw_origami(String name) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
    }

    @Override
    public void lhHGRkQ_origami(String name) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
    }

    @Override
    public void B1iyE8w_origami(String name) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
    }

    @Override
    public boolean galvaVo(List<vallaLin_2> list) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean WseWY6J_origami(List<com.appsflyer.ITZkAFn_origami_2> list) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean RHv6fFi_origami(List<vallaLin_2> list) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean BririMex(List<RpKv3E5_origami_2> list) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean VkaFVQC_origami(String data) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean cfxZ3aT_origami(String data) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean TT2FBB3_origami(String data) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean As0fAfr_origami(String data) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sOd0T1Q_origami(String data) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean tiyI8b4_origami(String data) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean Spwh5mG_origami(String data) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean BExPc1i_origami(String info) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean D9AXjgq_origami(String data) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean Q2ikjgS_origami(String data) {
        Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean Qm1jNgp_origami(String data) {
        return true;
    }
}
