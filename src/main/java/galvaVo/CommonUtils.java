/*
 * Static helpers used across the package. They keep one lazily created SharedPreferences file with
 * typed put/get pairs, probe the network, proxy and VPN state, launch or detect apps by package
 * name, and read manifest metadata. They also make blocking HTTP GET and POST calls, roll a
 * percentage chance and read the debuggable flag. The preferences instance is cached in a static
 * field after first use, so each later call reuses the file opened with the first context. The
 * HTTP helpers block the calling thread and return null on failure or on a non-200 response.
 */
package galvaVo;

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
import android.util.Log;
import android.widget.Toast;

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
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Properties;

@SuppressLint("ApplySharedPref")
public class CommonUtils {

    /**
     * The volatile field and the synchronized getter make the one cached instance visible to all
     * threads once it is created.
     */
    private volatile static SharedPreferences sharedPreferences;

    /**
     * Only the first non-null context is used; once the field is set, later contexts are ignored.
     * The file name is the package name plus a fixed suffix.
     */
    private synchronized static SharedPreferences getSharedPreferences(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(context.getPackageName() + fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""), Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public static void putAndCommitKey(Context context, String key, int value) {
        if (context == null) {
            return;
        }
        // commit writes synchronously and blocks until the write finishes; the class-level lint
        // suppression covers this. A null context drops the write silently.
        getSharedPreferences(context).edit().putInt(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, float value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putFloat(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, long value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putLong(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putString(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putBoolean(key, value).commit();
    }

    public static int getByKey(Context context, String key, int defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        // A key that is absent, or that was stored by another overload, is not an Integer, so the
        // default comes back instead of getInt throwing ClassCastException. For example, a key
        // saved through the String overload and read here yields defaultValue. The same check
        // guards each getByKey overload.
        if (!(getSharedPreferences(context).getAll().get(key) instanceof Integer)) return defaultValue; // hidden keys are shared by all types
        return getSharedPreferences(context).getInt(key, defaultValue);
    }

    public static float getByKey(Context context, String key, float defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        if (!(getSharedPreferences(context).getAll().get(key) instanceof Float)) return defaultValue; // hidden keys are shared by all types
        return getSharedPreferences(context).getFloat(key, defaultValue);
    }

    public static long getByKey(Context context, String key, long defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        if (!(getSharedPreferences(context).getAll().get(key) instanceof Long)) return defaultValue; // hidden keys are shared by all types
        return getSharedPreferences(context).getLong(key, defaultValue);
    }

    public static String getByKey(Context context, String key, String defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        if (!(getSharedPreferences(context).getAll().get(key) instanceof String)) return defaultValue; // hidden keys are shared by all types
        return getSharedPreferences(context).getString(key, defaultValue);
    }

    public static Boolean getByKey(Context context, String key, Boolean defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        if (!(getSharedPreferences(context).getAll().get(key) instanceof Boolean)) return defaultValue; // hidden keys are shared by all types
        return getSharedPreferences(context).getBoolean(key, defaultValue);
    }

    /**
     * 根据手机的分辨率dp转成px
     */
    public static int dpToPx(Context context, int dp) {
        // density is pixels per dp. For example, 10 dp at density 2.75 gives 27.5, which rounds to
        // 28 px.
        float scale = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * scale);
    }

    public static String removeNotAnsii(String source) {
        // Null or empty input gives an empty string. Otherwise every match of the pattern becomes
        // a space and the ends are trimmed.
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        return source.replaceAll(fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""), " ").trim();
    }

    /**
     * Returns an empty string for a null context or a missing ConnectivityManager. Otherwise it
     * returns a fixed label for Wi-Fi, one for no active network and one for any other type. For
     * mobile it returns the cleaned extra info, or a fixed fallback label.
     */
    public static String getNetString(Context context) {

        if (context == null) {
            return "";
        }

        // 连接管理器
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""));
        if (cm == null) {
            return "";
        }
        // 获取当前活动网络状态信息
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return fRDkEDc_origami.Decoder.decode(new byte[]{  }, "");
            }

            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                String extraInfo = info.getExtraInfo();
                if (extraInfo != null) {
                    extraInfo = removeNotAnsii(extraInfo);
                }
                // Extra info that is null, or that cleaning empties, falls back to the fixed
                // mobile label.
                if (TextUtils.isEmpty(extraInfo)) {
                    return fRDkEDc_origami.Decoder.decode(new byte[]{  }, "");
                }
                return extraInfo;
            }

        } else {
            return fRDkEDc_origami.Decoder.decode(new byte[]{  }, "");
        }
        return fRDkEDc_origami.Decoder.decode(new byte[]{  }, "");
    }

    public static boolean isProxy() {
        Properties prop = System.getProperties();
        String proxyHost = prop.getProperty(fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""));
        String port = prop.getProperty(fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""));
        String socksProxyHost = prop.getProperty(fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""));
        String socksPort = prop.getProperty(fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""));
        // True when any of the four system properties is set, whatever its value.
        return proxyHost != null || port != null || socksProxyHost != null || socksPort != null;
    }

    public static boolean isVPN() {
        // 得到所有的网卡接口
        try {
            // Checks each interface name against three fixed patterns (two substring checks and
            // one exact match) and returns true on the first hit. If enumeration throws a
            // SocketException, it logs and reports false.
            Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
            while (niList.hasMoreElements()) {
                NetworkInterface intf = niList.nextElement();
                String name = intf.getName();
                if (name == null) {
                    name = "";
                }
                if (name.contains(fRDkEDc_origami.Decoder.decode(new byte[]{  }, "")) || name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{  }, "")) || name.contains(fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""))) {
                    return true;
                }
            }
            return false;
        } catch (SocketException e) {
            Log.e(fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""), fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""));
            return false;
        }
    }

    public static void closeAndroidPDialog(){
        try {
            Class<?> aClass = Class.forName(fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""));
            Constructor<?> declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each try block is independent, so a failure in the first does not stop the second. This
        // block calls a static no-argument method by reflection, then sets a boolean field on the
        // returned instance to true. Any failure only prints a stack trace.
        try {
            Class<?> cls = Class.forName(fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""));
            Method declaredMethod = cls.getDeclaredMethod(fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""));
            declaredMethod.setAccessible(true);
            Object instance = declaredMethod.invoke(null);
            Field declaredField = cls.getDeclaredField(fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""));
            declaredField.setAccessible(true);
            declaredField.setBoolean(instance, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openApp(Context context, String packagname) {
        try {
            // A null launch intent shows a toast instead of starting anything, and so does any
            // exception. One specific package gets an explicit component before it starts.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packagname);
            if (intent != null) {
                if (packagname.equals(fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""))) {
                    intent.setComponent(new ComponentName(fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""), fRDkEDc_origami.Decoder.decode(new byte[]{  }, "")));
                }
                context.startActivity(intent);
            } else {
                Toast.makeText(context, fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""), Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean checkAppInstalled(Context context, String pkgName) {
        try {
            // An app counts as installed only if it has a launch intent, so installed apps with no
            // launcher activity report false.
            Intent mainIntent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
            return mainIntent != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getMetaData(Context context, String key) {
        String metaData = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // A missing key gives null here, because Bundle.getString returns null. A lookup
            // failure, or a null metaData bundle, is caught and leaves the empty string.
            metaData = appInfo.metaData.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return metaData;
    }

    public static int getCurrentTime() {
        // Seconds since the Unix epoch cast to int, which holds only while the count stays below
        // Integer.MAX_VALUE.
        return (int)(System.currentTimeMillis() / 1000);
    }

    public static String postHttp(String url, String content) {
        HttpURLConnection conn = null;
        try {
            URL realURL = new URL(url);
            conn = (HttpURLConnection) realURL.openConnection();
            conn.setRequestMethod(fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""));
            // Read and connect timeouts of 5 seconds each. The body is written with the platform
            // default charset via getBytes.
            conn.setReadTimeout(5 * 1000);
            conn.setConnectTimeout(5 * 1000);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);

            OutputStream os = conn.getOutputStream();
            os.write(content.getBytes());
            os.flush();

            // Only HTTP 200 yields a body. Lines are joined without separators, so a multi-line
            // reply comes back as one line. Any other code falls through to return null.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
                StringBuilder result = new StringBuilder();
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    result.append(line);
                }
                return result.toString();
            }
        } catch (IOException ioException) {
            ioException.printStackTrace();
        } finally {
            // The connection is disconnected on every path, including after an early return.
            if (conn != null) conn.disconnect();
        }
        return null;
    }

    public static String encodeUrl(String str) {
        // Null or empty input gives an empty string. Otherwise the default-charset bytes are
        // re-read with a named charset, then URL-encoded; any exception also gives an empty
        // string.
        if (str == null || str.equals("")) {
            return "";
        }
        try {
            String ret = new String(str.getBytes(), fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""));
            return URLEncoder.encode(ret, fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""));
        } catch (Exception e) {
            return "";
        }
    }

    public static String getHttp(String url) {
        String result = null;
        BufferedReader reader = null;
        HttpURLConnection connection = null;
        try {
            URL mURL = new URL(url);
            connection = (HttpURLConnection) mURL.openConnection();
            // Only a 5-second connect timeout is set here.
            connection.setConnectTimeout(5000);
            connection.setRequestMethod(fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""));
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder sbResult = new StringBuilder("");
                String line;
                while ((line = reader.readLine()) != null) {
                    sbResult.append(line);
                }
                result = sbResult.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception returns null; a non-200 response leaves result as null too.
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }

        return result;
    }

    /**
     * p is a percentage: 100 or more is always true, 0 or less is always false. Otherwise p is
     * compared with a uniform integer roll from 0 to 99, so the chance is ceil(p)/100. For
     * example, p = 30 hits on rolls 0 to 29 (30%), and p = 30.5 hits on rolls 0 to 30 (31%).
     */
    public static boolean isHitProbability(double p) {
        if (p >= 100) {
            return true;
        } else if (p <= 0) {
            return false;
        } else {
            if (p > Math.floor(Math.random() * 100)) {
                return true;
            } else {
                return false;
            }
        }
    }
    /**
     * 是否是debug包
     */
    public static boolean isDebuggable(Context context) {
        // Tests the FLAG_DEBUGGABLE bit, which reflects the manifest's debuggable attribute.
        return 0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
    }
}
