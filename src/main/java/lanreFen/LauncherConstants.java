/*
 * Holds string keys for launch and connection stages, running from app start through frame socket
 * connection and login to game start, plus EMPTY and STEP. Each value is produced by
 * Decoder.decode once, when the class is first initialised. Every later read returns that same
 * String without decoding again.
 */
package lanreFen;

import fRDkEDc_origami.Decoder;

public class LauncherConstants
{
    /**
     * No constant refers to another, so reordering or adding constants leaves the existing values
     * unchanged.
     */
    public static final String APP_START = Decoder.decode(new byte[]{},
                                                          "");
    public static final String FRAME_START = Decoder.decode(new byte[]{},
                                                            "");
    public static final String FRAME_SOCKET_START = Decoder.decode(new byte[]{},
                                                                   "");
    public static final String FRAME_SOCKET_CONNECTED = Decoder.decode(new byte[]{},
                                                                       "");
    public static final String FRAME_LOGIN_START = Decoder.decode(new byte[]{},
                                                                  "");
    public static final String FRAME_LOGIN_SUCCEED = Decoder.decode(new byte[]{},
                                                                    "");
    public static final String APP_GAME_START = Decoder.decode(new byte[]{},
                                                               "");
    public static final String EMPTY = Decoder.decode(new byte[]{},
                                                      "");
    public static final String STEP = Decoder.decode(new byte[]{},
                                                     "");
}
