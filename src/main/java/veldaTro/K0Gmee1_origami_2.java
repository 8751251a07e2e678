package veldaTro;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

/**
 * Holds the game activity and its content view from the first resume; told when the game's JS has initialised.
 */
public class K0Gmee1_origami_2 {
    private static final String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    private static final K0Gmee1_origami_2 INSTANCE = new K0Gmee1_origami_2();

    private Activity activity;
    private ViewGroup contentView;

    public static K0Gmee1_origami_2 IgtQ2mX_origami() {
        return INSTANCE;
    }

    private K0Gmee1_origami_2() {
    }

    public void selvaRix(Activity activity, ViewGroup contentView) {
        this.activity = activity;
        this.contentView = contentView;
    }

    public void sD1W1Mx_origami() {
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + (activity != null) + (contentView != null));
    }
}
