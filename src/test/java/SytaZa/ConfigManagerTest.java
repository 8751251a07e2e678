/*
 * Checks how ConfigManager writes its cached value to preferences: saveValue leaves an empty value
 * unwritten, while saveValueAndCommit writes it. setUp and tearDown null the static prefs field of
 * AppUtils by reflection, so each test reads the preferences of its own Robolectric application.
 */
package SytaZa;

import static org.junit.Assert.assertEquals;

import android.app.Application;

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
        // Static field, so set(null, null) clears it for every caller, and AppUtils gets
        // preferences again from the current application.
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

    @Test
    public void emptyValueIsSkippedButCommittedEmptyValueClearsTheCache() {
        config.saveValue(CACHED);
        config.saveValue("");
        // Still the first value: the empty saveValue wrote nothing over it.
        assertEquals(CACHED, veldaTro.AppUtils.getByKey(app, "", ""));
        config.saveValueAndCommit("");
        // The committed empty value replaced the cache.
        assertEquals("", veldaTro.AppUtils.getByKey(app, "", ""));
    }
}
