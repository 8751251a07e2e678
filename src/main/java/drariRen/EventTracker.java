/*
 * Counts app sessions and reports count-based milestone events to analytics services, keeping
 * every counter and timestamp as values stored through AppUtils under keys decoded when the class
 * loads. track is the main path: prepare records the install time and builds the milestone set,
 * the rolling 24-hour window may reset the session count, both counters are incremented, and
 * threshold events go to AdjustTracker, the Facebook logger and FirebaseAnalytics. Install-day
 * events are tallied by checkMilestones and reported as one batch on the following day, either by
 * the next track call or by flush. A single shared instance holds the lazily created analytics
 * handle and milestone set.
 */
package drariRen;

import SynoRix.AdsTracker;

import android.os.Bundle;
import android.util.Log;

import com.appsflyer.AppState;
import com.google.firebase.analytics.FirebaseAnalytics;

import veldaTro.AppUtils;

import java.util.HashSet;
import java.util.Set;

public class EventTracker {
    private final String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    /**
     * Built at the end of the static block, after every key is assigned; the private constructor
     * keeps other classes from creating instances.
     */
    private static final EventTracker INSTANCE;
    private static String eventCountKey = "";
    private static String sessionCountKey = "";
    private static String dailyWindowKey = "";
    private static String installTimeKey = "";
    private static String milestoneSentKey = "";
    /**
     * Stays null until prepare fills it, and logMilestoneEvent returns early while it is null.
     */
    private Set<Integer> milestones;
    public static String totalCountKey = "";

    /**
     * Stays null until init runs; checkMilestones and logMilestoneEvent log nothing while it is
     * null.
     */
    private FirebaseAnalytics analytics = null;

    static {
        dailyWindowKey = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        installTimeKey = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        sessionCountKey = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        totalCountKey = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        eventCountKey = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        milestoneSentKey = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        INSTANCE = new EventTracker();
    }

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Repeated calls are harmless because the handle is created only while it is still null.
     */
    public void init() {
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(AppState.getContext());
        }
    }

    /**
     * Runs the milestone check without counting a new event, so on the day after install it can
     * send the pending batch.
     */
    public void flush() {
        checkMilestones(false);
    }

    /**
     * A stored install time of 0 counts as unset, so the first call writes the current time and
     * later calls leave it alone; daysSinceInstall depends on this value.
     */
    private void prepare() {
        if (AppUtils.getByKey(AppState.getContext(), installTimeKey, 0L) == 0) {
            AppUtils.putAndCommitKey(AppState.getContext(), installTimeKey, System.currentTimeMillis());
        }
        if (milestones == null) {
            milestones = new HashSet<>();
            milestones.add(3);
            milestones.add(5);
            milestones.add(8);
            milestones.add(12);
        }

        init();
    }

    public void track() {
        try {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));

            prepare();

            // The session counter restarts with every new 24-hour window
            if (shouldRollDay()) {
                AppUtils.putAndCommitKey(AppState.getContext(), sessionCountKey, 0);
            }

            // Read after the possible reset, so the first call in a new window yields 1.
            int sessionCount = AppUtils.getByKey(AppState.getContext(), sessionCountKey, 0);
            sessionCount++;
            AppUtils.putAndCommitKey(AppState.getContext(), sessionCountKey, sessionCount);

            int totalCount = AppUtils.getByKey(AppState.getContext(), totalCountKey, 0);
            totalCount++;
            AppUtils.putAndCommitKey(AppState.getContext(), totalCountKey, totalCount);

            // These checks use >=, so once the window count reaches 5 (or 8), each further track
            // call in that window sends the event again: counts 5, 6 and 7 each send the first
            // one.
            if (sessionCount >= 5) {
                com.appsflyer.AdjustTracker.trackEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            }
            if (sessionCount >= 8) {
                com.appsflyer.AdjustTracker.trackEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            }

            // Its own try block means a failure while building or sending the Facebook event does
            // not skip the milestone steps below.
            try {
                if (totalCount >= 8 && AppState.getFacebookLogger() != null) {
                    // The stored float is read with a default of 0, so an unset value still sends
                    // 0 after scaling by 7.85.
                    float score = AppUtils.getByKey(AppState.getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 0f);
                    Bundle params = new Bundle();
                    params.putString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                    params.putFloat(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), score * 7.85f);
                    params.putString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), AdsTracker.getIDFA());
                    params.putString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), AdsTracker.getUid());
                    params.putLong(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), System.currentTimeMillis());
                    AppState.getFacebookLogger().logEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), params);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Passes the per-window session count, so an exact match with 3, 5, 8 or 12 can happen
            // once in each window.
            logMilestoneEvent(sessionCount);

            // Passing true marks a new event: on the install day it is counted, and on the next
            // day it triggers the pending batch.
            checkMilestones(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs one Firebase event for an exact milestone count; counts outside the set, or a missing
     * analytics handle or set, log nothing.
     */
    private void logMilestoneEvent(int sessionCount) {
        if (analytics == null || milestones == null) return;

        if (!milestones.contains(sessionCount)) return;

        long daysSinceInstall = daysSinceInstall();

        // Only reported on the install day
        if (daysSinceInstall == 0) {
            if (sessionCount == 3) {
                analytics.logEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), null);
            } else if (sessionCount == 5) {
                analytics.logEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), null);
            } else if (sessionCount == 8) {
                analytics.logEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), null);
            } else if (sessionCount == 12) {
                analytics.logEvent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), null);
            }
        }
    }

    private void checkMilestones(boolean newEvent) {
        long daysSinceInstall = daysSinceInstall();
        // Only the install day (0) and the day after (1) do anything; from day 2 on, the stored
        // count is never reported.
        if (daysSinceInstall > 1) {
            return;
        }

        if (analytics == null) return;

        int totalEvents = AppUtils.getByKey(AppState.getContext(), eventCountKey, 0);

        // Count events on the install day, report them once on the following day
        if (daysSinceInstall == 0 && newEvent) {
            totalEvents++;
            AppUtils.putAndCommitKey(AppState.getContext(), eventCountKey, totalEvents);
            return;
        }

        // Fewer than 3 events meet no threshold; a flush on the install day also sends nothing,
        // because day 0 without a new event fails the day-1 check below.
        if (totalEvents < 3) return;

        if (daysSinceInstall == 1) {
            boolean sent = AppUtils.getByKey(AppState.getContext(), milestoneSentKey, false);
            if (!sent) {
                // Every threshold that is met gets logged, not just the highest: 9 events send the
                // first three names (for 3, 5 and 8).
                int[] thresholds = {3, 5, 8, 12, 15, 20, 25};
                for (int i = 0; i < thresholds.length; i++) {
                    if (totalEvents >= thresholds[i]) {
                        String eventName = "";
                        switch (i) {
                            case 0:
                                eventName = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
                                break;
                            case 1:
                                eventName = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
                                break;
                            case 2:
                                eventName = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
                                break;
                            case 3:
                                eventName = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
                                break;
                            case 4:
                                eventName = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
                                break;
                            case 5:
                                eventName = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
                                break;
                            case 6:
                                eventName = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
                                break;
                        }
                        analytics.logEvent(eventName, null);
                    }
                }
                // Set after the loop so the batch goes out once; later calls on day 1 skip it.
                AppUtils.putAndCommitKey(AppState.getContext(), milestoneSentKey, true);
            }
        }
    }

    /**
     * Compares whole hours since the epoch; an unset window (0) always gives a diff of 24 or more,
     * so the first call starts the window at the current time and returns true.
     */
    private boolean shouldRollDay() {
        long lastWindow = AppUtils.getByKey(AppState.getContext(), dailyWindowKey, 0L);
        long now = System.currentTimeMillis();
        int lastHrs = (int) (lastWindow / (1000 * 60 * 60));
        int nowHrs = (int) (now / (1000 * 60 * 60));
        int diff = nowHrs - lastHrs;

        if (diff >= 24) {
            // Advance by whole days so the window keeps its original start hour
            long newWindow = lastWindow + ((diff / 24) * 24 * 60 * 60 * 1000L);
            if (lastWindow == 0) {
                newWindow = now;
            }
            AppUtils.putAndCommitKey(AppState.getContext(), dailyWindowKey, newWindow);
            return true;
        }
        return false;
    }

    private long daysSinceInstall() {
        long installTime = AppUtils.getByKey(AppState.getContext(), installTimeKey, 0L);
        if (installTime == 0) return 0;
        // Integer division gives whole elapsed days, so 36 hours after install returns 1; an unset
        // install time counts as day 0.
        return (System.currentTimeMillis() - installTime) / (24 * 60 * 60 * 1000L);
    }
}
