/*
 * Container for socket protocol packet types. Payload wraps one final reference to whatever an
 * event or acknowledgement carries.
 */
package dglmK2N_origami;

/**
 * Packets of the socket protocol.
 */
public class Packet {

    /**
     * The data an event or an acknowledgement carries.
     */
    public static class Payload {
        private final Object data;

        public Payload(Object data) {
            this.data = data;
        }

        public Object getData() {
            return data;
        }
    }
}
