/*
 * Shows the app's own icon ads and checks ShowLimiter's daily-count and interval rules. The icon
 * test starts GameActivity against a static GameServer and serves the icon image from a
 * MockWebServer on loopback. It feeds the ad config through AdManager.setNewbyearParam, shows,
 * clicks and hides the ad through drariRen_2, and counts the icon events in captured System.out.
 * The limiter tests use ShowLimiter directly. They clear AppUtils' static preferences cache to act
 * out a restart, which shows that counts survive in storage.
 */
package elraLix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.ImageView;

import com.android.game.GameActivity;
import com.android.game.GameApplication;
import com.appsflyer.AppState;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import gameserver.GameServer;

/** Own icon ads: shown as the game calls them once the app has started, their events reach the game; the show limiter. */
@RunWith(RobolectricTestRunner.class)
public class IconAdsTest {

    // a 1x1 PNG
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    /**
     * Only the icon test starts GameApplication, but the socket address must already be set, so
     * the game server runs for the whole class.
     */
    private static final GameServer gameServer = new GameServer();
    private Application app;
    /**
     * Set only by the icon test. The other tests leave it null, hence the null check in tearDown.
     */
    private MockWebServer server;

    @BeforeClass
    public static void beforeStart() throws IOException {
        // as in com.android.game.StartTest: the main process's name, the game server's stand-in on loopback
        ReflectionHelpers.setStaticField(veldaTro.AppUtils.class, "cachedProcessName", "com.android.game");
        com.appsflyer.SocketServerUrls.BASE_URLS[0] = gameServer.start();
    }

    @AfterClass
    public static void afterAll() throws IOException {
        ReflectionHelpers.setStaticField(veldaTro.AppUtils.class, "cachedProcessName", null);
        gameServer.stop();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // AppState reads preferences through this context, so it must be the current test's
        // application.
        AppState.setContext(app);
        // the preferences cache is static: drop the one of a previous test's application
        setStatic(veldaTro.AppUtils.class, "prefs", null);
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) {
            // Stops the image server even when assertions failed, freeing its port.
            server.shutdown();
        }
        setStatic(veldaTro.AppUtils.class, "prefs", null);
    }

    @Test
    @Config(application = GameApplication.class)
    public void iconAdShowsAtItsPlaceWithItsImageAndItsImpressionAndClickReachTheGame() throws Exception {
        server = new MockWebServer();
        // One response is queued, so the server answers exactly one request: the icon fetch
        // checked below.
        server.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(PNG)));
        // Port 0 lets the system pick a free port on loopback.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        // The full URL serves as the image address, the ad's id and the key in the ads map.
        String url = server.url("/icon.png").toString();
        Activity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Without init the game is not ready. startGame is in another package's test class, so its
        // steps are repeated here.
        TorsaNix.drariRen_2.init("game");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        // the icon config (every field of an ad is read under the same hidden key: id, image url, title ... take this value)
        JSONObject ad = new JSONObject().put("", url);
        // The config is an object whose single entry holds another object, whose single entry
        // holds the array with the one ad.
        com.appsflyer.ad.AdManager.getInstance().setNewbyearParam(
                new JSONObject().put("", new JSONObject().put("", new JSONArray().put(ad))).toString());
        // OrigamiItemView sets the title's ellipsis by TruncateAt.valueOf(hidden ""), which throws for any ad
        // with a title; the title equals the id here, so it is cleared to let the view build
        Map<String, IconAd> ads = ReflectionHelpers.getField(IconAdManager.getInstance(), "ads");
        ads.get(url).adInfo.title = "";

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream saved = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            // x = 10, y = 20, width = 120, height = 80. The assertion below reads x and y as
            // floats from the view and width and height as ints from its layout params.
            TorsaNix.drariRen_2.newbyearShowIconAd(url, 10, 20, 120, 80);
            // The show is posted to the main thread, so idling runs it before the view is read.
            shadowOf(Looper.getMainLooper()).idle();
            OrigamiItemView view = ads.get(url).iconView;
            assertEquals(List.of(10f, 20f, 120, 80),
                    List.of(view.getX(), view.getY(), view.getLayoutParams().width, view.getLayoutParams().height));
            // The view's root is the activity's decor view, so the icon is attached to the
            // activity's window.
            assertEquals(view.getRootView(), activity.getWindow().getDecorView());
            assertEquals("the impression (its JSON's keys are hidden)", 1, events(out));

            // Waits up to 5 s for the image fetch and checks that it asked for the served path.
            assertEquals("/icon.png", server.takeRequest(5, TimeUnit.SECONDS).getPath());
            ImageView image = (ImageView) view.getChildAt(0);
            // The image arrives from a background load and is then set on the main thread. The
            // loop polls in real time for up to 5 s, idling the looper so that posted work runs.
            long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(5);
            while (image.getDrawable() == null && System.nanoTime() < deadline) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(image.getDrawable());

            // a click reaches the game (the ad's type, which would choose a link to open, is the hidden key's value)
            view.performClick();
            // Two events in total: the impression and now the click.
            assertEquals(2, events(out));
            TorsaNix.drariRen_2.newbyearHideIconAd(url);
            shadowOf(Looper.getMainLooper()).idle();
            // Hiding takes the view out of its parent.
            assertNull(view.getParent());
        } finally {
            // Restores System.out in every case, since this test has no @After of its own for it.
            System.setOut(saved);
        }
    }

    // The icon events the engine received (the login's answers may reach it meanwhile)
    private static long events(ByteArrayOutputStream out) {
        // Only lines equal to the exact icon event count. Other "JS: " lines, such as login
        // answers, are left out.
        return out.toString().lines().filter("JS: {\"\":\"\"}"::equals).count();
    }

    @Test
    public void limiterRefusesPastDailyMaxAfterRestartUntilNewDay() throws Exception {
        // The second argument keys the stored counts, so "ad-a", "ad-b" and "ad-c" count apart.
        ShowLimiter limiter = new ShowLimiter(app, "ad-a");
        limiter.setConfigDailyMax(2);
        // With a maximum of 2, one show still allows another. The second show reaches the maximum
        // and canShowAd turns false.
        limiter.addShowCount();
        assertTrue(limiter.canShowAd());
        limiter.addShowCount();
        assertFalse(limiter.canShowAd());

        // a restart: a new process reads the stored count again
        setStatic(veldaTro.AppUtils.class, "prefs", null);
        ShowLimiter restarted = new ShowLimiter(app, "ad-a");
        restarted.setConfigDailyMax(2);
        assertFalse(restarted.canShowAd());
        // "ad-b" has no shows stored, so it is allowed.
        assertTrue(new ShowLimiter(app, "ad-b").canShowAd());

        // onNewDay clears the count. The new limiter after the next cache reset shows that the
        // clearing was written to storage, not only held in memory.
        restarted.onNewDay();
        assertTrue(restarted.canShowAd());
        setStatic(veldaTro.AppUtils.class, "prefs", null);
        ShowLimiter nextDay = new ShowLimiter(app, "ad-a");
        nextDay.setConfigDailyMax(2);
        assertTrue(nextDay.canShowAd());
    }

    @Test
    public void limiterRefusesInsideTheInterval() throws Exception {
        ShowLimiter limiter = new ShowLimiter(app, "ad-c");
        // the limiter reads the wall clock (System.currentTimeMillis, not Robolectric's clock): a 1 s interval
        limiter.setConfigTimeInterval(1);
        assertTrue(limiter.canShowAd());
        limiter.addShowCount();
        assertFalse(limiter.canShowAd());
        // 1100 ms is past the 1000 ms interval, with 100 ms to spare for timing.
        Thread.sleep(1100);
        assertTrue(limiter.canShowAd());
    }

    /**
     * Writes a static field through reflection, private or not.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
