package RHv6fFi_origami;

/**
 * Listener of the app event bus (version A).
 */
public interface selvaRix_2 {
    void TorneVio(TorneVio_2 type, Object data);
}
