/*
 * Binds selvaRix_2 to Index, an empty inner class needing an enclosing Lookup instance.
 */
package privaVio;

public class Lookup extends IVDs4yr_origami.selvaRix_2<Lookup.Index> {
    public class Index {
    }
}
