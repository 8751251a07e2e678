/*
 * Holds one string constant, decoded once when the class is initialized.
 */
package com.appsflyer;

public class ConstantsTwo {
    public static final String VALUE = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
}
