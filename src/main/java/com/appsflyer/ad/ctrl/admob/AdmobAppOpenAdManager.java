/*
 * Keeps one process-wide manager that builds the app open ad controller from a string map. init
 * reads a unit id from the map; a usable id recycles any existing controller before creating a new
 * one, so at most one controller stays registered through this manager. A null map or an empty or
 * reserved id leaves the current controller in place.
 */
package com.appsflyer.ad.ctrl.admob;

import android.app.Application;
import android.text.TextUtils;

import java.util.Map;

public class AdmobAppOpenAdManager {
    private static AdmobAppOpenAdManager instance;

    private final String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    private AdmobAppOpenAd appOpenAd = null;

    private AdmobAppOpenAdManager() {
    }

    public static AdmobAppOpenAdManager getInstance() {
        if (instance == null) {
            instance = new AdmobAppOpenAdManager();
        }
        return instance;
    }

    public void init(Application application, Map<String, String> dataMap) {
        if (dataMap != null) {
            String adUnitId = dataMap.get(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            if (!TextUtils.isEmpty(adUnitId) && !TextUtils.equals(adUnitId, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                if (appOpenAd != null) {
                    appOpenAd.recycle();
                }
                appOpenAd = new AdmobAppOpenAd(application, adUnitId);
            }
        }
    }

}
