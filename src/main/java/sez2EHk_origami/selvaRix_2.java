package sez2EHk_origami;

/**
 * Listener of the app event bus (version B).
 */
public interface selvaRix_2 {
    void TorneVio(TorneVio_2 type, Object data);
}
