/*
 * Static reporting configuration: decoded endpoint paths for event and message-id requests, plus
 * the current user id, which callers compare against a default id to tell whether a real user has
 * been set.
 */
package SynoRix;

import android.text.TextUtils;

public class ReportConfig {

    public static final int FLAG = 1;
    /**
     * Not final, so other code may replace the default id at runtime; isDefaultUid always compares
     * against the current value.
     */
    public static String defaultUid = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public static final String REPORT_EVENTS_PATH = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    public static final String MSGID_PATH = fRDkEDc_origami.Decoder.decode(new byte[]{}, ""); //获取msgid


    public static final String USER_MSGID_PATH = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");  //获取用户msgid
    public static final String USER_REPORT_PATH = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");        //用户事件上报

    public static final String EMPTY = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * TextUtils.equals also treats two nulls as equal, so passing null to setCurrentUid counts as
     * the default only when defaultUid is null too.
     */
    public static boolean isDefaultUid() {
        return TextUtils.equals(currentUid, defaultUid);
    }

    /**
     * Starts as "" and changes only through setCurrentUid, which stores its argument as given,
     * including null.
     */
    private static String currentUid = "";

    public static void setCurrentUid(String currentUid) {
        ReportConfig.currentUid = currentUid;
    }

    public static String getCurrentUid() {
        return currentUid;
    }
}
