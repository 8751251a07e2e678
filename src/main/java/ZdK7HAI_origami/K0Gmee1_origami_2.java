package ZdK7HAI_origami;

/**
 * Listener of every text the server sends.
 */
public interface K0Gmee1_origami_2 {
    void b1xkamX_origami(String s);
}
