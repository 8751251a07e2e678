package com.appsflyer;

import static org.junit.Assert.assertEquals;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {

    // J14: reportError sends a message to Crashlytics once per app version.
    @Test
    public void reportErrorReportsEachMessageOnce() {
        V2SHtOs_origami.drariRen_2.init(RuntimeEnvironment.getApplication());
        List<Throwable> recorded = FirebaseCrashlytics.getInstance().getRecorded();
        int before = recorded.size();

        CrashReporter.reportError("socket closed");
        CrashReporter.reportError("socket closed");
        assertEquals(before + 1, recorded.size());
        assertEquals("socket closed", recorded.get(before).getMessage());

        CrashReporter.reportError("order not found");
        assertEquals(before + 2, recorded.size());
    }
}
