package com.appsflyer;

/**
 * Base addresses of the game's socket server.
 */
public class zalvotix_2 {
    public static final String[] s9ncCzI_origami = {fRDkEDc_origami.Decoder.decode(new byte[]{}, "")};
}
