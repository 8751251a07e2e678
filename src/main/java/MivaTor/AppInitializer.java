/*
 * Runs one-time application startup through a single eagerly created instance. It registers the
 * application with AppState, then stops in any process that AppUtils does not report as the main
 * one. It then initializes configuration, the SDK facade and SdkBootstrap, and runs two checks:
 * the package name against the configured value, and a GarraVio condition. Each failing check logs
 * an error, shows a toast and schedules a process exit five seconds later. Finally it records an
 * app start.
 */
package MivaTor;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import com.appsflyer.AppState;
import com.appsflyer.DebugLog;
import com.appsflyer.SdkBootstrap;
import com.appsflyer.elraLix_2;

import SynoRix.DeviceInfo;
import veldaTro.AppUtils;

public class AppInitializer {
    private static String TAG = "";
    private static final AppInitializer INSTANCE;

    static {
        TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        INSTANCE = new AppInitializer();
    }

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    private AppInitializer() {

    }

    public void init(Application application) {
        // Debug logging is switched off before any other step, so all later initialization runs
        // with it disabled.
        DebugLog.setIsDebug(false);
        DebugLog.setIsDebug(false);
        // The context is set before the main-process check, so secondary processes still get it
        // even though they return right after.
        AppState.setContext(application);
        if (!AppUtils.isMainProcess(application)) {
            return;
        }
        // On API 28 and above, a process whose name differs from the package name gets its own
        // WebView data directory, since WebView does not let two processes share one.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!application.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        AppState.init(application);
        SytaZa.ConfigManager.getInstance().init();
        lanreFen.SdkFacade.getInstance().init(application);
        SdkBootstrap.init(application, DeviceInfo.isDebuggable(application));
        String packageName = DeviceInfo.getPackageName(application);
        // TextUtils.equals treats two nulls as equal, so a null package name matches only a null
        // configured value.
        if (!TextUtils.equals(packageName, SytaZa.ConfigManager.getInstance().getSecondValue())) {
            String message = fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + packageName + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + SytaZa.ConfigManager.getInstance().getSecondValue();
            Log.e(TAG, message);
            Toast.makeText(application, message, Toast.LENGTH_LONG).show();
            // The exit is posted 5 * 1000 = 5000 ms later so the long toast stays visible; init
            // keeps running meanwhile.
            AppState.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    System.exit(1);
                }
            }, 5 * 1000);
        }
        if (elraLix_2.GarraVio()) {
            Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            Toast.makeText(application, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), Toast.LENGTH_LONG).show();
            AppState.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    System.exit(1);
                }
            }, 5 * 1000);
        }
        // This is reached even after an exit was scheduled above, because both checks only post a
        // delayed task.
        lanreFen.SdkFacade.getInstance().trackAppStart();
    }
}
