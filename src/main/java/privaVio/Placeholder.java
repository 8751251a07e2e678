/*
 * Binds selvaRix_2 to Node, an empty inner class needing an enclosing Placeholder instance.
 */
package privaVio;

public class Placeholder extends IVDs4yr_origami.selvaRix_2<Placeholder.Node> {
    public class Node {
    }
}
