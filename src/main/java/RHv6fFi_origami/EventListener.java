/*
 * The single callback EventBus calls synchronously for each post of a subscribed type, passing the
 * posted data through unchanged.
 */
package RHv6fFi_origami;

/**
 * Listener of the app event bus (version A).
 */
public interface EventListener {
    void onEvent(EventType type, Object data);
}
