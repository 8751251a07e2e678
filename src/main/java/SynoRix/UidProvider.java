/*
 * Reads user identifiers from stored preferences through the shared context; each getter returns
 * its default, an empty string or -1, when its key is absent.
 */
package SynoRix;

public class UidProvider {

    public static String getUid() {
        return AppUtils.getByKey(ContextHolder.getContext(), fRDkEDc_origami.Decoder.decode(new byte[] { }, ""), "");
    }

    public static long getUidLong() {
        return AppUtils.getByKey(ContextHolder.getContext(), fRDkEDc_origami.Decoder.decode(new byte[] { }, ""), -1L);
    }

    public static String getUidValue() {
        return AppUtils.getByKey(ContextHolder.getContext(), fRDkEDc_origami.Decoder.decode(new byte[] { }, ""), "");
    }

}
