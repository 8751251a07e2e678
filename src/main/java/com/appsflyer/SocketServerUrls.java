package com.appsflyer;

/**
 * Base addresses of the game's socket server.
 */
public class SocketServerUrls {
    /**
     * The address list is built from a single decoded string.
     */
    public static final String[] BASE_URLS = {fRDkEDc_origami.Decoder.decode(new byte[]{}, "")};
}
