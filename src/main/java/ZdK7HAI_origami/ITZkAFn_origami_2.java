package ZdK7HAI_origami;

/**
 * Listener of protocol errors.
 */
public interface ITZkAFn_origami_2 {
    void kjYgnGF_origami();
}
