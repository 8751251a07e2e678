/*
 * Keeps the current update asset and update data in one eagerly created shared instance, and
 * derives the uid, IP country code and extra JSON from that asset. setInfo stores the asset's
 * location under a fixed preference key the first time. Because of that, getIpCountryCode can fall
 * back to the stored value while no asset is set.
 */
package TalroRio;

import android.text.TextUtils;

import com.appsflyer.AppState;
import com.appsflyer.SdkBootstrap;

import obnoNex.AppUpdateResponse;

public class UserInfoHolder {

	private static UserInfoHolder INSTANCE = new UserInfoHolder();

	public static UserInfoHolder getInstance() {
		return INSTANCE;
	}

	private AppUpdateResponse.Update data = null;

	private AppUpdateResponse.Asset info;

	// Keeps the info and stores its IP country code once if none is stored yet.
	public void setInfo(AppUpdateResponse.Asset info) {
		this.info = info;
		String cached = veldaTro.AppUtils.getByKey(AppState.getContext(), fRDkEDc_origami.Decoder.decode(
				new byte[] {}, ""), "");
		// Writes only when the stored value is empty or missing, so a later asset with a different
		// location does not replace it. info must be non-null here, since info.location is read.
		if (TextUtils.isEmpty(cached))
			veldaTro.AppUtils.putAndCommitKey(AppState.getContext(), fRDkEDc_origami.Decoder.decode(
					new byte[] {}, ""), info.location);
	}

	public AppUpdateResponse.Asset getInfo() {
		return info;
	}
	
	public String getUid() {
		if (info != null) {
			return getInfo().author;
		}
		return "";
	}

	public String getIpCountryCode() {
		if (info != null)
			return info.location;
		else
			return veldaTro.AppUtils.getByKey(AppState.getContext(),
					fRDkEDc_origami.Decoder.decode(new byte[] {}, ""), "");
	}

	public void setData(AppUpdateResponse.Update data) {
		this.data = data;
	}

	public AppUpdateResponse.Update getData() {
		return data;
	}

	/**
	 * Falls back to a fixed string when there is no info or no extra.
	 */
	public String getExtraJson() {
		return this.info != null && this.info.extra != null ? SdkBootstrap.getGsonInstance().toJson(this.info.extra)
				: fRDkEDc_origami.Decoder.decode(new byte[] {}, "");
	}
}
