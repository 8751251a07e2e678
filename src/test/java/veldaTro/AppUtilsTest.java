/*
 * Robolectric tests of AppUtils: a preference value and a file are written encrypted and read
 * back, text survives a compress-and-Base64 round trip, and the main process is told apart by its
 * process name. AppUtils keeps its preferences and process name in private statics, which every
 * test resets by reflection.
 */
package veldaTro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // each test has a fresh application: drop what the statics cached from the previous one
        setStatic("prefs", null);
        setStatic("cachedProcessName", null);
    }

    @After
    public void tearDown() throws Exception {
        setStatic("prefs", null);
        setStatic("cachedProcessName", null);
    }

    /**
     * Writes a private static of AppUtils by name; if the field is renamed, getDeclaredField
     * throws and every test fails in setUp.
     */
    private static void setStatic(String name, Object value) throws Exception {
        Field field = AppUtils.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Test
    public void stringPreferenceIsStoredEncryptedAndReadBack() {
        AppUtils.putAndCommitKey(app, "token", "player-42");

        // Reads the raw entry from the preferences file named after the package, to see what
        // putAndCommitKey actually wrote.
        String stored = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getString("token", null);
        assertFalse(stored == null || stored.isEmpty());
        assertNotEquals("player-42", stored);
        // The stored form must not even contain the plain value, so a prefix or a wrapper around
        // it would fail.
        assertFalse(stored.contains("player-42"));
        assertEquals("player-42", AppUtils.getByKey(app, "token", ""));
        // a key never stored gives the caller's default as it is
        assertEquals("guest", AppUtils.getByKey(app, "never-stored", "guest"));

        // a value another package encrypted (salt = its package name) is not taken
        String foreign = AppUtils.encryptString(app, "player-42", "other.package");
        assertEquals("", AppUtils.decryptString(app, foreign, app.getPackageName()));
    }

    @Test
    public void mainProcessIsTheOneNamedAfterThePackage() throws Exception {
        // the service name is a hidden string here: point it at this machine's ActivityManager
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(app).setSystemService("", am);
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.pid = android.os.Process.myPid();
        info.processName = app.getPackageName();
        shadowOf(am).setProcesses(Collections.singletonList(info));
        assertTrue(AppUtils.isMainProcess(app));

        // The first call caches the process name, so it is cleared here or the second check would
        // reuse the package name.
        setStatic("cachedProcessName", null);
        // A ":remote" suffix marks another process of the same package, which must not count as
        // the main one.
        info.processName = app.getPackageName() + ":remote";
        assertFalse(AppUtils.isMainProcess(app));
    }

    @Test
    public void encryptedFileIsWrittenAndLoadedBack() throws Exception {
        String content = "{\"list\":[1,2,3],\"name\":\"cache\"}";
        AppUtils.saveFile(app, "cache.json", content, true);

        // With encryption on, the raw file must be neither empty nor hold the readable word cache.
        String raw = new String(java.nio.file.Files.readAllBytes(app.getFileStreamPath("cache.json").toPath()), "UTF-8");
        assertFalse(raw.isEmpty() || raw.contains("cache"));
        assertEquals(content, AppUtils.loadFile(app, "cache.json", true));
        // A file never written loads as null, not as an empty string.
        assertEquals(null, AppUtils.loadFile(app, "missing.json", true));
    }

    @Test
    public void serverContentIsInflatedFromBase64() {
        StringBuilder content = new StringBuilder();
        // 400 similar records make the text repetitive enough that compression outweighs the
        // Base64 growth, so the packed form is shorter.
        for (int i = 0; i < 400; i++) {
            content.append("{\"id\":").append(i).append(",\"v\":\"x").append(i * 7).append("\"}");
        }
        String packed = AppUtils.compressAndEncode(content.toString());
        assertTrue(packed.length() < content.length());
        assertEquals(content.toString(), AppUtils.decodeAndDecompress(packed));
        // Input that is not valid Base64 gives null rather than an exception.
        assertEquals(null, AppUtils.decodeAndDecompress("not base64 !"));
    }
}
