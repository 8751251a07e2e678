/*
 * Wrappers over the system Vibrator. They do nothing when the device has no vibrator, and they
 * choose VibrationEffect on API 26 and later or the older long-based calls below that.
 */
package veldaTro;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;

/**
 * Vibration: one shot with amplitude, a waveform with a repeat index, cancel.
 */
public class VibrationUtils {

    private static Vibrator getVibrator(Context context) {
        return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public static void vibrate(Context context, int time, int amplitude) {
        Vibrator vibrator = getVibrator(context);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            // The amplitude applies only here; below API 26 it is ignored. createOneShot accepts 1
            // to 255 or the default-amplitude constant.
            vibrator.vibrate(VibrationEffect.createOneShot(time, amplitude));
        } else {
            vibrator.vibrate(time);
        }
    }

    // pattern: timings in ms separated by commas, e.g. "0,100,50,100"
    public static void vibrateWaveform(Context context, String pattern, int repeat) {
        Vibrator vibrator = getVibrator(context);
        if (vibrator == null || !vibrator.hasVibrator() || TextUtils.isEmpty(pattern)) {
            return;
        }
        // Example: "0,100,50,100" becomes [0, 100, 50, 100]. A non-numeric part throws
        // NumberFormatException, which is not caught.
        String[] parts = pattern.split(",");
        long[] timings = new long[parts.length];
        for (int i = 0; i < parts.length; i++) {
            timings[i] = Long.parseLong(parts[i].trim());
        }
        if (Build.VERSION.SDK_INT >= 26) {
            // A repeat of -1 plays the pattern once. Otherwise it is the index to loop from, so 1
            // repeats 100, 50, 100 until cancel.
            vibrator.vibrate(VibrationEffect.createWaveform(timings, repeat));
        } else {
            vibrator.vibrate(timings, repeat);
        }
    }

    public static void cancel(Context context) {
        Vibrator vibrator = getVibrator(context);
        if (vibrator != null) {
            // Stops any one-shot or looping vibration started above.
            vibrator.cancel();
        }
    }
}
