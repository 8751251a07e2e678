/*
 * Single callback the bus invokes for each post to a type the listener subscribed to, passing the
 * posted object.
 */
package sez2EHk_origami;

/**
 * Listener of the app event bus (version B).
 */
public interface EventListener {
    void onEvent(EventType type, Object data);
}
