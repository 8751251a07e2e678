/*
 * Static helpers that read facts about the running app and device: the comment stored in the app's
 * own APK zip, the OS release, the default language, the package name, the version name and code,
 * and the debuggable flag. The version getters both go through getPackageInfo, which returns null
 * when the package manager cannot find the package.
 */
package SynoRix;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.zip.ZipFile;

public class DeviceInfo {

	/**
	 * Opens the installed APK at the package code path as a zip archive and returns its
	 * archive-level comment; below KitKat, or on an IOException, it falls through to the decoder's
	 * fallback string.
	 */
	public static String getApkComment(Context context){
        String apkPath = context.getPackageCodePath();
        ZipFile zipFile;
        try {
			File file = new File(apkPath);
			// ZipFile.getComment was added in API 19, hence this check.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				zipFile = new ZipFile(file);
				String comment = zipFile.getComment();
				zipFile.close();
				return comment;
			}
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    }
    public static String getSystemVersion(){
        return Build.VERSION.RELEASE;
    }

    public static String getLanguage(){
        return Locale.getDefault().getLanguage();
    }

    public static String getVerName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /**
     * A failure anywhere in the lookup or parsing, including a null PackageInfo, is swallowed and
     * leaves the result at 0.
     */
    public static int getVerCode(Context context) {
        int verCode = 0;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // getLongVersionCode also carries versionCodeMajor in its upper bits; a value
                // beyond int range makes parseInt throw, which yields 0.
                verCode = Integer.parseInt(String.valueOf(getPackageInfo(context).getLongVersionCode()));
            } else {
                verCode = Integer.parseInt(String.valueOf(getPackageInfo(context).versionCode));
            }
        } catch (Exception e) {
        }
        return verCode;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Flags 0 ask for the basic fields only; NameNotFoundException is logged and null is returned.
     */
    public static PackageInfo getPackageInfo(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

    public static boolean isDebuggable(Context context) {

        // Tests the FLAG_DEBUGGABLE bit, which reflects android:debuggable in the manifest.
        return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

}
