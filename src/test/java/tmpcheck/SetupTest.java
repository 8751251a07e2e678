package tmpcheck;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetupTest {
    @Test
    public void resources() {
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull(app.getResources().getDrawable(com.android.game.R.drawable.origamitop1, null));
        System.out.println("pkg=" + app.getPackageName());
    }
}
