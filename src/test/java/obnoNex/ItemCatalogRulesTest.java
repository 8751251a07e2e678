/*
 * Checks that merging an Info whose ratio and priority were never set keeps the current values
 * while still taking the update's enabled flag.
 */
package obnoNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ItemCatalogRulesTest {

    @Test
    public void infoReadWithoutRatioOrPriorityKeepsTheEarlierOnes() {
        ItemCatalog catalog = new ItemCatalog();
        // Info is an inner class, so each instance is created through a catalog.
        ItemCatalog.Info current = catalog.new Info();
        current.ratio = 50;
        current.priority = 2;
        ItemCatalog.Info update = catalog.new Info();
        update.enabled = true;
        current.merge(update, null);
        assertEquals(50f, current.ratio, 0f);
        assertEquals(2, current.priority);
        assertTrue(current.enabled);
    }
}
