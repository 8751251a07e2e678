/*
 * Holds one public tag string, set from StringDecoder.decode at class load.
 */
package com.appsflyer;

import decoder.StringDecoder;

public class ApiConstants {
    public static final String BASE_TAG = StringDecoder.decode(new byte[]{}, "");
}
