/*
 * Turns revenue amounts that arrive as JSON into Facebook app events and keeps running totals in
 * persistent key-value storage through AppUtils. onRevenueJson filters and parses the input and
 * hands positive amounts to addRevenue. addRevenue logs each amount at once and updates a lifetime
 * total and three cumulative windows measured from a first-seen timestamp. After a window has
 * closed, it logs that window's total once, guarded by a stored sent flag. init sets the debug
 * flag, and all other state lives in storage under the keys resolved in the static block.
 */
package QuaveZa;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import com.appsflyer.AppState;
import com.appsflyer.elraLix_2;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import veldaTro.AppUtils;

import org.json.JSONObject;

public class RevenueTracker {

	/**
	 * Created on the first getInstance call and shared afterwards, so every caller uses the same
	 * debug flag.
	 */
	private static RevenueTracker instance = null;
	private final String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
	/**
	 * Stays false until init runs, so the verbose per-amount logging in addRevenue is off before
	 * that call.
	 */
	private boolean debugEnabled = false;

	private RevenueTracker() {
	}

	public static RevenueTracker getInstance() {
		if (instance == null) {
			instance = new RevenueTracker();
		}
		return instance;
	}

	/**
	 * Storage keys for the start timestamp, the three window totals, their sent flags and the
	 * lifetime total, each resolved once when the class loads.
	 */
	private static String startTimeKey = "";
	private static String revenue1Key = "";
	private static String revenue2Key = "";
	private static String revenue3Key = "";
	private static String sent1Key = "";
	private static String sent2Key = "";
	private static String sent3Key = "";
	public static String totalRevenueKey = "";

	static {
		startTimeKey = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
		revenue1Key = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
		revenue2Key = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
		revenue3Key = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
		sent1Key = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
		sent2Key = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
		sent3Key = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
		totalRevenueKey = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
	}

	public void init() {
		// Reads the debuggable bit from the application flags and, when set, turns on the SDK's
		// app-event logging.
		debugEnabled = (AppState.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
		if (debugEnabled) {
			Log.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
			FacebookSdk.setIsDebugEnabled(true);
			FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
		}
	}

	public void onRevenueJson(final String json) {
		try {
			// Returns without recording anything when the feature switch is off or no logger
			// exists, so logEvent can always use the logger.
			if (!elraLix_2.isFacebookRevenueEventsEnabled()) return;
			if (AppState.getFacebookLogger() == null) {
				Log.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
				return;
			}
			// Malformed JSON or a missing field throws here and lands in the catch, so nothing is
			// stored.
			double revenue = new JSONObject(json).getDouble(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
			Log.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + revenue);
			// Zero, negative and NaN amounts are ignored because the comparison is false for each
			// of them.
			if (revenue > 0) {
				addRevenue((float) revenue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void addRevenue(float revenue) {
		if (debugEnabled) Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + revenue);

		logEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), revenue);

		String countKey = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

		// The count read here is never written in this class; with its default of 0, every amount
		// is added to the total.
		int count = AppUtils.getByKey(AppState.getContext(), countKey, 0);

		if (count <= 8) {
			float revenueTotal = AppUtils.getByKey(AppState.getContext(), totalRevenueKey, 0f);
			revenueTotal += revenue;
			AppUtils.putAndCommitKey(AppState.getContext(), totalRevenueKey, revenueTotal);
		}

		// The windows overlap: window 1 covers hours 0-23, window 2 covers hours 0-47 and window 3
		// covers hours 0-71. For example, with 2.0 at hour 5 and 1.0 at hour 30, the totals become
		// 2.0, 3.0 and 3.0, and the hour-30 call logs the window-1 total of 2.0.
		if (hoursSinceStart() < 24) {
			float revenueDay1 = AppUtils.getByKey(AppState.getContext(), revenue1Key, 0f);
			revenueDay1 += revenue;
			AppUtils.putAndCommitKey(AppState.getContext(), revenue1Key, revenueDay1);

			float revenueDay2 = AppUtils.getByKey(AppState.getContext(), revenue2Key, 0f);
			revenueDay2 += revenue;
			AppUtils.putAndCommitKey(AppState.getContext(), revenue2Key, revenueDay2);

			float revenueDay3 = AppUtils.getByKey(AppState.getContext(), revenue3Key, 0f);
			revenueDay3 += revenue;
			AppUtils.putAndCommitKey(AppState.getContext(), revenue3Key, revenueDay3);

		} else if (hoursSinceStart() < 48) {
			float revenueDay2 = AppUtils.getByKey(AppState.getContext(), revenue2Key, 0f);
			revenueDay2 += revenue;
			AppUtils.putAndCommitKey(AppState.getContext(), revenue2Key, revenueDay2);

			float revenueDay3 = AppUtils.getByKey(AppState.getContext(), revenue3Key, 0f);
			revenueDay3 += revenue;
			AppUtils.putAndCommitKey(AppState.getContext(), revenue3Key, revenueDay3);

			// A closed window's total is reported only when a later amount arrives; the flag is
			// stored before the event is logged, so it is never reported twice.
			boolean doRevenueDay1 = AppUtils.getByKey(AppState.getContext(), sent1Key, false);

			if (!doRevenueDay1) {
				float revenueDay1 = AppUtils.getByKey(AppState.getContext(), revenue1Key, 0f);

				AppUtils.putAndCommitKey(AppState.getContext(), sent1Key, true);


				logEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), revenueDay1);
			}

		} else if (hoursSinceStart() < 72) {
			float revenueDay3 = AppUtils.getByKey(AppState.getContext(), revenue3Key, 0f);
			revenueDay3 += revenue;
			AppUtils.putAndCommitKey(AppState.getContext(), revenue3Key, revenueDay3);

			boolean doRevenueDay1 = AppUtils.getByKey(AppState.getContext(), sent1Key, false);

			if (!doRevenueDay1) {
				float revenueDay1 = AppUtils.getByKey(AppState.getContext(), revenue1Key, 0f);
				AppUtils.putAndCommitKey(AppState.getContext(), sent1Key, true);

				logEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), revenueDay1);
			}

			boolean doRevenueDay2 = AppUtils.getByKey(AppState.getContext(), sent2Key, false);

			if (!doRevenueDay2) {
				float revenueDay2 = AppUtils.getByKey(AppState.getContext(), revenue2Key, 0f);

				AppUtils.putAndCommitKey(AppState.getContext(), sent2Key, true);

				logEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), revenueDay2);
			}

		} else {
			// After hour 72 nothing more is accumulated, and any window not yet reported is logged
			// once; in the example above, that is 3.0 for both window 2 and window 3.
			boolean doRevenueDay1 = AppUtils.getByKey(AppState.getContext(), sent1Key, false);

			if (!doRevenueDay1) {
				float revenueDay1 = AppUtils.getByKey(AppState.getContext(), revenue1Key, 0f);
				AppUtils.putAndCommitKey(AppState.getContext(), sent1Key, true);

				logEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), revenueDay1);
			}

			boolean doRevenueDay2 = AppUtils.getByKey(AppState.getContext(), sent2Key, false);

			if (!doRevenueDay2) {
				float revenueDay2 = AppUtils.getByKey(AppState.getContext(), revenue2Key, 0f);
				AppUtils.putAndCommitKey(AppState.getContext(), sent2Key, true);

				logEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), revenueDay2);
			}

			boolean doRevenueDay3 = AppUtils.getByKey(AppState.getContext(), sent3Key, false);

			if (!doRevenueDay3) {
				float revenueDay3 = AppUtils.getByKey(AppState.getContext(), revenue3Key, 0f);
				AppUtils.putAndCommitKey(AppState.getContext(), sent3Key, true);

				logEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), revenueDay3);
			}
		}

	}

	/**
	 * Builds a bundle of fixed parameters and sends the amount scaled by 7.85f as the value to
	 * sum, so 2.0 is sent as 15.7.
	 */
	private void logEvent(String eventName, float revenue) {
		Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + eventName + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + revenue);
		Bundle parameters = new Bundle();
		parameters.putString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
		parameters.putInt(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 1);
		parameters.putString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
		parameters.putString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));

		// Two specific event names, matched case-insensitively, each get one extra integer
		// parameter.
		if (fRDkEDc_origami.Decoder.decode(new byte[]{}, "").equalsIgnoreCase(eventName)) {
			parameters.putInt(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 1);
		} else if (fRDkEDc_origami.Decoder.decode(new byte[]{}, "").equalsIgnoreCase(eventName)) {
			parameters.putInt(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 1);
		}
		AppState.getFacebookLogger().logEvent(eventName, revenue * 7.85f, parameters);

	}

	/**
	 * Both times are cut to whole hours since the epoch before subtracting, so a start at 10:59
	 * and a call at 11:01 count as one hour apart.
	 */
	private int hoursSinceStart() {
		long startTime = AppUtils.getByKey(AppState.getContext(), startTimeKey, 0L);
		long now = System.currentTimeMillis();
		int toHours = (int) (now / (60 * 60 * 1000));
		int startHours = (int) ((startTime) / (60 * 60 * 1000));

		// On the first call the current time is stored as the start and the result is 0, so the
		// first amount falls in every window.
		if (startTime == 0L) {
			Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
			AppUtils.putAndCommitKey(AppState.getContext(), startTimeKey, now);
			startHours = toHours;
		}
		return toHours - startHours;
	}
}
