package calbeZa;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.appsflyer.glide.load.ITZkAFn_origami_2;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Utilities that use the app's current version info to generate a signature.
 */
public final class VersionSignatures {
    private static String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    private static final ConcurrentMap<String, ITZkAFn_origami_2> SIGNATURE_CACHE = new ConcurrentHashMap<String, ITZkAFn_origami_2>();

    /**
     * Do not construct me.
     */
    private VersionSignatures() {}

    /**
     * Returns a signature based on the current app's versionCode as defined in the manifest,
     * cached per package name.
     *
     * <p> If the package info can't be obtained, a random UUID is used instead, so the signature
     * only stays stable for as long as it is cached.
     *
     * @param context the context whose package is used
     */
    @NonNull
    public static ITZkAFn_origami_2 obtain(@NonNull Context context) {
        String packageName = context.getPackageName();
        ITZkAFn_origami_2 result = SIGNATURE_CACHE.get(packageName);
        if (result == null) {
            result = createSignature(context);
            ITZkAFn_origami_2 old = SIGNATURE_CACHE.putIfAbsent(packageName, result);
            if (old != null) {
                result = old;
            }
        }
        return result;
    }

    @VisibleForTesting
    static void reset() {
        SIGNATURE_CACHE.clear();
    }

    @NonNull
    private static ITZkAFn_origami_2 createSignature(@NonNull Context context) {
        PackageInfo info = getPackageInfo(context);
        String versionString = toVersionString(info);
        return new ObjectKey(versionString);
    }

    @NonNull
    private static String toVersionString(@Nullable PackageInfo info) {
        return info != null
                ? String.valueOf(info.versionCode)
                : UUID.randomUUID().toString();
    }

    @Nullable
    private static PackageInfo getPackageInfo(@NonNull Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0 /*flags*/);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + context.getPackageName(), e);
            return null;
        }
    }
}
