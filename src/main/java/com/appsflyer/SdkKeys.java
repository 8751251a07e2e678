/*
 * Gathers the SDK's string keys as public static final fields, each assigned from
 * StringDecoder.decode while the class initialises. Every key is therefore fixed once for the life
 * of the class and shared by all callers, and touching any one field loads the class and evaluates
 * every key.
 */
package com.appsflyer;

import decoder.StringDecoder;

/**
 * sdk key常量。
 *
 */
public class SdkKeys {
    /**
     * 路径权重key。
     */
    public static final String URLS_WEIGHT_KEY = StringDecoder.decode(new byte[]{}, "");
    /**
     * These run in declaration order during static initialisation, so a failure in any decode call
     * leaves the whole class unusable.
     */
    public static final String IDFA_KEY = StringDecoder.decode(new byte[]{}, "");
    public static final String FILE_CONF_KEY = StringDecoder.decode(new byte[]{}, "");
    public static final String IAP_CONSUMED_ORDER_SET_KEY = StringDecoder.decode(new byte[]{}, "");
    public static final String GAME_SETTINGS_KEY = StringDecoder.decode(new byte[]{}, "");
    public static final String MSG_IAP_VERIFY_TOKEN_KEY = StringDecoder.decode(new byte[]{}, "");
    public static final String MSG_IAP_VERIFY_TOKEN_MM2_KEY = StringDecoder.decode(new byte[]{}, "");
    public static final String USER_STUFF_TURN_KEY = StringDecoder.decode(new byte[]{}, "");
    public static final String EMPTY_KEY = StringDecoder.decode(new byte[]{}, "");
    public static final String IP_COUNTRY_KEY = StringDecoder.decode(new byte[]{}, "");
    public static final String MM2_FILE_CONF_KEY = StringDecoder.decode(new byte[]{}, "");
    public static final String FIRST_LAUNCHER = StringDecoder.decode(new byte[]{}, "");
    public static final String APP_LAUNCH_TIME_KEY = StringDecoder.decode(new byte[]{}, "");
    /**
     * 应用安装来源key。
     */
    public static final String INSTALL_REFERRER_KEY = StringDecoder.decode(new byte[]{}, "");
    /**
     * app sdk配置。
     */
    public static final String APP_SDK_CONFIG_KEY = StringDecoder.decode(new byte[]{}, "");
}
