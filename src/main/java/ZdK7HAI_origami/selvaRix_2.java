package ZdK7HAI_origami;

/**
 * Listener of a server event, also used as the acknowledgement of an emitted event.
 */
public interface selvaRix_2 {
    void fRDkEDc_origami(dglmK2N_origami.fRDkEDc_origami_2.fRDkEDc_origami_3 args);
}
