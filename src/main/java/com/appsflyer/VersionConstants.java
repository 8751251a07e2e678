/*
 * Fixes a minimum code of 1 and one tag string set at load.
 */
package com.appsflyer;

import decoder.StringDecoder;

/**
 * 版本号常量。
 */
public class VersionConstants {
    public static final int MIN_CODE = 1;
    public static final String VERSION_TAG = StringDecoder.decode(new byte[]{}, "");
}
