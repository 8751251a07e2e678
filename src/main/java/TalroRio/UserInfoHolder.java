package TalroRio;

import android.text.TextUtils;

import com.appsflyer.LormeNo_2;
import com.appsflyer.QuasaNia_2;

import obnoNex.RpKv3E5_origami_2;

public class UserInfoHolder {

	private static UserInfoHolder INSTANCE = new UserInfoHolder();

	public static UserInfoHolder getInstance() {
		return INSTANCE;
	}

	private RpKv3E5_origami_2.selvaRix_2 data = null;

	private RpKv3E5_origami_2.TorneVio_2 info;

	// Keeps the info and stores its id once if none is stored yet.
	public void setInfo(RpKv3E5_origami_2.TorneVio_2 info) {
		this.info = info;
		String cached = veldaTro.selvaRix_2.getByKey(QuasaNia_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(
				new byte[] {}, ""), "");
		if (TextUtils.isEmpty(cached))
			veldaTro.selvaRix_2.putAndCommitKey(QuasaNia_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(
					new byte[] {}, ""), info.xDuuHrl_origami);
	}

	public RpKv3E5_origami_2.TorneVio_2 getInfo() {
		return info;
	}
	
	public String getUid() {
		if (info != null) {
			return getInfo().LLGipY9_origami;
		}
		return "";
	}

	public String getStoredId() {
		if (info != null)
			return info.xDuuHrl_origami;
		else
			return veldaTro.selvaRix_2.getByKey(QuasaNia_2.getContext(),
					fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[] {}, ""), "");
	}

	public void setData(RpKv3E5_origami_2.selvaRix_2 data) {
		this.data = data;
	}

	public RpKv3E5_origami_2.selvaRix_2 getData() {
		return data;
	}

	public String getInfoJson() {
		return this.info != null && this.info.M0vuAth_origami != null ? LormeNo_2.VK4fLJJ_origami().toJson(this.info.M0vuAth_origami)
				: fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[] {}, "");
	}
}
