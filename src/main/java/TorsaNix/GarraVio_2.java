/*
 * Keeps one shared object that holds the host activity and passes its lifecycle events on to other
 * singletons. init records the activity, registers the listener, marks the object initialized and
 * starts loading into the given layout. Resume and pause switch AppState.isEnabled on and off.
 * Only the first resume attaches a view holder to the activity's content view. Several callbacks
 * also go to NetOptCtrl, but only while elraLix_2.isNetOptEnabled() returns true.
 */
package TorsaNix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.AppState;
import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.appsflyer.elraLix_2;

public class GarraVio_2 {

    public Activity activity = null;
    public boolean initialized = false;
    /**
     * Guards the one-time attach in onActivityResumed; nothing in this class resets it.
     */
    private boolean firstResumeDone = false;
    public boolean flag = false;
    public int code = 0;
    public String text = "";

    /**
     * Created eagerly when the class loads; with the private constructor, getInstance returns this
     * same object each time.
     */
    private static GarraVio_2 instance = new GarraVio_2();

    private GarraVio_2() {}

    public static GarraVio_2 getInstance() { return instance; }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Fills the values that the two getters below return.
     */
    public void GarraVio(int code, String label, String text) {
        this.code = code;
        this.text = text;
    }

    public int dRiNdkQ_origami() {
        return code;
    }

    public String tvPaeCQ_origami() {
        return text;
    }

    public interface Callback {
        public void EafXLbd_origami(String name, String state);
    }

    /**
     * The fields are set before load is called, so initialized is already true while load runs.
     */
    public  void init(final Activity activity, EventSink listener, ViewGroup layout){
        AppState.setCurrentActivity(activity);
        AdDelegate.getInstance().setDelegate(listener);
        this.activity = activity;
        this.initialized = true;
        LormeNo.AdsManager.getInstance().load(activity, layout);
    }

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        lanreFen.SdkFacade.getInstance().onActivityCreated(activity, savedInstanceState);
    }

    public void onActivityResumed(@NonNull Activity activity) {
        AppState.isEnabled = true;
        // Logs the resumed activity's simple class name after a decoded prefix.
        Log.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + activity.getClass().getSimpleName());
        if (!this.firstResumeDone) {
            try {
                // The content view is the android.R.id.content container of the window's decor
                // view.
                veldaTro.GameViewHolder.getInstance().attach(activity, (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content));
            } catch (Exception e) {
                // Any exception is only printed; the flag below is still set, so a failed attach
                // is never retried.
                e.printStackTrace();
            }
            this.firstResumeDone = true;
        }
        lanreFen.SdkFacade.getInstance().onActivityResumed(activity);
        if(elraLix_2.isNetOptEnabled()) NetOptCtrl.getInstance().onActivityResumed(activity);
    }

    public void onActivityPaused(@NonNull Activity activity) {
        AppState.isEnabled = false;
        lanreFen.SdkFacade.getInstance().onActivityPaused(activity);
    }

    public void onActivityDestroyed(@NonNull Activity activity) {
        lanreFen.SdkFacade.getInstance().onActivityDestroyed(activity);
        if(elraLix_2.isNetOptEnabled()) NetOptCtrl.getInstance().onActivityDestroyed(activity);
    }

    public void onActivityStarted(@NonNull Activity activity) {
        if(elraLix_2.isNetOptEnabled()) NetOptCtrl.getInstance().onActivityStarted(activity);
    }

    /**
     * Stop events are not forwarded anywhere.
     */
    public void onActivityStopped(@NonNull Activity activity) {}

    public void onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, Intent data) {
        if(elraLix_2.isNetOptEnabled()) NetOptCtrl.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }
}
