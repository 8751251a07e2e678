/*
 * Counts the analytics events that two revenue trackers emit, through Firebase's recorded params
 * and Robolectric's shadow log. Both tests first turn the switches on through meta-data. The
 * second also marks the app debuggable and calls AppState.init instead of setContext.
 */
package CalbeRo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.appsflyer.AppState;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RevenueThresholdTest {

    // the switches read the manifest meta-data under their (hidden, empty) key
    private static ApplicationInfo switchesOn(Application app) {
        // Changes the shadow's own package info, so the package manager hands the changed
        // meta-data to the code under test.
        ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        // A fresh bundle drops any value a previous test left.
        info.metaData = new Bundle();
        info.metaData.putString("", "true");
        return info;
    }

    // Ad revenue reaches the Firebase thresholds.
    @Test
    public void revenueCrossingThresholdLogsThresholdEvents() {
        Application app = RuntimeEnvironment.getApplication();
        switchesOn(app);
        AppState.setContext(app);
        RevenueThresholdTracker tracker = RevenueThresholdTracker.getInstance();
        tracker.init();
        tracker.setThresholds("{\"\":0.05}");
        // The list grows as events are logged, so the size difference around each call gives that
        // call's event count.
        List<Bundle> logged = FirebaseAnalytics.getInstance(app).getLoggedParams();

        // below the threshold: the raw revenue event, the pending-sum event and the weighted event only
        int before = logged.size();
        // Writes 0 under the tracker's stored key before each call, so both revenues start from
        // the same stored state.
        veldaTro.AppUtils.putAndCommitKey(app, "", 0L);
        tracker.onRevenueJson("{\"\":0.04}");
        assertEquals(3, logged.size() - before);

        // crossing it adds one event for each of the five thresholds
        before = logged.size();
        veldaTro.AppUtils.putAndCommitKey(app, "", 0L);
        // 0.06 is above the 0.05 threshold: the same three events plus five threshold events, 8 in
        // all.
        tracker.onRevenueJson("{\"\":0.06}");
        assertEquals(3 + 5, logged.size() - before);
    }

    // Facebook: the first revenue on a fresh install counts toward day one, so no day event is sent yet
    @Test
    public void firstRevenueOnAFreshInstallLogsNoDayEvent() {
        Application app = RuntimeEnvironment.getApplication();
        switchesOn(app).flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        AppState.init(app);
        QuaveZa.RevenueTracker.getInstance().init();
        QuaveZa.RevenueTracker.getInstance().onRevenueJson("{\"\":0.05}");
        // Counts shadow log entries under that tag, one per event sent.
        assertEquals("the revenue event alone", 1, ShadowLog.getLogsForTag("FacebookAppEvents").size());
    }
}
