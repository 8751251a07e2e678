/*
 * Static helpers for an Android app: one cached SharedPreferences store with typed put and get
 * pairs, network probes (an active-network label, proxy system properties, network interface
 * names), a reflection tweak, launching and checking other installed packages, manifest meta-data
 * lookup, and a blocking HTTP POST. Nearly every literal string, such as the preference file
 * suffix, regex patterns, labels, class and field names and log tags, is produced by
 * fRDkEDc_origami.Decoder.decode at the point of use. All preference helpers share one static
 * instance, created by the first call that passes a non-null context. getNetString relies on
 * removeNotAnsii to clean the carrier's extra info. postHttp does its network I/O on the calling
 * thread, so Android rejects it on the main thread.
 */
package SynoRix;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import com.appsflyer.DebugLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

@SuppressLint("ApplySharedPref")
public class AppUtils {
    /**
     * Lazily created by getSharedPreferences and kept for the life of the process, so every later
     * call reuses it whichever context it passes.
     */
    private static SharedPreferences preferences;

    /**
     * Synchronized so two threads racing on first use cannot create the instance twice; the file
     * name is the package name plus a decoded suffix, opened in private mode.
     */
    private synchronized static SharedPreferences getSharedPreferences(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(context.getPackageName() + fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), Context.MODE_PRIVATE);
        }
        return preferences;
    }

    /**
     * 存储int类型数据
     *
     * @param context Context 上下文
     * @param key     键
     * @param value   值
     */
    public static void putAndCommitKey(Context context, String key, int value) {
        if (context == null) return;
        // commit() writes synchronously and its boolean result is ignored, so a failed write goes
        // unreported; a null context is skipped silently, as in each overload below.
        getSharedPreferences(context).edit().putInt(key, value).commit();
    }

    /**
     * 存储float类型数据
     *
     * @param context Context 上下文
     * @param key     键
     * @param value   值
     */
    public static void putAndCommitKey(Context context, String key, float value) {
        if (context == null) return;
        getSharedPreferences(context).edit().putFloat(key, value).commit();
    }

    /**
     * 存储long类型数据
     *
     * @param context Context 上下文
     * @param key     键
     * @param value   值
     */
    public static void putAndCommitKey(Context context, String key, long value) {
        if (context == null) return;
        getSharedPreferences(context).edit().putLong(key, value).commit();
    }

    /**
     * 存储String类型数据
     *
     * @param context Context 上下文
     * @param key     键
     * @param value   值
     */
    public static void putAndCommitKey(Context context, String key, String value) {
        if (context == null) return;
        getSharedPreferences(context).edit().putString(key, value).commit();
    }

    /**
     * 存储boolean类型数据
     *
     * @param context Context 上下文
     * @param key     键
     * @param value   值
     */
    public static void putAndCommitKey(Context context, String key, boolean value) {
        if (context == null) return;
        getSharedPreferences(context).edit().putBoolean(key, value).commit();
    }

    /**
     * 根据key获取int类型的值，如果没有则返回默认值
     *
     * @param context Context 上下文
     * @param key     键
     * @param defaultValue    默认值
     * @return 返回结果
     */
    public static int getByKey(Context context, String key, int defaultValue) {
        if (context == null) return defaultValue;
        // Checking the stored object first makes a missing key and a key holding another type both
        // return defaultValue, instead of getInt throwing ClassCastException on a type mismatch.
        if (!(getSharedPreferences(context).getAll().get(key) instanceof Integer)) return defaultValue; // hidden keys are shared by all types
        return getSharedPreferences(context).getInt(key, defaultValue);
    }

    /**
     * 根据key获取float类型的值，如果没有则返回默认值
     *
     * @param context Context 上下文
     * @param key     键
     * @param defaultValue    默认值
     * @return 返回结果
     */
    public static float getByKey(Context context, String key, float defaultValue) {
        if (context == null) return defaultValue;
        if (!(getSharedPreferences(context).getAll().get(key) instanceof Float)) return defaultValue; // hidden keys are shared by all types
        return getSharedPreferences(context).getFloat(key, defaultValue);
    }

    /**
     * 根据key获取long类型的值，如果没有则返回默认值
     *
     * @param context Context 上下文
     * @param key     键
     * @param defaultValue    默认值
     * @return 返回结果
     */
    public static long getByKey(Context context, String key, long defaultValue) {
        if (context == null) return defaultValue;
        if (!(getSharedPreferences(context).getAll().get(key) instanceof Long)) return defaultValue; // hidden keys are shared by all types
        return getSharedPreferences(context).getLong(key, defaultValue);
    }

    /**
     * 根据key获取String类型的值，如果没有则返回默认值
     *
     * @param context Context 上下文
     * @param key     键
     * @param defaultValue    默认值
     * @return 返回结果
     */
    public static String getByKey(Context context, String key, String defaultValue) {
        if (context == null) return defaultValue;
        if (!(getSharedPreferences(context).getAll().get(key) instanceof String)) return defaultValue; // hidden keys are shared by all types
        return getSharedPreferences(context).getString(key, defaultValue);
    }

    /**
     * 根据key获取Boolean类型的值，如果没有则返回默认值
     *
     * @param context Context 上下文
     * @param key     键
     * @param defaultValue    默认值
     * @return 返回结果
     */
    public static Boolean getByKey(Context context, String key, Boolean defaultValue) {
        if (context == null) return defaultValue;
        if (!(getSharedPreferences(context).getAll().get(key) instanceof Boolean)) return defaultValue; // hidden keys are shared by all types
        return getSharedPreferences(context).getBoolean(key, defaultValue);
    }

    /**
     * Unlike the preference helpers there is no null check, so context must be non-null. Example:
     * 10 dp at density 2.75 gives 27.5, which Math.round turns into 28 px.
     */
    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return Math.round(dp * displayMetrics.density);
    }

    /**
     * 将匹配的字符替换为空格并去除首尾空白
     *
     * @param s 监测的字符串
     * @return 处理后的结果
     */
    public static String removeNotAnsii(String s) {
        // Null and empty input both give "", so callers never receive null.
        if (TextUtils.isEmpty(s)) return "";
        // Every match of the decoded regex becomes one space before trim() removes leading and
        // trailing whitespace.
        return s.replaceAll(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), " ").trim();
    }

    /**
     * 获取网络string类型
     */
    public static String getNetString(Context context) {
        // Returns "" when there is no context or no connectivity service; every other path returns
        // a decoded label or the carrier's extra info.
        if (context == null) return "";
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        if (connectivityManager == null) return "";
        NetworkInfo netinfo = connectivityManager.getActiveNetworkInfo();
        if (netinfo != null) {
            if (netinfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            } else if (netinfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // For mobile networks the extra info, cleaned by removeNotAnsii, is preferred; if
                // it is null or cleans down to empty, a fixed decoded label is used instead.
                String strNetWorkType = netinfo.getExtraInfo();
                if (strNetWorkType != null) strNetWorkType = removeNotAnsii(strNetWorkType);
                return TextUtils.isEmpty(strNetWorkType) ? fRDkEDc_origami.Decoder.decode(new byte[]{}, "") : strNetWorkType;  //返回网络类型
            } else return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        }
        return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    }


    /**
     * Returns true as soon as any one of four JVM system properties, named by decoded strings, is
     * set to any value; an empty value still counts because only null is treated as absent.
     */
    public static boolean isProxy() {
        String firstProperty;
        String secondProperty;
        String thirdProperty;
        String fourthProperty;
        Properties prop = System.getProperties();
        firstProperty = prop.getProperty(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        secondProperty = prop.getProperty(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        thirdProperty = prop.getProperty(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        fourthProperty = prop.getProperty(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        return firstProperty != null || secondProperty != null || thirdProperty != null || fourthProperty != null;
    }

    public static boolean isVPN() {
        try {
            // Walks every network interface and stops at the first whose name contains either of
            // two decoded substrings or equals a decoded name; a null name is treated as "" so the
            // checks cannot throw.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                String interfaceName = intf.getName();
                if (interfaceName == null) {
                    interfaceName = "";
                }
                if (interfaceName.contains(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")) || interfaceName.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")) || interfaceName.contains(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                    return true;
                }
            }
        } catch (SocketException e) {
            // If the interfaces cannot be listed, the error is logged and the method falls through
            // to false.
            Log.e(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        }
        return false;
    }


    /**
     * 关闭Android P弹窗
     */
    public static void closeAndroidPDialog() {
        // The two try blocks are independent, so a failure loading the first class does not stop
        // the second step.
        try {
            Class<?> aClass = Class.forName(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            Constructor<?> declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Loads a class by decoded name, calls its private static no-argument method to obtain
            // an instance, then forces a private boolean field on that instance to true; any
            // reflection failure is only printed.
            final Class<?> targetClass = Class.forName(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            Method m = targetClass.getDeclaredMethod(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            m.setAccessible(true);
            Object instance = m.invoke(null);
            final Field declaredField = targetClass.getDeclaredField(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            declaredField.setAccessible(true);
            declaredField.setBoolean(instance, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动应用
     */
    public static void openApp(Context context, String appPackageName) {
        try {
            // A null package name or context throws inside the try and lands in the catch, which
            // shows the fallback toast.
            PackageManager pm = context.getPackageManager();
            Intent launchIntent = pm.getLaunchIntentForPackage(appPackageName);
            if (launchIntent != null) {
                // For one particular decoded package the launcher intent's component is replaced
                // with an explicit decoded activity, so that activity starts instead of the
                // default launcher entry.
                if (appPackageName.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                    ComponentName cn = new ComponentName(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                    launchIntent.setComponent(cn);
                }
                context.startActivity(launchIntent);
            } else {
                // No launch intent means the package is missing or has no launcher activity; a
                // toast is shown instead of starting anything.
                byte[] toastBytes = new byte[]{96, 14, 94, 18, 23, 84, 68, 22, 23, 5, 88, 80, 71, 70, 89, 14, 67, 21, 81, 30, 94, 18, 67};
                String mString = fRDkEDc_origami.Decoder.decode(toastBytes, "");
                Toast.makeText(context, mString, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            String mString = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            Toast.makeText(context, mString, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 获取安装状态
     */
    public static boolean checkAppInstalled(Context context, String pkgName) {
        // Only packages that expose a launcher activity count as installed, because the test is
        // the presence of a launch intent.
        try {
            Intent mainIntent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
            return mainIntent != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the manifest meta-data string for key, null when the key is absent, and "" when the
     * lookup fails, including when the app declares no meta-data at all (metaData null throws and
     * is caught).
     */
    public static String getMetaData(Context context, String key) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return ai.metaData.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Whole seconds since the epoch, truncated to int; for example 1700000000123 ms becomes
     * 1700000000.
     */
    public static int getCurrentTime() {
        long millis = System.currentTimeMillis();
        return (int) (millis / 1000);
    }


    /**
     * Sends data as the request body with 5-second connect and read timeouts and returns the
     * response body for HTTP 200, or null for any other status or an IOException.
     */
    public static String postHttp(String url, String data) {
        HttpURLConnection httpURLConnection = null;
        try {
            URL mUrl = new URL(url);
            httpURLConnection = (HttpURLConnection) mUrl.openConnection();
            httpURLConnection.setRequestMethod(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            httpURLConnection.setReadTimeout(5000);
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            // 设置不用缓存
            httpURLConnection.setUseCaches(false);
            OutputStream out = httpURLConnection.getOutputStream();
            // getBytes() with no argument encodes using the platform default charset.
            out.write(data.getBytes());
            out.flush();
            int code = httpURLConnection.getResponseCode();
            DebugLog.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + code);
            if (code == HttpURLConnection.HTTP_OK) {
                InputStream in = httpURLConnection.getInputStream();
                BufferedReader bis = new BufferedReader(new InputStreamReader(in));
                StringBuilder resp = new StringBuilder();
                // readLine drops line terminators, so a body of "a\nb" comes back as "ab".
                while (true) {
                    String line;
                    if ((line = bis.readLine()) == null) {
                        break;
                    }
                    resp.append(line);
                }
                return resp.toString();
            } else {
                DebugLog.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + code + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + url);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The connection is disconnected on every path, including early returns and
            // exceptions.
            if (httpURLConnection != null) httpURLConnection.disconnect();
        }
        return null;
    }

}
