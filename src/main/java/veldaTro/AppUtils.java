/*
 * Static helpers for an Android app, covering typed key-value storage, private files, network and
 * proxy checks, an HTTP POST call, deflate-plus-Base64 text, deep-link intents, and process-name
 * lookup. Storage runs through one lazily created SharedPreferences instance, and String values
 * are stored encrypted with the package name as salt. A String written by putAndCommitKey must be
 * read back with the String overload of getByKey, so that encryptString and decryptString see the
 * same salt. Most string constants come from Decoder.decode at runtime. getProcessName keeps its
 * answer in a static cache that isMainProcess relies on.
 */
package veldaTro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.appsflyer.DebugLog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterOutputStream;

import org.json.JSONObject;

import QuaraRix.EncryptionHelper;
import fRDkEDc_origami.Decoder;

@SuppressLint("ApplySharedPref")
public class AppUtils {

    /**
     * Created by the first getSharedPreferences call from whichever Context is passed then;
     * contexts passed later only feed getPackageName in the callers, not the file choice.
     */
    private static SharedPreferences prefs;
    /**
     * Package name that buildIntent looks for among the activities resolving its intent; a match
     * pins the intent to that activity.
     */
    private static String preferredHandlerPackage = Decoder.decode(new byte[]{}, "");
    /**
     * Public and mutable, and prepended to the uid in both buildIntent overloads to form the URI,
     * so changing it changes every link they build.
     */
    public static String schemePrefix = Decoder.decode(new byte[]{}, "");
    /**
     * Log tag used only by isHitProbability's verbose traces.
     */
    private static String TAG = Decoder.decode(new byte[]{}, "");



    /**
     * Synchronized so that two threads calling for the first time create a single instance. The
     * file name is the package name plus a decoded suffix, opened in MODE_PRIVATE.
     */
    private static synchronized SharedPreferences getSharedPreferences(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(context.getPackageName() + Decoder.decode(new byte[]{}, ""), Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * commit() writes to disk synchronously and blocks the calling thread until it finishes, which
     * is why the class suppresses ApplySharedPref. A null context makes every overload a silent
     * no-op.
     */
    public static void putAndCommitKey(Context context, String key, int value) {
        if (context == null) return;
        getSharedPreferences(context).edit().putInt(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, float value) {
        if (context == null) return;
        getSharedPreferences(context).edit().putFloat(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, long value) {
        if (context == null) return;
        getSharedPreferences(context).edit().putLong(key, value).commit();
    }

    /**
     * The stored value is the output of encryptString salted with the package name, not the plain
     * text. If encryption throws on API 23 or higher, the empty string returned by encryptString
     * is what gets stored.
     */
    public static void putAndCommitKey(Context context, String key, String value) {
        if (context == null) return;
        String cryptoString = encryptString(context, value, context.getPackageName());
        getSharedPreferences(context).edit().putString(key, cryptoString).commit();
    }

    public static void putAndCommitKey(Context context, String key, boolean value) {
        if (context == null) return;
        getSharedPreferences(context).edit().putBoolean(key, value).commit();
    }

    public static int getByKey(Context context, String key, int defValue) {
        if (context == null) return defValue;
        // The type check on getAll() also covers a missing key, because null fails instanceof. It
        // returns defValue where getInt would throw ClassCastException for a key stored under
        // another type.
        if (!(getSharedPreferences(context).getAll().get(key) instanceof Integer)) return defValue; // hidden keys are shared by all types
        return getSharedPreferences(context).getInt(key, defValue);
    }

    public static float getByKey(Context context, String key, float defValue) {
        if (context == null) return defValue;
        if (!(getSharedPreferences(context).getAll().get(key) instanceof Float)) return defValue; // hidden keys are shared by all types
        return getSharedPreferences(context).getFloat(key, defValue);
    }

    public static long getByKey(Context context, String key, long defValue) {
        if (context == null) return defValue;
        if (!(getSharedPreferences(context).getAll().get(key) instanceof Long)) return defValue; // hidden keys are shared by all types
        return getSharedPreferences(context).getLong(key, defValue);
    }

    public static String getByKey(Context context, String key, String defValue) {
        if (context == null) return defValue;
        if (!(getSharedPreferences(context).getAll().get(key) instanceof String)) return defValue; // hidden keys are shared by all types
        // The instanceof check has already shown a String is present, so defValue here matters
        // only if the key is removed between the two reads.
        String cryptoString = getSharedPreferences(context).getString(key, defValue);
        // A stored value that fails to decrypt, or whose salt suffix does not match, comes back as
        // "" rather than defValue. Callers therefore see "" for a corrupt entry but defValue for a
        // missing one.
        return decryptString(context, cryptoString, context.getPackageName());
    }

    /**
     * The default is a boxed Boolean, and it is returned as given when the key is absent or holds
     * another type.
     */
    public static Boolean getByKey(Context context, String key, Boolean defValue) {

        if (context == null) return defValue;
        if (!(getSharedPreferences(context).getAll().get(key) instanceof Boolean)) return defValue; // hidden keys are shared by all types
        return getSharedPreferences(context).getBoolean(key, defValue);
    }


    /**
     * Scales by the screen density and rounds to the nearest pixel. For example, 16 dp at density
     * 2.625 gives 42.0, so the result is 42.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * Null or empty input yields "". Otherwise each match of a decoded regular expression becomes
     * a space and the ends are trimmed.
     */
    public static String removeNotAnsii(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str.replaceAll(Decoder.decode(new byte[]{}, ""), " ").trim();
    }

    /**
     * Returns a label for the active connection: a fixed decoded label for Wi-Fi, the cleaned
     * extra info for mobile, and other decoded labels for other types or no connection. A null
     * context or a missing ConnectivityManager gives "".
     */
    public static String getNetString(Context context) {
        if (context == null) {
            return "";
        }
        // The service name comes from Decoder and the result is cast to ConnectivityManager, so
        // the decoded name has to identify that service.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Decoder.decode(new byte[]{}, ""));
        if (connectivityManager == null) {
            return "";
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return Decoder.decode(new byte[]{}, "");
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                String extraInfo = activeNetworkInfo.getExtraInfo();
                extraInfo = removeNotAnsii(extraInfo);
                // Mobile extra info that is null, or that becomes empty after removeNotAnsii, is
                // replaced by a decoded fallback label.
                return TextUtils.isEmpty(extraInfo) ? Decoder.decode(new byte[]{}, "") : extraInfo;
            } else {
                return Decoder.decode(new byte[]{}, "");
            }
        } else {
            return Decoder.decode(new byte[]{}, "");
        }
    }

    /**
     * Reads four properties from this process's System properties, whose names come from Decoder.
     * Any one of them being non-null makes the result true; none present gives false.
     */
    public static boolean isProxy() {

        boolean isAddProxy = false;
        Properties prop = System.getProperties();
        String propertyValue = prop.getProperty(Decoder.decode(new byte[]{}, ""));
        if (propertyValue != null)
            isAddProxy = true;
        String otherPropertyValue = prop.getProperty(Decoder.decode(new byte[]{}, ""));

        if (otherPropertyValue != null)
            isAddProxy = true;
        propertyValue = prop.getProperty(Decoder.decode(new byte[]{}, ""));
        if (propertyValue != null)
            isAddProxy = true;
        otherPropertyValue = prop.getProperty(Decoder.decode(new byte[]{}, ""));
        if (otherPropertyValue != null)
            isAddProxy = true;

        return isAddProxy;
    }

    /**
     * Walks the device's network interfaces and returns true at the first name that contains
     * either of two decoded strings or equals a third. Any exception during the walk is logged and
     * the result falls through to false.
     */
    public static boolean isVPN() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                String name = networkInterface.getName();

                // A null interface name is treated as "" so that contains and equals cannot throw
                // on it.
                name = name == null ? "" : name;

                if (name.contains(Decoder.decode(new byte[]{}, ""))
                        || name.equals(Decoder.decode(new byte[]{}, ""))
                        || name.contains(Decoder.decode(new byte[]{}, ""))) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e(Decoder.decode(new byte[]{}, ""), Decoder.decode(new byte[]{}, ""));
        }

        return false;
    }

    /**
     * Runs two reflective steps, each in its own try so that a failure in the first does not stop
     * the second. The first only looks up a decoded class's String constructor and makes it
     * accessible, without creating anything. The second calls a decoded static no-argument method
     * to get an instance, then sets a decoded boolean field on that instance to true.
     */
    public static void closeAndroidPDialog() {

        try {
            Class aClass = Class.forName(Decoder.decode(new byte[]{}, ""));
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class cls = Class.forName(Decoder.decode(new byte[]{}, ""));
            Method declaredMethod = cls.getDeclaredMethod(Decoder.decode(new byte[]{}, ""));
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null);
            Field declaredField = cls.getDeclaredField(Decoder.decode(new byte[]{}, ""));
            declaredField.setAccessible(true);
            declaredField.setBoolean(invoke, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts the launcher intent of targetPackage. For one decoded package the component is
     * replaced with a decoded class before starting. A package with no launcher intent shows a
     * decoded toast, and any exception shows a second decoded toast.
     */
    public static void openApp(Context mContext, String targetPackage) {
        try {
            Intent intent = mContext.getPackageManager()
                    .getLaunchIntentForPackage(targetPackage);
            if (intent != null) {
                if (targetPackage.equals(Decoder.decode(new byte[]{}, ""))) {
                    intent.setComponent(new ComponentName(Decoder.decode(new byte[]{}, ""), Decoder.decode(new byte[]{}, "")));
                }
                mContext.startActivity(intent);
            } else {
                Toast.makeText(mContext, Decoder.decode(new byte[]{103, 95, 10, 22, 66, 2, 67, 71, 67, 1, 13, 6, 64, 23, 13, 10, 22, 67, 86, 79, 10, 22, 22}, ""), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(mContext, Decoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * "Installed" here means the package has a launcher intent, so an installed app with no
     * launcher activity reports false. Exceptions are swallowed and also give false.
     */
    public static boolean checkAppInstalled(Context mContext, String targetPackage) {
        boolean flag = false;
        try {
            Intent intent = mContext.getPackageManager()
                    .getLaunchIntentForPackage(targetPackage);
            if (intent != null) {
                flag = true;
            }
        } catch (Exception e) {
        }
        return flag;
    }

    /**
     * Reads a string from the app's manifest meta-data. A key that is absent, or holds a
     * non-string value, yields null from Bundle.getString rather than "". A lookup failure returns
     * "".
     */
    public static String getMetaData(Context context, String key) {
        try {
            String channel = "";
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null && appInfo.metaData != null) {
                channel = appInfo.metaData.getString(key);
            }
            return channel;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Converts milliseconds to whole Unix seconds. For example, 1,700,000,000,123 ms becomes
     * 1,700,000,000, which the int cast keeps while it fits in 31 bits.
     */
    public static int getCurrentTime() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * Sends content with a decoded request method and returns the response body only on HTTP 200.
     * It uses 5-second connect and read timeouts. Any other status is logged with the URL and
     * gives null, as does an IOException. The connection is disconnected in finally on every path.
     */
    public static String postHttp(String url, String content) {
        HttpURLConnection conn = null;
        try {

            URL requestUrl = new URL(url);
            conn = (HttpURLConnection) requestUrl.openConnection();
            conn.setRequestMethod(Decoder.decode(new byte[]{}, ""));
            conn.setReadTimeout(5 * 1000);
            conn.setConnectTimeout(5 * 1000);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            OutputStream outStream = conn.getOutputStream();
            // getBytes() uses the platform default charset, which is UTF-8 on Android.
            outStream.write(content.getBytes());

            outStream.flush();

            int outCode = conn.getResponseCode();
            DebugLog.v(Decoder.decode(new byte[]{}, ""), Decoder.decode(new byte[]{}, "") + outCode);
            if (outCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = conn.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder ret = new StringBuilder();
                String str = "";
                // readLine drops line terminators, so a multi-line response comes back as its
                // lines joined with nothing between them.
                while ((str = reader.readLine()) != null) {
                    ret.append(str);
                }
                return ret.toString();
            } else {
                DebugLog.v(Decoder.decode(new byte[]{}, ""), Decoder.decode(new byte[]{}, "") + outCode + Decoder.decode(new byte[]{}, "") + url);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) conn.disconnect();
        }


        return null;
    }

    /**
     * On API 23 and higher, a decoded separator and the salt are appended before encryption, and
     * "" is returned if EncryptionHelper throws. Below API 23 the legacy helper keys on the
     * package name and does not use salt.
     */
    public static String encryptString(Context context, String strIn, String salt) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Android 6.0 up ,use new API for encrypt string
            try {
                EncryptionHelper shieldFactory = EncryptionHelper.getInstance(context);
                // For example, strIn "abc" with salt "com.a.b" encrypts "abc" + separator +
                // "com.a.b". With an empty salt, only "abc" is encrypted.
                return shieldFactory.encrypted(TextUtils.isEmpty(salt) ? strIn : strIn + Decoder.decode(new byte[]{}, "") + salt, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }
        return QuaraRix.LegacyEncryptionHelper.encrypt(strIn, context.getPackageName());
    }

    /**
     * Reverses encryptString. Empty or null input gives "" before any decryption is attempted.
     */
    public static String decryptString(Context mContext, String strIn, String salt) {

        if (TextUtils.isEmpty(strIn)) {
            return "";
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                EncryptionHelper shieldFactory = EncryptionHelper.getInstance(mContext);
                String strOut = shieldFactory.decrypted(strIn, null);
                // When a salt is given, the decrypted text must end with separator + salt, which
                // is then stripped. Text without that ending is rejected as "", so values saved
                // under a different salt read back empty.
                if (!TextUtils.isEmpty(salt) && !TextUtils.isEmpty(strOut)) {
                    String suffix = Decoder.decode(new byte[]{}, "") + salt;
                    if (strOut.endsWith(suffix)) {
                        // Because endsWith has just matched, lastIndexOf finds the trailing copy.
                        // Only that copy is removed, even if the salt also appears earlier in the
                        // value.
                        strOut = strOut.substring(0, strOut.lastIndexOf(suffix));
                    } else {
                        strOut = "";
                    }
                }
                return strOut;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        // The legacy path ignores salt and decrypts with the package name, matching what
        // encryptString does below API 23.
        return QuaraRix.LegacyEncryptionHelper.decrypt(strIn, mContext.getPackageName());
    }

    /**
     * Writes to the app's private storage, replacing any existing file of that name. When
     * needEncrypted is set, the text is encrypted with the package name as salt. Errors are
     * printed, not thrown. Closing the writer in finally is what flushes the buffered text to the
     * file.
     */
    public static void saveFile(Context mContext, String fileName,
                                String content, boolean needEncrypted) {
        BufferedWriter writer = null;
        try {
            FileOutputStream outStream = mContext.openFileOutput(fileName, Context.MODE_PRIVATE);
            writer = new BufferedWriter(new OutputStreamWriter(
                    outStream));
            String outContent = (needEncrypted ? encryptString(mContext, content, mContext.getPackageName()) : content);
            writer.write(outContent);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (writer != null)
                    writer.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Reads a private file line by line and concatenates the lines without separators, so newlines
     * in saved text are lost. A missing or unreadable file returns null. The optional decryption
     * uses the package name as salt, matching saveFile.
     */
    public static String loadFile(Context mContext, String fileName,
                                  boolean needDecrypted) {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {

            FileInputStream inStream = mContext.openFileInput(fileName);
            reader = new BufferedReader(new InputStreamReader(
                    inStream));
            String inputStr = "";
            while ((inputStr = reader.readLine()) != null) {
                builder.append(inputStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (reader != null)
                    reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        return needDecrypted ? decryptString(mContext, builder.toString(), mContext.getPackageName()) : builder.toString();
    }

    /**
     * probability is a percentage. Values at or above 100 always hit, and values at or below 0
     * never do. Otherwise a random number in [0, 100) is drawn: for example, 30 hits when the draw
     * is 30 or less, which is about 30 percent of calls.
     */
    public static boolean isHitProbability(double probability) {
        if (probability >= 100d) {
            Log.v(TAG, Decoder.decode(new byte[]{}, ""));
            return true;
        }

        if (probability <= 0d) {
            Log.v(TAG, Decoder.decode(new byte[]{}, ""));
            return false;
        }

        double ran = Math.random() * 100d;
        Log.v(TAG, Decoder.decode(new byte[]{}, "") + probability + Decoder.decode(new byte[]{}, "") + ran);
        return probability >= ran;
    }

    /**
     * @return null 空值
     */
    public static Map<String, String> parseJsonStrToMap(String jsonData) {
        // Returns null for empty input or for text that is not a JSON object. Keys that are empty
        // strings are skipped.
        if (TextUtils.isEmpty(jsonData)) {
            return null;
        }
        Map<String, String> keyMap = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            Iterator mKeys = jsonObject.keys();

            keyMap = new HashMap<>();
            while (mKeys.hasNext()) {
                String key = (String) mKeys.next();
                if (!TextUtils.isEmpty(key)) {
                    // getString gives non-string values such as numbers and booleans as their
                    // text, so every value in the map is a String.
                    String value = jsonObject.has(key) ? jsonObject.getString(key) : "";
                    keyMap.put(key, value);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return keyMap;
    }


    /**
     * @return null 值异常
     */
    public static String compressAndEncode(String input) {

        // Deflates the UTF-8 bytes (zlib format) and Base64-encodes the result. From API 26,
        // java.util.Base64 produces one unbroken line. Older releases use android.util.Base64
        // DEFAULT, which inserts line breaks, so output text differs by API level. The oldest
        // branch uses the default charset. An IOException returns null, and the stream is closed
        // in finally.
        ByteArrayOutputStream deflaterOut = new ByteArrayOutputStream();
        DeflaterOutputStream deflateCompress = new DeflaterOutputStream(deflaterOut);

        byte[] compressEnd;
        try {

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                deflateCompress.write(input.getBytes(StandardCharsets.UTF_8));
                // finish() pushes the remaining compressed data and the stream trailer into
                // deflaterOut. Without it, toByteArray would return truncated output that
                // decodeAndDecompress cannot inflate.
                deflateCompress.finish();
                compressEnd = Base64.getEncoder().encode(deflaterOut.toByteArray());
                return new String(compressEnd, StandardCharsets.UTF_8);

            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                deflateCompress.write(input.getBytes(StandardCharsets.UTF_8));
                deflateCompress.finish();
                compressEnd = android.util.Base64.encode(deflaterOut.toByteArray(), android.util.Base64.DEFAULT);
                return new String(compressEnd, StandardCharsets.UTF_8);
            } else {
                deflateCompress.write(input.getBytes());
                deflateCompress.finish();
                compressEnd = android.util.Base64.encode(deflaterOut.toByteArray(), android.util.Base64.DEFAULT);
                return new String(compressEnd);
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                deflateCompress.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


    public static String decodeAndDecompress(String input) {


        // Base64-decodes and then inflates, reversing compressAndEncode. From API 26 the basic
        // java.util.Base64 decoder is used, which accepts no line breaks, so its input must be
        // unbroken Base64. Malformed Base64, bad zlib data, or a null input is caught and returns
        // null.
        ByteArrayOutputStream inflaterOut = new ByteArrayOutputStream();
        InflaterOutputStream inflaterCompress = new InflaterOutputStream(inflaterOut);

        byte[] inflateEnd;

        try {

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                inflaterCompress.write(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)));
                // InflaterOutputStream writes the inflated bytes to inflaterOut during write(),
                // which is why the buffer can be read before close().
                inflateEnd = inflaterOut.toByteArray();
                return new String(inflateEnd, StandardCharsets.UTF_8);

            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                inflaterCompress.write(android.util.Base64.decode(input.getBytes(StandardCharsets.UTF_8), android.util.Base64.DEFAULT));
                inflateEnd = inflaterOut.toByteArray();
                return new String(inflateEnd, StandardCharsets.UTF_8);
            } else {
                inflaterCompress.write(android.util.Base64.decode(input.getBytes(), android.util.Base64.DEFAULT));
                inflateEnd = inflaterOut.toByteArray();
                return new String(inflateEnd);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                inflaterCompress.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * @param packageName 目标应用包名
     * @param param      参数
     * @param needCheckInstalled 是否需要先检查,不满足时返回 null
     */
    private static Intent buildIntent(Context context, String packageName, boolean needCheckInstalled, String param) {
        // With the flag set, returns null when DeviceUtils.isNetworkConnected reports no
        // connection. The URI is schemePrefix plus a uid. The uid is this app's own package when
        // packageName is empty or our own; otherwise it is packageName, a separator, a reduced
        // form of our package name, and param if param is non-empty.
        if (needCheckInstalled && !DeviceUtils.isNetworkConnected(context)) {
            return null;
        }
        String uid = "", pkg = context.getPackageName();
        // Drops the first four characters of our package name and then turns dots into
        // underscores. For example, "com.example.app" becomes "example.app" and then
        // "example_app". A name of four characters or fewer is kept whole.
        if (pkg.length() > 4) {
            pkg = pkg.substring(4, pkg.length());
        }
        pkg = pkg.replace('.', '_');

        if (TextUtils.isEmpty(packageName) || TextUtils.equals(packageName, context.getPackageName())) {
            uid = context.getPackageName();
        } else {
            uid = packageName + Decoder.decode(new byte[]{}, "") + pkg;
            if (!TextUtils.isEmpty(param)) {
                uid = uid + Decoder.decode(new byte[]{}, "") + param;
            }
        }
        Uri url = Uri.parse(schemePrefix + uid);
        Intent intent = new Intent(Decoder.decode(new byte[]{}, ""), url);
        // NEW_TASK is required to start an activity from a context that may not be an Activity.
        // CLEAR_TOP and RESET_TASK_IF_NEEDED bring an existing task of the handler forward instead
        // of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
        // The first resolved activity belonging to preferredHandlerPackage becomes the explicit
        // component. Without a match, the intent stays implicit and the system chooses the
        // handler.
        for (ResolveInfo info : list) {
            if (TextUtils.equals(info.activityInfo.applicationInfo.packageName, preferredHandlerPackage)) {
                intent.setComponent(new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name));
                break;
            }
        }

        return intent;
    }

    /**
     * @param packageName 目标应用包名
     * @param param      参数
     * @param needCheckInstalled 是否需要先检查,不满足时返回 null
     */
    public static Intent buildIntent(Context context, String packageName, String param, boolean needCheckInstalled) {
        // Same intent as the private overload, but the uid for another package is packageName, a
        // separator and param, with no segment from our own package. Param is appended even when
        // empty, and string concatenation turns a null param into the text "null".
        if (needCheckInstalled && !DeviceUtils.isNetworkConnected(context)) {
            return null;
        }
        String uid = "";
        if (TextUtils.isEmpty(packageName) || TextUtils.equals(packageName, context.getPackageName())) {
            uid = context.getPackageName();
        } else {
            uid = packageName + Decoder.decode(new byte[]{}, "") + param;
        }
        Uri url = Uri.parse(schemePrefix + uid);
        Intent intent = new Intent(Decoder.decode(new byte[]{}, ""), url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo info : list) {
            if (TextUtils.equals(info.activityInfo.applicationInfo.packageName, preferredHandlerPackage)) {
                intent.setComponent(new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name));
                break;
            }
        }

        return intent;
    }

    public static void launchTarget(Activity activity, String packageName, String param) {
        try {
            // Calls the private overload with the connectivity check on, so when offline nothing
            // is started. Failures from startActivity, such as no activity handling the URI, are
            // printed and swallowed.
            Intent intent = buildIntent(activity, packageName, true, param);
            if (intent == null) {
                return;
            }
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openUrl(Activity activity, String url) {
        try {
            // Skips a missing or finishing activity, since starting from one cannot show anything
            // to the user.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            Uri uri = Uri.parse(url);
            // The action string is decoded, and the system picks the handler for the URI.
            // Exceptions are printed rather than thrown.
            Intent it = new Intent(Decoder.decode(new byte[]{}, ""),
                    uri);
            activity.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openWithFallback(Activity activity, String packageName, String param) {
        try {
            // Calls the public overload with the check off. If it returns null, the else branch
            // opens a URI built from a decoded prefix, packageName, a decoded separator and param
            // instead.
            Intent intent = buildIntent(activity, packageName, param, false);
            if (intent != null) {
                activity.startActivity(intent);
            } else {
                Uri uri = Uri.parse(Decoder.decode(new byte[]{}, "") + packageName + Decoder.decode(new byte[]{}, "") + param);
                Intent it = new Intent(Decoder.decode(new byte[]{}, ""),
                        uri);
                activity.startActivity(it);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the process name once found. A null or empty value is not treated as cached, so later
     * calls retry the lookup.
     */
    private static String cachedProcessName = null;

    /**
     * 通过进程文件或 ActivityManager 获取当前进程名,结果会缓存
     */
    public static String getProcessName(Context context) {
        // Lookup order is cache, then the per-pid file read, then ActivityManager's running
        // processes matched by pid. If nothing matches, the file result, possibly null or empty,
        // is returned.
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        cachedProcessName = readProcessNameFromFile(android.os.Process.myPid());

        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        try {
            int pid = android.os.Process.myPid();
            cachedProcessName = readProcessNameFromFile(pid);
            if (!TextUtils.isEmpty(cachedProcessName)) {
                return cachedProcessName;
            }
            // With no ActivityManager, the empty or null file result is returned as is.
            ActivityManager am = ((ActivityManager) context.getSystemService(Decoder.decode(new byte[]{}, "")));
            if (am == null) {
                return cachedProcessName;
            }
            // getRunningAppProcesses can return null. The loop would then throw, and the catch
            // leaves the cached value unchanged.
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses)
                if (info.pid == pid) {
                    cachedProcessName = info.processName;
                    break;
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedProcessName;
    }

    /**
     * Opens a path built from a decoded prefix, the pid and a decoded suffix, and returns its
     * first line trimmed. Any failure returns null, and the reader is closed in finally.
     */
    private static String readProcessNameFromFile(final int pid) {
        BufferedReader mReader = null;
        try {
            mReader = new BufferedReader(new FileReader(Decoder.decode(new byte[]{}, "") + pid + Decoder.decode(new byte[]{}, "")));
            String process = mReader.readLine();
            if (!TextUtils.isEmpty(process)) {
                process = process.trim();
            }
            return process;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (mReader != null)
                    mReader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 判断是否为主进程
     */
    public static boolean isMainProcess(Context context) {
        // 获取当前进程名
        String processName = getProcessName(context);

        // 获取主进程名
        String mainProcessName = context.getPackageName();

        // 进程名与包名相同即为主进程
        if (TextUtils.equals(mainProcessName, processName)) {
            // If getProcessName cannot find a name, the comparison with the package name fails and
            // the process is reported as not main.
            return true;
        }

        // 其他情况，返回false
        return false;
    }

}
