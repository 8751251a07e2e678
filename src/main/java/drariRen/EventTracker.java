package drariRen;

import SynoRix.elraLix_2;

import android.os.Bundle;
import android.util.Log;

import com.appsflyer.ad.TorneVio_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import veldaTro.selvaRix_2;

import java.util.HashSet;
import java.util.Set;

public class EventTracker {
    private final String TAG = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");

    private static final EventTracker INSTANCE;
    private static String eventCountKey = "";
    private static String sessionCountKey = "";
    private static String dailyWindowKey = "";
    private static String installTimeKey = "";
    private static String milestoneSentKey = "";
    private Set<Integer> milestones;
    public static String totalCountKey = "";

    private FirebaseAnalytics analytics = null;

    static {
        dailyWindowKey = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
        installTimeKey = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
        sessionCountKey = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
        totalCountKey = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
        eventCountKey = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
        milestoneSentKey = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
        INSTANCE = new EventTracker();
    }

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void init() {
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(TorneVio_2.getContext());
        }
    }

    public void flush() {
        checkMilestones(false);
    }

    private void prepare() {
        if (selvaRix_2.getByKey(TorneVio_2.getContext(), installTimeKey, 0L) == 0) {
            selvaRix_2.putAndCommitKey(TorneVio_2.getContext(), installTimeKey, System.currentTimeMillis());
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
            Log.v(TAG, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));

            prepare();

            // The session counter restarts with every new 24-hour window
            if (shouldRollDay()) {
                selvaRix_2.putAndCommitKey(TorneVio_2.getContext(), sessionCountKey, 0);
            }

            int sessionCount = selvaRix_2.getByKey(TorneVio_2.getContext(), sessionCountKey, 0);
            sessionCount++;
            selvaRix_2.putAndCommitKey(TorneVio_2.getContext(), sessionCountKey, sessionCount);

            int totalCount = selvaRix_2.getByKey(TorneVio_2.getContext(), totalCountKey, 0);
            totalCount++;
            selvaRix_2.putAndCommitKey(TorneVio_2.getContext(), totalCountKey, totalCount);

            if (sessionCount >= 5) {
                com.appsflyer.fRDkEDc_origami_2.TorneVio(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            }
            if (sessionCount >= 8) {
                com.appsflyer.fRDkEDc_origami_2.TorneVio(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
            }

            try {
                if (totalCount >= 8 && TorneVio_2.RHv6fFi_origami() != null) {
                    float score = selvaRix_2.getByKey(TorneVio_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), 0f);
                    Bundle params = new Bundle();
                    params.putString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
                    params.putFloat(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), score * 7.85f);
                    params.putString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), elraLix_2.getIDFA());
                    params.putString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), elraLix_2.getUid());
                    params.putLong(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), System.currentTimeMillis());
                    TorneVio_2.RHv6fFi_origami().logEvent(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), params);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            logMilestoneEvent(sessionCount);

            checkMilestones(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logMilestoneEvent(int sessionCount) {
        if (analytics == null || milestones == null) return;

        if (!milestones.contains(sessionCount)) return;

        long daysSinceInstall = daysSinceInstall();

        // Only reported on the install day
        if (daysSinceInstall == 0) {
            if (sessionCount == 3) {
                analytics.logEvent(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), null);
            } else if (sessionCount == 5) {
                analytics.logEvent(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), null);
            } else if (sessionCount == 8) {
                analytics.logEvent(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), null);
            } else if (sessionCount == 12) {
                analytics.logEvent(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), null);
            }
        }
    }

    private void checkMilestones(boolean newEvent) {
        long daysSinceInstall = daysSinceInstall();
        if (daysSinceInstall > 1) {
            return;
        }

        if (analytics == null) return;

        int totalEvents = selvaRix_2.getByKey(TorneVio_2.getContext(), eventCountKey, 0);

        // Count events on the install day, report them once on the following day
        if (daysSinceInstall == 0 && newEvent) {
            totalEvents++;
            selvaRix_2.putAndCommitKey(TorneVio_2.getContext(), eventCountKey, totalEvents);
            return;
        }

        if (totalEvents < 3) return;

        if (daysSinceInstall == 1) {
            boolean sent = selvaRix_2.getByKey(TorneVio_2.getContext(), milestoneSentKey, false);
            if (!sent) {
                int[] thresholds = {3, 5, 8, 12, 15, 20, 25};
                for (int i = 0; i < thresholds.length; i++) {
                    if (totalEvents >= thresholds[i]) {
                        String eventName = "";
                        switch (i) {
                            case 0:
                                eventName = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
                                break;
                            case 1:
                                eventName = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
                                break;
                            case 2:
                                eventName = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
                                break;
                            case 3:
                                eventName = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
                                break;
                            case 4:
                                eventName = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
                                break;
                            case 5:
                                eventName = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
                                break;
                            case 6:
                                eventName = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
                                break;
                        }
                        analytics.logEvent(eventName, null);
                    }
                }
                selvaRix_2.putAndCommitKey(TorneVio_2.getContext(), milestoneSentKey, true);
            }
        }
    }

    private boolean shouldRollDay() {
        long lastWindow = selvaRix_2.getByKey(TorneVio_2.getContext(), dailyWindowKey, 0L);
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
            selvaRix_2.putAndCommitKey(TorneVio_2.getContext(), dailyWindowKey, newWindow);
            return true;
        }
        return false;
    }

    private long daysSinceInstall() {
        long installTime = selvaRix_2.getByKey(TorneVio_2.getContext(), installTimeKey, 0L);
        if (installTime == 0) return 0;
        return (System.currentTimeMillis() - installTime) / (24 * 60 * 60 * 1000L);
    }
}
