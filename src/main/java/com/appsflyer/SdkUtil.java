/*
 * Keeps process-wide SDK parameters as static strings and offers boolean checks built on them. One
 * static block assigns every field from StringDecoder.decode when the class loads. The checks
 * compare these fields with each other, with the running app's package name, with the device API
 * level, or with strings decoded on each call.
 */
package com.appsflyer;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import decoder.StringDecoder;

/**
 * sdk参数。
 */
public class SdkUtil {
    public static final String BASE_URL_PREFIX;
    public static final String SUFFIX;
    /**
     * Non-final and public, so the static block replaces these literal defaults and any caller may
     * reassign them afterwards.
     */
    public static String productName = "";
    public static String trackingMode = "all";
    /**
     * 平台模式。
     */
    public static String platformMode = "off";
    public static final String TAG_PREFIX;
    public static String packageName = "";
    public static String hostName = "";
    public static String sdkVersion = "";
    public static String appVersion = "";
    private static String secretKey;
    public static String platformTarget = "";
    public static final String SERVER_PATH;
    public static final String STORE_NAME;

    // 所有参数在类加载时解码
    static {
        // Runs after the field initialisers in textual order, so these values replace literals
        // such as "all" and "off".
        productName = StringDecoder.decode(new byte[]{}, "");
        BASE_URL_PREFIX = StringDecoder.decode(new byte[]{}, "");
        packageName = StringDecoder.decode(new byte[]{}, "");
        hostName = StringDecoder.decode(new byte[]{}, "");
        SUFFIX = StringDecoder.decode(new byte[]{}, "");
        TAG_PREFIX = StringDecoder.decode(new byte[]{}, "");
        SERVER_PATH = StringDecoder.decode(new byte[]{}, "");
        appVersion = StringDecoder.decode(new byte[]{}, "");
        sdkVersion = StringDecoder.decode(new byte[]{}, "");
        trackingMode = StringDecoder.decode(new byte[]{}, "");
        platformTarget = StringDecoder.decode(new byte[]{}, "");
        platformMode = StringDecoder.decode(new byte[]{}, "");
        STORE_NAME = StringDecoder.decode(new byte[]{}, "");
        secretKey = StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * 是否为测试环境。
     *
     * @return 布尔值
     */
    public static boolean isTestEnvironment() {
        // Short-circuits, returning true as soon as productName or hostName contains one of the
        // three markers, which are decoded again on every call.
        return SdkUtil.productName.contains(StringDecoder.decode(new byte[]{}, "")) || SdkUtil.hostName.contains(StringDecoder.decode(new byte[]{}, "")) || SdkUtil.hostName.contains(StringDecoder.decode(new byte[]{}, ""));
    }
    /**
     * 包名是否一致。
     * @param context 上下文
     * @return 布尔值
     */
    public static boolean isSamePackage(Context context) {
        // TextUtils.equals treats two nulls as equal, and context must be non-null or
        // getPackageName throws.
        return TextUtils.equals(SdkUtil.packageName, context.getPackageName());
    }
    /**
     * 判断sdk版本是否一致。
     *
     * @return 布尔值
     */
    public static boolean isSdkVersionMatch() {
        // True only when sdkVersion and appVersion hold equal text or are both null.
        return TextUtils.equals(SdkUtil.sdkVersion, SdkUtil.appVersion);
    }
    /**
     * 是否跟踪所有数据。
     *
     * @return 布尔值
     */
    public static boolean isTrackingAll() {
        // Puts the decoded value first, so a null trackingMode gives false unless that value is
        // also null.
        return TextUtils.equals(StringDecoder.decode(new byte[]{}, ""), SdkUtil.trackingMode);
    }
    /**
     * 判断平台是否匹配。
     *
     * @return 平台匹配-true
     */
    public static boolean isPlatformMatch() {
        // 安卓21版本以下
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Below API 21 the result is false whatever platformMode holds.
            return false;
        }
        // 在平台匹配。
        return TextUtils.equals(SdkUtil.platformMode, SdkUtil.platformTarget);
    }
    /**
     * 构建标签。
     *
     * @return {@link String}
     */
    public static String getBuildTag() {
        // Decodes afresh on each call instead of caching the result.
        return StringDecoder.decode(new byte[]{}, "");
    }
    /**
     * 是否支持。
     *
     * @return 布尔值
     */
    public static boolean isSupported() {
        // Returns true unconditionally, whatever the device or configuration.
        return true;
    }
}
