package SytaZa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.appsflyer.AppState;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

    private static final String CACHED = "{\"key\":\"cached-value\"}";

    private Application app;
    private final ConfigManager config = ConfigManager.getInstance();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Field prefs = veldaTro.AppUtils.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
        AppState.setContext(app);
    }

    @After
    public void tearDown() throws Exception {
        // the next test's application has other preferences
        Field prefs = veldaTro.AppUtils.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
    }

    /** The switch that lets cached server values override the defaults is read from the manifest meta-data. */
    private void setOverrideSwitch(boolean on) {
        Bundle metaData = new Bundle();
        metaData.putString("", String.valueOf(on));
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
    }

    @Test
    public void cacheWithoutTheRequiredValuesLeavesTheDefaults() {
        // the keys this build looks up are hidden (empty) strings, which a cached map never holds
        setOverrideSwitch(true);
        config.saveValue("{\"key\":\"cached-value\"}");
        config.init();

        assertEquals("", config.getFirstValue());
        assertEquals("", config.getReferrerValue());
        assertNull(config.getMapValues());
    }

    @Test
    public void emptyValueIsSkippedButCommittedEmptyValueClearsTheCache() {
        config.saveValue(CACHED);
        config.saveValue("");
        assertEquals(CACHED, veldaTro.AppUtils.getByKey(app, "", ""));
        config.saveValueAndCommit("");
        assertEquals("", veldaTro.AppUtils.getByKey(app, "", ""));
    }
}
