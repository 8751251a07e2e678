/*
 * Decides whether an ad under one key may be shown now, using a show count kept in app storage
 * under that key and a minimum gap between shows that is held only in memory. Callers set the
 * limits, ask canShowAd before showing, call addShowCount after each show, and call onNewDay to
 * zero the count.
 */
package elraLix;

import android.content.Context;
import android.util.Log;

public class ShowLimiter {
    private final String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{},"");
    private static String keyPrefix = fRDkEDc_origami.Decoder.decode(new byte[]{},"");
    /**
     * A value of zero or below turns the count limit off, so the default of -1 never limits.
     */
    private int dailyMax = -1;
    /**
     * Given in seconds and multiplied by 1000 in isLimited; zero or below turns the gap limit off.
     */
    private long timeInterval = -1;
    private Context context;
    private String key = "";
    private int showCount = 0;
    /**
     * Not persisted and starts at 0, so the first check after construction is never gap-limited,
     * because now minus 0 far exceeds any interval.
     */
    private long lastShowTime = 0;

    public ShowLimiter(Context context, String key) {
        this.context = context;
        this.key = key;
        // Restores the count saved earlier under the same prefix plus key, with 0 when nothing is
        // stored.
        showCount = veldaTro.AppUtils.getByKey(context, getStorageKey(), 0);
    }

    private String getStorageKey() {
        return keyPrefix + key;
    }

    private void saveCount() {
        veldaTro.AppUtils.putAndCommitKey(context, getStorageKey(), showCount);
    }

    private boolean isLimited() {
        long now = System.currentTimeMillis();
        // Example: with an interval of 30 and the last show 10 s ago, 10000 <= 30000 makes the
        // check limited; at 31 s it is not.
        boolean timeLimited = (timeInterval > 0) && (now - lastShowTime <= timeInterval * 1000L);
        boolean countLimited = (dailyMax > 0) && (showCount >= dailyMax);
        boolean limited = timeLimited || countLimited;
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{},"") + key + fRDkEDc_origami.Decoder.decode(new byte[]{},"") + limited +
                fRDkEDc_origami.Decoder.decode(new byte[]{},"") + (now - lastShowTime) + fRDkEDc_origami.Decoder.decode(new byte[]{},"") + timeInterval +
                fRDkEDc_origami.Decoder.decode(new byte[]{},"") + showCount + fRDkEDc_origami.Decoder.decode(new byte[]{},"") + dailyMax);
        return limited;
    }

    /**
     * new day
     */
    public void onNewDay() {
        // Saves the count at once, so a new limiter with the same key also starts from zero.
        showCount = 0;
        saveCount();
    }

    public void setConfigDailyMax(int dailyMax) {
        this.dailyMax = dailyMax;
    }

    public void setConfigTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    /**
     * Both the count and the time update here, so each show must be reported for either limit to
     * take effect.
     */
    public void addShowCount() {
        showCount++;
        lastShowTime = System.currentTimeMillis();
        saveCount();
    }

    public boolean canShowAd() {
        return !isLimited();
    }
}
