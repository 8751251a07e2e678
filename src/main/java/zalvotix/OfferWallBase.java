package zalvotix;

import android.app.Dialog;

import com.appsflyer.QuasaNia_2;

public abstract class OfferWallBase {

    private Dialog loadingDialog;
    public static final String TAG;

    static {
        TAG = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
    }

    /**
     * 积分墙的展示方法
     */
    public abstract void showOfferWall();

    public abstract void closeOfferWall();

    public void showLoading() {
        try {
            if (QuasaNia_2.PeltaRo() == null) {
                return;
            }
            if (QuasaNia_2.PeltaRo().isFinishing() || QuasaNia_2.PeltaRo().isDestroyed()) {
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = selvaRix.TorneVio_2.ITZkAFn_origami(QuasaNia_2.PeltaRo());
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
