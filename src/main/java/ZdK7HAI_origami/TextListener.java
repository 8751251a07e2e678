/*
 * Single-method callback given each server text as a plain String.
 */
package ZdK7HAI_origami;

/**
 * Listener of every text the server sends.
 */
public interface TextListener {
    void onText(String text);
}
