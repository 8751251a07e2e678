package privaVio;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Version B (new socket stack): lansaRo requests go out as JSON, privaVio / BelsaTro answers come back through Gson.
 */
@RunWith(RobolectricTestRunner.class)
public class NewVersionModelsTest {
    private final Gson gson = com.appsflyer.SdkBootstrap.getGsonInstance();

    @Test
    public void requestAndAnswersRoundTrip() {
        lansaRo.drariRen_2 request = new lansaRo.drariRen_2();
        request.CH6KmYz_origami = new lansaRo.drariRen_2.fRDkEDc_origami_2();
        request.CH6KmYz_origami.packageName = "com.android.game";
        request.CH6KmYz_origami.cfxZ3aT_origami = "{\"orderId\":\"GPA.2\"}";
        request.CH6KmYz_origami.sOd0T1Q_origami = "c2lnbmF0dXJl";
        String json = gson.toJson(request);
        lansaRo.drariRen_2 back = gson.fromJson(json, lansaRo.drariRen_2.class);
        assertEquals("com.android.game", back.CH6KmYz_origami.packageName);
        assertEquals("{\"orderId\":\"GPA.2\"}", back.CH6KmYz_origami.cfxZ3aT_origami);
        assertEquals("c2lnbmF0dXJl", back.CH6KmYz_origami.sOd0T1Q_origami);

        // the billing answer: code, message and typed data come from the IVDs4yr_origami base
        Feed answer = gson.fromJson("{\"Y6UFFSm_origami\":0,\"message\":\"ok\",\"data\":{"
                + "\"featured\":[{\"id\":11,\"badge\":{\"label\":\"coins\"}}],\"popular\":[{\"id\":12,\"badge\":{\"label\":\"vip\"}}]}}", Feed.class);
        assertEquals(0, answer.Y6UFFSm_origami);
        assertEquals("ok", answer.message);
        assertEquals(11L, answer.data.featured.get(0).id);
        assertEquals("coins", answer.data.featured.get(0).badge.label);
        assertEquals("vip", answer.data.popular.get(0).badge.label);

        // a purchase pushed by the server, whose info carries the credential sent above
        BelsaTro.Item pushed = gson.fromJson("{\"id\":7,\"status\":3,\"details\":[{\"id\":8,\"code\":\"coins\"}],"
                + "\"info\":{\"source\":" + gson.toJson(request.CH6KmYz_origami) + "}}", BelsaTro.Item.class);
        assertEquals(3, pushed.status);
        assertEquals(8L, pushed.details.get(0).id);
        assertEquals("coins", pushed.details.get(0).code);
        assertEquals("{\"orderId\":\"GPA.2\"}", pushed.info.source.cfxZ3aT_origami);
    }
}
