/*
 * Keeps one process-wide manager that builds a map of icon ads, keyed by id, from a JSON config,
 * then shows, hides, pauses and resumes those ads and reports their events. parseConfig has to run
 * before showIconAd, because showing looks up the ad that parsing built and checks its ShowLimiter
 * first. Showing an ad of one particular type also registers an H5RewardAd in a second map, and
 * hiding it removes that entry. Impressions and clicks go to AdsTracker and to the optional
 * listener, while reward events go only to the listener, as JSON strings.
 */
package elraLix;

import SynoRix.AdsTracker;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Commercial icon window ad manager.
 *
 */
public class IconAdManager {

	/**
	 * Created eagerly when the class loads; the private constructor keeps this the only instance.
	 */
	private static final IconAdManager INSTANCE = new IconAdManager();

	public static IconAdManager getInstance() {
		return INSTANCE;
	}

	private IconAdManager() {
	}

	/**
	 * Only parseConfig adds entries, and the shown code never removes them, so parsing again
	 * updates the same IconAd and keeps its counter.
	 */
	private Map<String, IconAd> ads = new HashMap<String, IconAd>();
	/**
	 * Holds at most one H5RewardAd per ad id, and only for ads of the reward type; it is filled on
	 * show and emptied on hide.
	 */
	private Map<String, H5RewardAd> rewardAds = new HashMap<String, H5RewardAd>();
	private RpKv3E5_origami.IconAdListener listener;
	
	
	/**
	 * Returns the live map rather than a copy, so callers see and can change the registrations.
	 */
	public Map<String, H5RewardAd> getRewardAds() {
		return rewardAds;
	}

	/**
	 * Returns null for ids that were never parsed; parseConfig stores only non-empty ids.
	 */
	private IconAd getAd(String id){
		if (ads.containsKey(id)){
			return ads.get(id);
		}
		return null;
	}
	
	/**
	 * Reads an array of ad objects nested under one key of the root object. Entries that are not
	 * objects or that have an empty id are skipped. If the root cannot be parsed, the
	 * JSONException is printed and the existing ads stay as they were.
	 */
	public void parseConfig(String content){
		// The raw config is logged only in debuggable builds.
		if (com.appsflyer.ad.SdkAccess.isDebuggable(com.appsflyer.ad.SdkAccess.getContext())) {
			Log.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), content);
		}
		
		try {
			JSONObject obj = new JSONObject(content).optJSONObject(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
			if (obj != null) {
				JSONArray array = obj.optJSONArray(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
				if (array != null){
					for (int i = 0; i < array.length(); i++){
						JSONObject object = array.optJSONObject(i);
						if (object != null){
							String id = object.optString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
							if (!TextUtils.isEmpty(id)) {
								IconAd info = getAd(id);

								// An existing IconAd is reused so that its ShowLimiter state
								// survives a config reload.
								if(info == null) {
									info = new IconAd();
									ads.put(id, info);
								}
								
								String title = object.optString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
								String imageUrl = object.optString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
								String type = object.optString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
								// When the key is absent, urlMode falls back to a fixed value; it
								// is later stored as rewardType.
								String urlMode = object.optString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
								String url = object.optString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
								// In one URL mode, a placeholder in the URL is replaced with the
								// advertising id from AdsTracker. String.replace replaces every
								// occurrence, so a placeholder that appears twice is replaced
								// twice.
								if (TextUtils.equals(urlMode, fRDkEDc_origami.Decoder.decode(new byte[]{}, "")) && !TextUtils.isEmpty(url)) {
									url = url.replace(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), AdsTracker.getIDFA());
								}
								String packageName = object.optString(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
								// A missing start, end or max becomes -1. The end value is stored
								// as durationSeconds and later passed to the limiter after an int
								// cast.
								long start = object.optLong(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), -1);
								long end = object.optLong(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), -1);
								int max = object.optInt(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), -1);

								// These fields are overwritten on every parse, so the latest
								// config always wins for a given id.
								if (info.adInfo == null) {
									info.adInfo = new OrigamiAd();
								}
								
								info.adInfo.id = id;
								info.adInfo.title = title;
								info.adInfo.imageUrl = imageUrl;
								info.adInfo.type = type;
								info.adInfo.rewardType = urlMode;
								info.adInfo.url = url;
								info.adInfo.packageName = packageName;
								info.adInfo.createdAt = start;
								info.adInfo.durationSeconds = end;
								info.adInfo.dailyMax = max;
								
								if (info.counter == null) {
									// The limiter is built once per id, so show limits are tracked
									// separately for each ad.
									info.counter = new ShowLimiter(com.appsflyer.ad.SdkAccess.getContext(), id);
								}
								
								// 过了一天第一次读取数据
								if (com.appsflyer.ad.SdkAccess.getIsNewDay()) {
									info.counter.onNewDay();
								}
								// Limits are set after any daily reset, so each parse refreshes
								// them from the config.
								info.counter.setConfigDailyMax(info.adInfo.dailyMax);
								info.counter.setConfigTimeInterval((int)info.adInfo.durationSeconds);
								
							}
						}
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * show icon ad
	 *
	 * @param activity
	 * @param id
	 * @param x
	 * @param y
	 * @param width
	 * @param height
     */
	public void showIconAd(Activity activity, String id, int x, int y, int width, int height) {
		// Does nothing for unknown ids, for ads without a counter, or when the counter refuses to
		// show.
		IconAd target = getAd(id);
        if (target == null || target.counter == null 
        		|| !target.counter.canShowAd()) return;
        
        // The argument order differs here: width and height come before x and y.
        target.showIconAd(activity, width, height, x, y);
        
        // Registration runs only after the ad is shown, so reward ads exist only for ads that were
        // displayed.
        registerRewardAd(activity, id);
	}
	
	/**
	 * register ad contoller
	 * 
	 * @param activity
	 * @param id
	 */
	private void registerRewardAd(Activity activity, String id) {
		IconAd info = getAd(id);
		// adInfo is always set for ads in the map, because parseConfig assigns it right after
		// inserting the entry.
		if (info !=null && TextUtils.equals(info.adInfo.type, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
			// An existing registration is kept, so repeated shows create only one H5RewardAd per
			// id.
			if (!rewardAds.containsKey(info.adInfo.id)) {
				H5RewardAd rewardAd = new H5RewardAd(activity, info.adInfo);
				rewardAds.put(info.adInfo.id, rewardAd);
			} 
        } 
	}
	
	private void unregisterRewardAd(String id) {
		IconAd info = getAd(id);
		if (info != null && TextUtils.equals(info.adInfo.type, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
			rewardAds.remove(info.adInfo.id);
        } 
	}
	
	/**
	 * hide icon ad
	 *
	 * @param id
     */
	public void hideIconAd(String id) {	
		IconAd target = getAd(id);
        if (target != null) {
	        target.hideIconAd();
	        unregisterRewardAd(id);
        }
	}

	/**
	 * pause
	 *
	 * @param id
     */
	public void pauseAd(String id) {	
		// Pausing hides only the reward part; the icon and its registration stay in place.
		IconAd target = getAd(id);
        if (target != null) {
	        target.hideRewardAd();
        }
	}
	
	/**
	 * resume
	 * @param id
	 */
	public void resumeAd(String id) {
		IconAd target = getAd(id);
        if (target != null) {
	        target.showRewardAd();
        }
	}
	
	/**
	 * Only one listener is held; a later call replaces it, and passing null turns listener
	 * callbacks off.
	 */
	public void setListener(RpKv3E5_origami.IconAdListener listener) {
		this.listener = listener;
	}

	/**
	 * Logs to AdsTracker first, then notifies the listener. The ad id is passed as both the ad
	 * unit id and the description, with zero revenue.
	 */
	public void reportImpression(IconAd info) {
		if (info == null 
				|| info.adInfo == null) return;

		logAd(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), info.adInfo.id, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 0.0, "", "", fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), info.adInfo.id);
		
		if (listener != null) {
			listener.onImpression(buildEventJson(info.adInfo, fRDkEDc_origami.Decoder.decode(new byte[]{}, "")));
		}
	}
	
	public void reportClick(IconAd info) {
		if (info == null 
				|| info.adInfo == null) return;

		logAd(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), info.adInfo.id, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), 0.0, "", "", fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), info.adInfo.id);
		
		if (listener != null) {
			listener.onClick(buildEventJson(info.adInfo, fRDkEDc_origami.Decoder.decode(new byte[]{}, "")));
		}
	}

	/**
	 * Unlike impressions and clicks, reward events bypass AdsTracker and need a listener to have
	 * any effect.
	 */
	public void reportRewarded(IconAd info) {
		if (listener == null 
				|| info == null || info.adInfo == null) {
			return;
		}
		
		listener.onRewarded(buildEventJson(info.adInfo, fRDkEDc_origami.Decoder.decode(new byte[]{}, "")));
	}
	
	public void reportRewardClick(IconAd info) {
		if (listener == null 
				|| info == null || info.adInfo == null) {
			return;
		}
		
		listener.onRewardClick(buildEventJson(info.adInfo, fRDkEDc_origami.Decoder.decode(new byte[]{}, "")));
	}
	
	/**
	 * Builds a JSON object with four fields. putOpt leaves out any pair whose value is null, so a
	 * null id or type is omitted rather than written.
	 */
	private String buildEventJson(OrigamiAd ad, String event) {
		if (ad != null) {
			try {
				JSONObject info = new JSONObject();
				info.putOpt(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), ad.id);
				info.putOpt(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));	
				info.putOpt(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), ad.type);							
				info.putOpt(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), event);
				
				return info.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		// Returns a fixed decoded string when ad is null or building the JSON fails.
		return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
	}
	
	/**
	 * log ad event
	 */
	private void logAd(String source, String title, String adUnitId, String parentId, String eventName, double revenue, String genres, String duration, String recoverable, String description) {
		// Passes all ten arguments straight through in the same order.
		AdsTracker.logAd(source, title, adUnitId, parentId, eventName, revenue, genres, duration, recoverable, description);
	}
	
}
