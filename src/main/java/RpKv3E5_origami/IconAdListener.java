/*
 * Callbacks for icon ad impression, click, reward and reward click, each receiving the event as a
 * JSON string.
 */
package RpKv3E5_origami;

/**
 * Listener of the own icon ads: each event arrives as the ad's event JSON.
 */
public interface IconAdListener {

    void onImpression(String json);

    void onClick(String json);

    void onRewarded(String json);

    void onRewardClick(String json);
}
