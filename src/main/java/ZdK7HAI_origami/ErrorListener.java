/*
 * Callback with no arguments, so it reports only that an error happened.
 */
package ZdK7HAI_origami;

/**
 * Listener of protocol errors.
 */
public interface ErrorListener {
    void onError();
}
