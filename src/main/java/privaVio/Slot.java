/*
 * Binds selvaRix_2 to Marker, an empty inner class needing an enclosing Slot instance.
 */
package privaVio;

public class Slot extends IVDs4yr_origami.selvaRix_2<Slot.Marker> {
    public class Marker {
    }
}
