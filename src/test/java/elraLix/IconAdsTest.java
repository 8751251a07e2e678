package elraLix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.appsflyer.AppState;

import java.lang.reflect.Field;
import java.util.ArrayList;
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
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconAdsTest {

    // a 1x1 PNG
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    static class Events implements RpKv3E5_origami.TorneVio_2 {
        final List<String> calls = new ArrayList<>();

        public void OUcNgZp_origami(String json) { calls.add("impression"); }

        public void gcDHCDi_origami(String json) { calls.add("click"); }

        public void s4TpM1i_origami(String json) { calls.add("reward"); }

        public void JBBpAtb_origami(String json) { calls.add("failed"); }
    }

    private Application app;
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppState.setContext(app);
        // the preferences cache is static: drop the one of a previous test's application
        setStatic(veldaTro.AppUtils.class, "prefs", null);
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) {
            server.shutdown();
        }
        setStatic(veldaTro.AppUtils.class, "prefs", null);
    }

    @Test
    public void iconAdIsPlacedAtPositionAndSizeShowsItsImageAndReportsEvents() throws Exception {
        server = new MockWebServer();
        server.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(PNG)));
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        String url = server.url("/icon.png").toString();

        // every field of an ad is read under the same hidden (empty) key: id, image url, title ... all take this value
        JSONObject ad = new JSONObject().put("", url);
        JSONObject config = new JSONObject().put("", new JSONObject().put("", new JSONArray().put(ad)));
        IconAdManager manager = IconAdManager.getInstance();
        Events events = new Events();
        manager.setListener(events);
        manager.parseConfig(config.toString());

        // OrigamiItemView sets the title's ellipsis by TruncateAt.valueOf(hidden ""), which throws for any ad
        // with a title; the title equals the id here, so clear it to let the view build
        Field ads = IconAdManager.class.getDeclaredField("ads");
        ads.setAccessible(true);
        drariRen_2 info = ((Map<String, drariRen_2>) ads.get(manager)).get(url);
        info.adInfo.title = "";

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.showIconAd(activity, url, 10, 20, 120, 80);

        OrigamiItemView view = info.iconView;
        assertNotNull(view.getParent());
        assertEquals(10f, view.getX(), 0f);
        assertEquals(20f, view.getY(), 0f);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        assertEquals(120, params.width);
        assertEquals(80, params.height);
        assertEquals(List.of("impression"), events.calls);

        assertEquals("/icon.png", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        ImageView image = (ImageView) view.getChildAt(0);
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(5);
        while (image.getDrawable() == null && System.nanoTime() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());

        view.performClick();
        assertEquals(List.of("impression", "click"), events.calls);
        manager.hideIconAd(url);
        assertEquals(null, view.getParent());
    }

    @Test
    public void limiterRefusesPastDailyMaxAfterRestartUntilNewDay() throws Exception {
        ITZkAFn_origami_2 limiter = new ITZkAFn_origami_2(app, "ad-a");
        limiter.setConfigDailyMax(2);
        limiter.addShowCount();
        assertTrue(limiter.canShowAd());
        limiter.addShowCount();
        assertFalse(limiter.canShowAd());

        // a restart: a new process reads the stored count again
        setStatic(veldaTro.AppUtils.class, "prefs", null);
        ITZkAFn_origami_2 restarted = new ITZkAFn_origami_2(app, "ad-a");
        restarted.setConfigDailyMax(2);
        assertFalse(restarted.canShowAd());
        assertTrue(new ITZkAFn_origami_2(app, "ad-b").canShowAd());

        restarted.onNewDay();
        assertTrue(restarted.canShowAd());
        setStatic(veldaTro.AppUtils.class, "prefs", null);
        ITZkAFn_origami_2 nextDay = new ITZkAFn_origami_2(app, "ad-a");
        nextDay.setConfigDailyMax(2);
        assertTrue(nextDay.canShowAd());
    }

    @Test
    public void limiterRefusesInsideTheInterval() throws Exception {
        ITZkAFn_origami_2 limiter = new ITZkAFn_origami_2(app, "ad-c");
        // the limiter reads the wall clock (System.currentTimeMillis, not Robolectric's clock): a 1 s interval
        limiter.setConfigTimeInterval(1);
        assertTrue(limiter.canShowAd());
        limiter.addShowCount();
        assertFalse(limiter.canShowAd());
        Thread.sleep(1100);
        assertTrue(limiter.canShowAd());
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
