/*
 * Robolectric test of OfferWallManager: after init with a started activity as the current one,
 * opening the wall or querying the balance for the registered key reports success to the listener
 * once the main looper runs, and an unknown key reports nothing.
 */
package zalvotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.appsflyer.AppState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfferWallTest {

    static class Results implements OfferWallListener {
        /**
         * Callback names in arrival order, so the test can check both count and sequence.
         */
        final List<String> calls = new ArrayList<>();

        public void onFailure(String data) { calls.add("failure"); }

        public void onSuccess(String data) { calls.add("success"); }
    }

    @Test
    public void openedWallAndBalanceQueryEndInSuccessForTheRegisteredKeyOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppState.setCurrentActivity(activity);
        Results results = new Results();
        OfferWallManager manager = OfferWallManager.getInstance();
        manager.setListener(results);
        // app id and key are read under the same hidden (empty) key of the ad config
        manager.init(RuntimeEnvironment.getApplication(), Collections.singletonMap("", "app-1"));

        // a key other than the registered one opens nothing
        manager.openOfferWall("other", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(results.calls.isEmpty());

        manager.openOfferWall("", false);
        // No result yet: it is posted to the main looper and arrives only when the looper is idled
        // below.
        assertTrue(results.calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("success"), results.calls);

        manager.queryCurrencyBalance("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, results.calls.size());
        assertEquals("success", results.calls.get(1));
    }
}
