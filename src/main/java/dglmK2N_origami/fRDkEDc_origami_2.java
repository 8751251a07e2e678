package dglmK2N_origami;

/**
 * Packets of the socket protocol.
 */
public class fRDkEDc_origami_2 {

    /**
     * The data an event or an acknowledgement carries.
     */
    public static class fRDkEDc_origami_3 {
        private final Object data;

        public fRDkEDc_origami_3(Object data) {
            this.data = data;
        }

        public Object zdZZQh4_origami() {
            return data;
        }
    }
}
