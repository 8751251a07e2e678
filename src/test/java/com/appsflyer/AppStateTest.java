/*
 * Checks AppState's first-launch and new-day detection against the application's shared
 * preferences. Each test starts from a state with no cached preferences handle and no cached
 * first-launch flag, set through reflection on private static fields. newProcess clears only the
 * in-memory flag, so what was written to preferences carries over, as it would across a restart.
 * checkNewDay is private and is called reflectively.
 */
package com.appsflyer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStateTest {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // AppUtils caches its preferences in a static field. Clearing it makes the next read open
        // the preferences of this test's application.
        Field prefs = veldaTro.AppUtils.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
        AppState.setContext(app);
        // Also clears any flag a previous test cached in this JVM.
        newProcess();
    }

    @After
    public void tearDown() throws Exception {
        // the next test's application has other preferences
        Field prefs = veldaTro.AppUtils.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
    }

    /** A new start of the app: the flag cached for this process is gone, the stored one stays. */
    private static void newProcess() throws Exception {
        Field firstLaunch = AppState.class.getDeclaredField("firstLaunch");
        firstLaunch.setAccessible(true);
        firstLaunch.set(null, null);
    }

    private static boolean checkNewDay() throws Exception {
        Method method = AppState.class.getDeclaredMethod("checkNewDay");
        method.setAccessible(true);
        // The private static method returns a Boolean, which is unboxed here.
        return (Boolean) method.invoke(null);
    }

    @Test
    public void firstLaunchHoldsForTheWholeFirstRunOnly() throws Exception {
        assertTrue(AppState.isFirstLaunch());
        // A second call in the same process still answers true, because the cached flag holds for
        // the whole run.
        assertTrue(AppState.isFirstLaunch());
        newProcess();
        // After the cache is cleared, the answer comes from storage, where the first run has been
        // recorded.
        assertFalse(AppState.isFirstLaunch());
    }

    @Test
    public void newDayOnlyWhenTheLastLaunchWasOnAnotherDay() throws Exception {
        // Nothing is stored yet, so the first check counts as a new day. It also records the
        // launch, so the second call answers false.
        assertTrue(checkNewDay());
        assertFalse(checkNewDay());
        // the launch time is stored under this build's hidden (empty) key
        veldaTro.AppUtils.putAndCommitKey(app, "", System.currentTimeMillis() - DAY);
        // The stored launch is now one day before the current time, which is another day, so the
        // check answers true once more.
        assertTrue(checkNewDay());
        assertFalse(checkNewDay());
    }
}
