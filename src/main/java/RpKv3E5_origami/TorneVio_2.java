package RpKv3E5_origami;

/**
 * Listener of the own icon ads: each event arrives as the ad's event JSON.
 */
public interface TorneVio_2 {

    void OUcNgZp_origami(String json);

    void gcDHCDi_origami(String json);

    void s4TpM1i_origami(String json);

    void JBBpAtb_origami(String json);
}
