package SynoRix;

/** The tracker key (kept in the preferences) and the choice of the event engine. */
class SdkConfig {

    static String loadKey() {
        return AppUtils.getByKey(ContextHolder.getContext(), Strings.Decoder.decode(new byte[]{}, ""), "");
    }

    static void storeKey(String key) {
        AppUtils.putAndCommitKey(ContextHolder.getContext(), Strings.Decoder.decode(new byte[]{}, ""), key);
    }

    static boolean useAfEngine() {
        return true;
    }
}
