/*
 * Singleton that holds the game activity and its content view once attach is called, and logs
 * whether both are present when onGameInit is called.
 */
package veldaTro;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

/**
 * Holds the game activity and its content view from the first resume; told when the game's JS has initialised.
 */
public class GameViewHolder {
    private static final String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    private static final GameViewHolder INSTANCE = new GameViewHolder();

    private Activity activity;
    private ViewGroup contentView;

    public static GameViewHolder getInstance() {
        return INSTANCE;
    }

    private GameViewHolder() {
    }

    public void attach(Activity activity, ViewGroup contentView) {
        // Each attach replaces the earlier references, and the activity stays referenced until the
        // next attach.
        this.activity = activity;
        this.contentView = contentView;
    }

    public void onGameInit() {
        // Logs the two presence checks concatenated, as in truefalse.
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + (activity != null) + (contentView != null));
    }
}
