/*
 * Callback that receives a single string value through onValue.
 */
package GarraVio;

public interface ValueCallback {
    void onValue(String value);
}
