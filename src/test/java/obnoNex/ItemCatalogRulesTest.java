package obnoNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import BririMex.TimeSyncManager;

@RunWith(RobolectricTestRunner.class)
public class ItemCatalogRulesTest {
    private final Gson gson = com.appsflyer.SdkBootstrap.getGsonInstance();

    @Test
    public void infoReadWithoutRatioOrPriorityKeepsTheEarlierOnes() {
        ItemCatalog.Info current = gson.fromJson("{\"ratio\":50,\"priority\":2}", ItemCatalog.Info.class);
        ItemCatalog.Info update = gson.fromJson("{\"enabled\":true}", ItemCatalog.Info.class);
        assertEquals(-1f, update.ratio, 0f);
        current.merge(update, null);
        assertEquals(50f, current.ratio, 0f);
        assertEquals(2, current.priority);
        assertTrue(current.enabled);
    }

    @Test
    public void statusAnswerCarriesAnItemThatExpiresAgainstServerTime() {
        long serverSeconds = System.currentTimeMillis() / 1000 + 86400;   // server clock one day ahead
        TimeSyncManager.getInstance().setServerTime((int) serverSeconds);
        StatusResponse status = gson.fromJson("{\"data\":{\"status\":1,\"amount\":5,\"data\":{\"id\":\"vip\",\"expireTime\":"
                + (serverSeconds - 3600) + "}}}", StatusResponse.class);
        assertEquals(1, status.data.status);
        assertEquals(5, status.data.amount);
        assertFalse(status.data.data.isValid());     // still ahead of the device clock, but expired for the server
        status.data.data.expireTime = (int) (serverSeconds + 3600);
        assertTrue(status.data.data.isValid());
        ItemCatalog.Item same = gson.fromJson("{\"id\":\"vip\"}", ItemCatalog.Item.class);
        assertEquals(same, status.data.data);        // equal by id: a refreshed purchase replaces the old one
    }
}
