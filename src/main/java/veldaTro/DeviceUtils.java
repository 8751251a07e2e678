/*
 * Static helpers that read the active network from ConnectivityManager and return device
 * identifiers. The generated id is created once and then read back from the preferences through
 * AppUtils.
 */
package veldaTro;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/** Network state and ids of the device. */
public class DeviceUtils {

    public static boolean isNetworkConnected(Context context) {
        try {
            // Any exception, such as a null context or a missing service, yields false.
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    // Type of the active network, -1 if none
    public static int getNetworkType(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            // Returns a ConnectivityManager type constant only when the network is actually
            // connected.
            return info != null && info.isConnected() ? info.getType() : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    // Id made on this device once and kept in the preferences
    public static String getDeviceUuid() {
        Context context = com.appsflyer.AppState.getContext();
        String key = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        String id = AppUtils.getByKey(context, key, "");
        // The first call stores a random UUID, and later calls return it. Clearing the app's
        // preferences produces a new id.
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            AppUtils.putAndCommitKey(context, key, id);
        }
        return id;
    }

    // An id segment is a number
    public static boolean isNumeric(String id) {
        // Null or empty strings are false; otherwise every character must be a digit.
        return !TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id);
    }

    // Advertising id as the SDK keeps it
    public static String getAdvertisingId() {
        return SynoRix.AdsTracker.getIDFA();
    }

    // Device id
    public static String getAndroidId() {
        return Settings.Secure.getString(com.appsflyer.AppState.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
