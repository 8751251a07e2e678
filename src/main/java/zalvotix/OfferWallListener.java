/*
 * A callback for offer wall results, each carrying a string payload.
 */
package zalvotix;

public interface OfferWallListener {
    void onFailure(String data);

    void onSuccess(String data);
}
