/*
 * Plain data holder for one ad entry, whose fields the item and web views read directly.
 */
package elraLix;

public class OrigamiAd {
    public String id;
    public String type;
    public String rewardType;

    public String title;
    public String packageName;
    public long durationSeconds;

    public String imageUrl;
    public long createdAt;

    public int dailyMax;

    public String url = "";
}
