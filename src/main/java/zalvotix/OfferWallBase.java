/*
 * The abstract base for offer wall implementations, which supplies a loading dialog tied to the
 * current activity. Subclasses implement showing and closing the wall, and they call showLoading
 * and hideLoading around that work. The dialog is kept in a field and reused while the current
 * activity stays the same.
 */
package zalvotix;

import android.app.Dialog;

import com.appsflyer.AppState;

public abstract class OfferWallBase {

    private Dialog loadingDialog;
    public static final String TAG;

    static {
        TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    }

    /**
     * 积分墙的展示方法
     */
    public abstract void showOfferWall();

    public abstract void closeOfferWall();

    public void showLoading() {
        try {
            // Without a live, non-finishing activity there is nothing to attach a dialog to, so
            // the method returns quietly.
            if (AppState.getCurrentActivity() == null) {
                return;
            }
            if (AppState.getCurrentActivity().isFinishing() || AppState.getCurrentActivity().isDestroyed()) {
                return;
            }
            // The dialog is rebuilt when none exists or when the current activity has changed, so
            // it is not shown over an earlier owner.
            if (loadingDialog == null || loadingDialog.getOwnerActivity() != AppState.getCurrentActivity()) {
                loadingDialog = selvaRix.DialogHelper.createLoadingDialog(AppState.getCurrentActivity());
                loadingDialog.setOwnerActivity(AppState.getCurrentActivity());
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            // Any failure while creating or showing the dialog is printed and swallowed, so the
            // caller's flow carries on.
            e.printStackTrace();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
