/*
 * Holds one public tag string, set from StringDecoder.decode at class load.
 */
package com.appsflyer;

import decoder.StringDecoder;

public class ProductConstants {
    public static final String SDK_VERSION_TAG = StringDecoder.decode(new byte[]{}, "");
}
