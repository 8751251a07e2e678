/*
 * Single-method callback taking a Packet.Payload, so a lambda can implement it.
 */
package ZdK7HAI_origami;

/**
 * Listener of a server event, also used as the acknowledgement of an emitted event.
 */
public interface ServerEventListener {
    void onEvent(dglmK2N_origami.Packet.Payload args);
}
