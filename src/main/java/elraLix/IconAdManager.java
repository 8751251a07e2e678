package elraLix;

import SynoRix.elraLix_2;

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

	private static final IconAdManager INSTANCE = new IconAdManager();

	public static IconAdManager getInstance() {
		return INSTANCE;
	}

	private IconAdManager() {
	}

	private Map<String, drariRen_2> ads = new HashMap<String, drariRen_2>();
	private Map<String, TorneVio_2> iconAds = new HashMap<String, TorneVio_2>();
	private RpKv3E5_origami.TorneVio_2 listener;
	
	
	public Map<String, TorneVio_2> getIconAds() {
		return iconAds;
	}

	private drariRen_2 getAd(String id){
		if (ads.containsKey(id)){
			return ads.get(id);
		}
		return null;
	}
	
	public void parseConfig(String content){
		if (com.appsflyer.ad.TorneVio_2.selvaRix(com.appsflyer.ad.TorneVio_2.getContext())) {
			Log.v(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), content);
		}
		
		try {
			JSONObject obj = new JSONObject(content).optJSONObject(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
			if (obj != null) {
				JSONArray array = obj.optJSONArray(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
				if (array != null){
					for (int i = 0; i < array.length(); i++){
						JSONObject object = array.optJSONObject(i);
						if (object != null){
							String id = object.optString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
							if (!TextUtils.isEmpty(id)) {
								drariRen_2 info = getAd(id);

								if(info == null) {
									info = new drariRen_2();
									ads.put(id, info);
								}
								
								String title = object.optString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), "");
								String firstText = object.optString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), "");
								String type = object.optString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
								String urlMode = object.optString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));
								String url = object.optString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), "");
								if (TextUtils.equals(urlMode, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")) && !TextUtils.isEmpty(url)) {
									url = url.replace(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), elraLix_2.getIDFA());
								}
								String desc = object.optString(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), "");
								long start = object.optLong(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), -1);
								long end = object.optLong(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), -1);
								int max = object.optInt(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), -1);

								if (info.bvAVd9N_origami == null) {
									info.bvAVd9N_origami = new vallaLin_2();
								}
								
								info.bvAVd9N_origami.id = id;
								info.bvAVd9N_origami.title = title;
								info.bvAVd9N_origami.m7i1YZS_origami = firstText;
								info.bvAVd9N_origami.type = type;
								info.bvAVd9N_origami.br2ZMWF_origami = urlMode;
								info.bvAVd9N_origami.url = url;
								info.bvAVd9N_origami.fkIAFkg_origami = desc;
								info.bvAVd9N_origami.oUcvjxx_origami = start;
								info.bvAVd9N_origami.iRq8Zz0_origami = end;
								info.bvAVd9N_origami.fcO0rd7_origami = max;
								
								if (info.fHzcS5V_origami == null) {
									info.fHzcS5V_origami = new ITZkAFn_origami_2(com.appsflyer.ad.TorneVio_2.getContext(), id);
								}
								
								// 过了一天第一次读取数据
								if (com.appsflyer.ad.TorneVio_2.getIsNewDay()) {
									info.fHzcS5V_origami.onNewDay();
								}
								info.fHzcS5V_origami.setConfigDailyMax(info.bvAVd9N_origami.fcO0rd7_origami);
								info.fHzcS5V_origami.setConfigTimeInterval((int)info.bvAVd9N_origami.iRq8Zz0_origami);
								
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
		drariRen_2 target = getAd(id);
        if (target == null || target.fHzcS5V_origami == null 
        		|| !target.fHzcS5V_origami.canShowAd()) return;
        
        target.showIconAd(activity, x, y, width, height);
        
        registerIconAd(activity, id);
	}
	
	/**
	 * register ad contoller
	 * 
	 * @param activity
	 * @param id
	 */
	private void registerIconAd(Activity activity, String id) {
		drariRen_2 info = getAd(id);
		if (info !=null && TextUtils.equals(info.bvAVd9N_origami.type, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""))) {
			if (!iconAds.containsKey(info.bvAVd9N_origami.id)) {
				TorneVio_2 icon = new TorneVio_2(activity, info.bvAVd9N_origami);
				iconAds.put(info.bvAVd9N_origami.id, icon);
			} 
        } 
	}
	
	private void unregisterIconAd(String id) {
		drariRen_2 info = getAd(id);
		if (info != null && TextUtils.equals(info.bvAVd9N_origami.type, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""))) {
			iconAds.remove(info.bvAVd9N_origami.id);
        } 
	}
	
	/**
	 * hide icon ad
	 *
	 * @param id
     */
	public void hideIconAd(String id) {	
		drariRen_2 target = getAd(id);
        if (target != null) {
	        target.hideIconAd();
	        unregisterIconAd(id);
        }
	}

	/**
	 * pause
	 *
	 * @param id
     */
	public void pauseAd(String id) {	
		drariRen_2 target = getAd(id);
        if (target != null) {
	        target.tOPEMfC_origami();
        }
	}
	
	/**
	 * resume
	 * @param id
	 */
	public void resumeAd(String id) {
		drariRen_2 target = getAd(id);
        if (target != null) {
	        target.xuVafsr_origami();
        }
	}
	
	public void setListener(RpKv3E5_origami.TorneVio_2 listener) {
		this.listener = listener;
	}

	public void reportImpression(drariRen_2 info) {
		if (info == null 
				|| info.bvAVd9N_origami == null) return;

		logAd(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), info.bvAVd9N_origami.id, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), 0.0, "", "", fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), info.bvAVd9N_origami.id);
		
		if (listener != null) {
			listener.OUcNgZp_origami(buildEventJson(info.bvAVd9N_origami, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")));
		}
	}
	
	public void reportClick(drariRen_2 info) {
		if (info == null 
				|| info.bvAVd9N_origami == null) return;

		logAd(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), info.bvAVd9N_origami.id, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), 0.0, "", "", fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), info.bvAVd9N_origami.id);
		
		if (listener != null) {
			listener.gcDHCDi_origami(buildEventJson(info.bvAVd9N_origami, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")));
		}
	}

	public void notifyIconAdFilled(drariRen_2 info) {
		if (listener == null 
				|| info == null || info.bvAVd9N_origami == null) {
			return;
		}
		
		listener.s4TpM1i_origami(buildEventJson(info.bvAVd9N_origami, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")));
	}
	
	public void notifyIconAdFailed(drariRen_2 info) {
		if (listener == null 
				|| info == null || info.bvAVd9N_origami == null) {
			return;
		}
		
		listener.JBBpAtb_origami(buildEventJson(info.bvAVd9N_origami, fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "")));
	}
	
	private String buildEventJson(vallaLin_2 ad, String event) {
		if (ad != null) {
			try {
				JSONObject info = new JSONObject();
				info.putOpt(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), ad.id);
				info.putOpt(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""));	
				info.putOpt(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), ad.type);							
				info.putOpt(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, ""), event);
				
				return info.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
	}
	
	/**
	 * log ad event
	 */
	private void logAd(String category, String action, String label, String cpm, String value, double currency, String cpmId, String platform, String cityId, String nodeId) {
		elraLix_2.logAd(category, action, label, cpm, value, currency, cpmId, platform, cityId, nodeId);
	}
	
}
