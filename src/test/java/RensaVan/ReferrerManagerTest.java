/*
 * Checks that ReferrerManager reads the install referrer from InstallReferrerClient and passes it
 * to its callback. init runs twice on the same singleton: first with no referrer, where no
 * callback may come, then with a referrer string and two timestamps, where exactly one callback
 * must come and getInstallReferrer must return the same string.
 */
package RensaVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.installreferrer.api.InstallReferrerClient;
import com.appsflyer.AppState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReferrerManagerTest {

    // The store's install referrer is stored and handed to the callback; none is stored without one.
    @Test
    public void installReferrerIsStoredAndHandedOn() {
        Application app = RuntimeEnvironment.getApplication();
        AppState.setContext(app);
        final List<String> received = new ArrayList<>();
        ReferrerManager manager = ReferrerManager.getInstance();
        // Collects every referrer handed on, so both the absence and the count of callbacks can be
        // asserted.
        manager.setCallback(new ReferrerCallback() {
            @Override
            public void onReferrerReceived(String referrer) {
                received.add(referrer);
            }
        });

        // Null referrer with both timestamps at 0: the manager must not call back.
        InstallReferrerClient.setReferrer(null, 0, 0);
        manager.init(app);
        // Runs the callback work the manager posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(received.isEmpty());

        String referrer = "utm_source=newsletter&utm_medium=email&utm_campaign=spring";
        InstallReferrerClient.setReferrer(referrer, 1700000000L, 1700000042L);
        manager.init(app);
        shadowOf(Looper.getMainLooper()).idle();
        // A size of 1 shows the first init handed on nothing and the second called back once.
        assertEquals(1, received.size());
        assertEquals(referrer, received.get(0));
        assertEquals(referrer, manager.getInstallReferrer());
    }
}
