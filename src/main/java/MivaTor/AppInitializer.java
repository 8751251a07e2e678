package MivaTor;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import com.appsflyer.LormeNo_2;
import com.appsflyer.QuasaNia_2;
import com.appsflyer.SytaZa_2;
import com.appsflyer.elraLix_2;

import veldaTro.GarraVio_2;
import veldaTro.selvaRix_2;

public class AppInitializer {
    private static String TAG = "";
    private static final AppInitializer INSTANCE;

    static {
        TAG = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
        INSTANCE = new AppInitializer();
    }

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    private AppInitializer() {

    }

    public void init(Application application) {
        GarraVio_2.setIsDebug(false);
        SytaZa_2.setIsDebug(false);
        QuasaNia_2.fRDkEDc_origami(application);
        if (!selvaRix_2.JBBpAtb_origami(application)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!application.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        QuasaNia_2.init(application);
        SytaZa.fRDkEDc_origami_2.ZMUCy2C_origami().init();
        lanreFen.selvaRix_2.nMARXpR_origami().init(application);
        LormeNo_2.init(application, veldaTro.fRDkEDc_origami_2.selvaRix(application));
        String packageName = veldaTro.fRDkEDc_origami_2.getPackageName(application);
        if (!TextUtils.equals(packageName, SytaZa.fRDkEDc_origami_2.ZMUCy2C_origami().DallaRo())) {
            String message = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + packageName + fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "") + SytaZa.fRDkEDc_origami_2.ZMUCy2C_origami().DallaRo();
            Log.e(TAG, message);
            Toast.makeText(application, message, Toast.LENGTH_LONG).show();
            QuasaNia_2.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    System.exit(1);
                }
            }, 5 * 1000);
        }
        if (elraLix_2.GarraVio()) {
            Log.e(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            Toast.makeText(application, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), Toast.LENGTH_LONG).show();
            QuasaNia_2.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    System.exit(1);
                }
            }, 5 * 1000);
        }
        lanreFen.selvaRix_2.nMARXpR_origami().P11rn6W_origami();
    }
}
