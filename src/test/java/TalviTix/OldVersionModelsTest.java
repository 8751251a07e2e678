package TalviTix;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import PeltaRo.TimeSyncMessage;
import obnoNex.TimeResponse;

/**
 * Version A (old socket stack): requests go out as JSON of their Envelope, answers come back through Gson.
 */
@RunWith(RobolectricTestRunner.class)
public class OldVersionModelsTest {
    private final Gson gson = com.appsflyer.SdkBootstrap.getGsonInstance();

    @Test
    public void requestAndTimeAnswerRoundTrip() {
        OrderRequest request = new OrderRequest();
        request.data.orderId = "GPA.1";
        request.data.packageName = "com.android.game";
        request.data.receipt = "{\"productId\":\"coins\"}";
        request.data.sku = "coins";
        String json = gson.toJson(request);

        // the socket client first reads every text frame as a TimeSyncMessage (type only)
        TimeSyncMessage message = gson.fromJson(json, TimeSyncMessage.class);
        assertEquals(request.type, message.type);
        OrderRequest back = gson.fromJson(json, OrderRequest.class);
        assertEquals("GPA.1", back.data.orderId);
        assertEquals("com.android.game", back.data.packageName);
        assertEquals("{\"productId\":\"coins\"}", back.data.receipt);
        assertEquals("coins", back.data.sku);

        // the time answer: data is typed through Envelope<T>, as TimeSyncManager reads it
        TimeResponse time = new TimeResponse();
        time.data = new TimeResponse.Data();
        time.data.time = 1765800000;
        TimeResponse readTime = gson.fromJson(gson.toJson(time), TimeResponse.class);
        assertEquals(1765800000, readTime.data.time);
    }
}
