/*
 * Serves as the single process-wide entry point for banner, interstitial and rewarded ads, passing
 * the real work to AdAggregator, BannerAdManager, InterstitialAdManager, RewardedAdManager and
 * MediationMiscSdk. initialize starts the mediation SDK, installs provider listeners on
 * AdAggregator and attaches a relaying banner listener, so ad callbacks reach the three listener
 * fields held here. A rewarded request falls back to an interstitial when no rewarded video is
 * ready, and sets interstitialRequested so the interstitial callbacks send tracking events and
 * reward the rewarded listener. Remote configuration strings arrive through the on...Received
 * methods, each applied until its flag is set, after which later calls return early.
 */
package drariRen;

import ITZkAFn_origami.RewardedProviderListener;

import SynoRix.AdsTracker;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.appsflyer.AppState;
import com.appsflyer.DebugLog;
import com.appsflyer.MediationInitializer;
import com.appsflyer.ad.AdEventListener;
import com.appsflyer.ad.BannerAdManager;
import com.appsflyer.ad.InterstitialAdManager;
import com.appsflyer.ad.RewardedAdManager;
import com.appsflyer.ad.SdkAccess;
import com.appsflyer.ad.mediation.misc.MediationMiscSdk;
import com.applovin.sdk.AppLovinSdk;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class to encapsulate ad functionality
 */
public class AdsManager {
    /**
     * Log tag for every Log.v and DebugLog.v call here; the static block assigns it before
     * INSTANCE is built.
     */
    private static String TAG = "";
    /**
     * Set only when onSdkPriorityReceived hands a non-empty first array to AdAggregator; the
     * mediation array alone never sets it, so a payload whose first array is empty is parsed again
     * on each call.
     */
    private boolean sdkPriorityLoaded = false;
    /**
     * Set once onIconAdConfigReceived has passed a non-empty array to MediationMiscSdk; until then
     * every non-empty string is parsed again.
     */
    private boolean iconAdConfigLoaded = false;
    /**
     * Set once onIconMediationReceived has applied a non-empty JSON array; an empty array or a
     * parse failure leaves it false, so a later call can still succeed.
     */
    private boolean iconMediationLoaded = false;
    /**
     * Works like sdkPriorityLoaded, but for onInterstitialPriorityReceived and
     * AdAggregator.setAdsInterstitialPriority.
     */
    private boolean interstitialPriorityLoaded = false;
    /**
     * Set to true by every fallback branch that shows an interstitial in place of a rewarded ad,
     * and set to false by both showInterstitialAd overloads; the interstitial callbacks read it,
     * and closing an ad does not reset it.
     */
    private boolean interstitialRequested = false; // non rewarded ad shown when rewarded not available

    /**
     * Each field receives the callbacks for one ad type, and null means those callbacks are
     * dropped; addGlobalListener stores one object in all three fields.
     */
    private AdEventListener bannerListener = null;
    private AdEventListener interstitialListener = null;
    private AdEventListener rewardedListener = null;

    /**
     * Milliseconds since the epoch, refreshed when an interstitial is shown and when it is closed;
     * 0 until the first interstitial event.
     */
    private long lastInterstitialClosedTime = 0L;
    /**
     * Only userId goes further than this class, to AppLovinSdk; the email and the two params are
     * only stored in these fields.
     */
    private String userId;
    private String userEmail;
    private String customParam;
    private String appParam;

    // Singleton instance
    private static final AdsManager INSTANCE;

    static {
        // Order matters: TAG is assigned before the instance is built, so nothing built here sees
        // an unset tag.
        TAG = fRDkEDc_origami.Decoder.decode(
            new byte[] {}, "");
        // Eager construction in the static initializer means getInstance needs no locking or null
        // check.
        INSTANCE = new AdsManager();
    }

    /**
     * Get instance of AdsManager
     * @return AdsManager
     */
    public static AdsManager getInstance() {
            return INSTANCE;
    }

    /**
     * Private constructor
     */
    private AdsManager() {
    }

    public void setBannerListener(final AdEventListener listener) {
        bannerListener = listener;
    }

    public void setInterstitialListener(final AdEventListener listener) {
        interstitialListener = listener;
    }

    public void setRewardedListener(final AdEventListener listener) {
        rewardedListener = listener;
    }

    /**
     * Builds an outer JSON object holding one constant entry and a nested eventData object.
     * eventData always holds type, and gets adType, network and id only when TextUtils.isEmpty is
     * false, so null and "" are both left out. Any exception from building the JSON or from the
     * tracker is printed and swallowed, so tracking never stops the ad flow. For example,
     * reportRewardedEvent passes null for adType and network, so its eventData has just type and
     * id.
     */
    private void sendEvent(final String type, final String adType, final String network, final String id) {
        try {
            JSONObject event = new JSONObject();

            JSONObject eventData = new JSONObject();
            eventData.put(fRDkEDc_origami.Decoder.decode(
                new byte[] {}, ""), type);
            if (!TextUtils.isEmpty(adType)) {
                eventData.put(fRDkEDc_origami.Decoder.decode(
                    new byte[] {}, ""), adType);
            }
            if (!TextUtils.isEmpty(network)) {
                eventData.put(fRDkEDc_origami.Decoder.decode(
                    new byte[] {}, ""), network);
            }
            if (!TextUtils.isEmpty(id)) {
                eventData.put(fRDkEDc_origami.Decoder.decode(
                    new byte[] {}, ""), id);
            }

            event.put(fRDkEDc_origami.Decoder.decode(
                new byte[] {}, ""), fRDkEDc_origami.Decoder.decode(
                new byte[] {}, ""));
            event.put(fRDkEDc_origami.Decoder.decode(
                new byte[] {}, ""), eventData);

            // The finished event goes out through AdsTracker.trackJson under a fixed name string.
            AdsTracker.trackJson(
                fRDkEDc_origami.Decoder.decode(
                    new byte[] {}, ""), event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a JSON object with both keys present and isMiscSdkEnabled true; otherwise nothing
     * changes. Malformed JSON throws a JSONException that is caught silently, which leaves
     * sdkPriorityLoaded false so a later payload can still be applied.
     */
    public void onSdkPriorityReceived(final String sdkPriority) {
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(
            new byte[] {}, ""));
        DebugLog.v(TAG, fRDkEDc_origami.Decoder.decode(
            new byte[] {}, "") + sdkPriority);

        //empty json, exit
        if (TextUtils.isEmpty(sdkPriority)) {
            return;
        }
        //we already loaded it, exit
        if (sdkPriorityLoaded) {
            return;
        }
        try {
            JSONObject obj = new JSONObject(sdkPriority);
            if (com.appsflyer.elraLix_2.isMiscSdkEnabled() &&
                obj.has(fRDkEDc_origami.Decoder.decode(
                    new byte[] {}, "")) &&
                obj.has(fRDkEDc_origami.Decoder.decode(
                    new byte[] {}, ""))) {
                JSONArray origamiPriority = obj.optJSONArray(fRDkEDc_origami.Decoder.decode(
                    new byte[] {}, ""));
                JSONArray mediationPriority = obj.optJSONArray(fRDkEDc_origami.Decoder.decode(
                    new byte[] {}, ""));

                // optJSONArray returns null when the key holds something other than an array, and
                // an empty array is skipped too; either way this branch does not set the flag.
                if (origamiPriority != null && origamiPriority.length() > 0) {
                    Log.v(TAG, fRDkEDc_origami.Decoder.decode(
                        new byte[] {}, ""));
                    AdAggregator.getInstance().setSdkPriority(origamiPriority);
                    sdkPriorityLoaded = true;
                }

                // Passed on whenever it is non-empty, even when the first array was empty, so
                // repeated calls can hand MediationMiscSdk the same array more than once.
                if (mediationPriority != null && mediationPriority.length() > 0) {
                    Log.v(TAG, fRDkEDc_origami.Decoder.decode(
                        new byte[] {}, ""));
                    MediationMiscSdk.setSdkPriority(mediationPriority);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same flow as onSdkPriorityReceived, but the arrays go to the interstitial priority setters
     * and the guard is interstitialPriorityLoaded.
     */
    public void onInterstitialPriorityReceived(final String interstitialPriority) {
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(
            new byte[] {}, ""));
        DebugLog.v(TAG, fRDkEDc_origami.Decoder.decode(
            new byte[] {}, "") + interstitialPriority);

        //empty json, exit
        if (TextUtils.isEmpty(interstitialPriority)) {
            return;
        }
        //we already loaded it, exit
        if (interstitialPriorityLoaded) {
            return;
        }
        try {
            JSONObject obj = new JSONObject(interstitialPriority);
            if (com.appsflyer.elraLix_2.isMiscSdkEnabled() &&
                obj.has(fRDkEDc_origami.Decoder.decode(
                    new byte[] {}, "")) &&
                obj.has(fRDkEDc_origami.Decoder.decode(
                    new byte[] {}, ""))) {
                JSONArray origamiPriority = obj.optJSONArray(fRDkEDc_origami.Decoder.decode(
                    new byte[] {}, ""));
                JSONArray mediationPriority = obj.optJSONArray(fRDkEDc_origami.Decoder.decode(
                    new byte[] {}, ""));

                if (origamiPriority != null && origamiPriority.length() > 0) {
                    Log.v(TAG, fRDkEDc_origami.Decoder.decode(
                        new byte[] {}, ""));
                    AdAggregator.getInstance().setAdsInterstitialPriority(origamiPriority);
                    interstitialPriorityLoaded = true;
                }

                if (mediationPriority != null && mediationPriority.length() > 0) {
                    Log.v(TAG, fRDkEDc_origami.Decoder.decode(
                        new byte[] {}, ""));
                    MediationMiscSdk.setAdsInterstitialPriority(mediationPriority);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Unlike the priority handlers, this one needs only one key in the object, and only a
     * non-empty array under it sets iconAdConfigLoaded.
     */
    public void onIconAdConfigReceived(final String adConfig) {
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(
            new byte[] {}, ""));
        DebugLog.v(TAG, fRDkEDc_origami.Decoder.decode(
            new byte[] {}, "") + adConfig);

        //empty json, exit
        if (TextUtils.isEmpty(adConfig)) {
            return;
        }
        //we already loaded it, exit
        if (iconAdConfigLoaded) {
            return;
        }
        try {
            JSONObject obj = new JSONObject(adConfig);
            if (com.appsflyer.elraLix_2.isMiscSdkEnabled() &&
                obj.has(fRDkEDc_origami.Decoder.decode(
                    new byte[] {}, ""))) {
                JSONArray mediationPriority = obj.optJSONArray(fRDkEDc_origami.Decoder.decode(
                    new byte[] {}, ""));

                if (mediationPriority != null && mediationPriority.length() > 0) {
                    Log.v(TAG, fRDkEDc_origami.Decoder.decode(
                        new byte[] {}, ""));
                    MediationMiscSdk.setIconAdConfig(mediationPriority);
                    iconAdConfigLoaded = true;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The whole string is parsed as a JSON array, not an object. For example "[]" parses but has
     * length 0, so nothing is applied and the flag stays false. Text that is not an array throws,
     * and the exception message is logged.
     */
    public void onIconMediationReceived(final String optimization) {
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(
            new byte[] {}, ""));
        DebugLog.v(TAG, fRDkEDc_origami.Decoder.decode(
            new byte[] {}, "") + optimization);

        //empty json, exit
        if (TextUtils.isEmpty(optimization)) {
            return;
        }
        //we already loaded it, exit
        if (iconMediationLoaded) {
            return;
        }
        try {
            if (com.appsflyer.elraLix_2.isMiscSdkEnabled()) {
                JSONArray mediationOptimization = new JSONArray(optimization);
                if (mediationOptimization.length() > 0) {
                    Log.v(TAG, fRDkEDc_origami.Decoder.decode(
                        new byte[] {}, ""));
                    MediationMiscSdk.setAdsIconMediationConfig(mediationOptimization);
                    iconMediationLoaded = true;
                }
            }
        } catch (Exception e) {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(
                new byte[] {}, "") + e.getMessage());
        }
    }

    //**************** API IMPLEMENTATION - START ******************
    /**
     * Initialize ads
     * @param activity activity
     * @param bannerLayout layout for the banner ads
     */
    public void initialize(final Activity activity, final ViewGroup bannerLayout) {
        // The mediation SDK starts first, then the rewarded and interstitial provider listeners
        // are registered, then the banner is attached into bannerLayout, so the later show calls
        // report back through the listener fields here.
        MediationInitializer.initAppLovin(activity);
        registerRewardedListeners(activity);
        registerInterstitialListeners(activity);
        attachBannerAd(activity, bannerLayout);
    }

    /**
     * Check if a rewarded video, or an interstitial ad in its place, is available
     * @param rewardContext rewarded video context
     * @return true if a rewarded video or an interstitial ad is available
     */
    public boolean hasRewardedVideo(final String rewardContext) {
        // Also returns true when only an interstitial is ready, which matches the fallback in
        // showAd and showRewardedVideo, where a missing rewarded video is replaced by an
        // interstitial.
        return AdAggregator.getInstance().hasRewardedVideo(rewardContext) ||
            hasInterstitialAd(rewardContext);
    }

    /**
     * Report rewarded event
     * @param rewardContext rewarded video context
     */
    public void reportRewardedEvent(final String rewardContext) {
        sendEvent(fRDkEDc_origami.Decoder.decode(
            new byte[] {}, ""), null, null, rewardContext);
    }

    /**
     * Report interstitial event
     * @param interstitialContext interstitial ad context
     */
    public void reportInterstitialEvent(final String interstitialContext) {
        sendEvent(fRDkEDc_origami.Decoder.decode(
            new byte[] {}, ""), null, null, interstitialContext);
    }

    /**
     * Show advertisement
     * @param rewardContext rewarded video context
     */
    public void showAd(final String rewardContext) {
        // Branches like showRewardedVideo but sends no tracking event before showing the ad.
        if (AdAggregator.getInstance().hasRewardedVideo(rewardContext)) {
            AdAggregator.getInstance().showRewardedVideo(
                SdkAccess.getActivity(), rewardContext);
        } else {
            // The flag is set before the show call, so the interstitial's showed and closed
            // callbacks treat the ad as a rewarded substitute.
            interstitialRequested = true;
            AdAggregator.getInstance().showInterstitialAd(
                SdkAccess.getActivity(), rewardContext);
        }
    }

    //*****************   AD BASED SPECIFIC - START   *****************
    /**
     * Show rewarded video
     * @param rewardContext rewarded video context
     */
    public void showRewardedVideo(final String rewardContext) {
        // A request event goes out before the check, so it is sent whether a rewarded video or the
        // fallback interstitial ends up being shown.
        sendEvent(fRDkEDc_origami.Decoder.decode(
            new byte[] {}, ""), null, null, rewardContext);
        if (AdAggregator.getInstance().hasRewardedVideo(rewardContext)) {
            AdAggregator.getInstance().showRewardedVideo(
                SdkAccess.getActivity(), rewardContext);
        } else {
            interstitialRequested = true;
            AdAggregator.getInstance().showInterstitialAd(
                SdkAccess.getActivity(), rewardContext);
        }
    }

    /**
     * Check if interstitial ad is loaded
     * @param interstitialContext interstitial ad context
     * @return true if interstitial ad is loaded and can be shown
     */
    public boolean hasInterstitialAd(final String interstitialContext) {
        return AdAggregator.getInstance().hasInterstitialAd(interstitialContext);
    }

    /**
     * Show interstitial ad
     * @param interstitialContext interstitial ad context
     */
    public void showInterstitialAd(final String interstitialContext) {
        // Clearing the flag makes the interstitial callbacks treat this as a plain interstitial:
        // no substitute tracking and no reward callbacks.
        interstitialRequested = false;
        AdAggregator.getInstance().showInterstitialAd(
            SdkAccess.getActivity(), interstitialContext);
    }

    /**
     * Show banner ad
     * @param position banner position
     */
    public void showBannerAd(final int position) {
        // Uses the activity from SdkAccess; the overload further down takes the activity as a
        // parameter.
        BannerAdManager.getInstance().show(
            SdkAccess.getActivity(), position);
    }

    /**
     * Hide banner ad
     */
    public void hideBannerAd() {
        BannerAdManager.getInstance().hide();
    }

    /**
     * Get time stamp when the last interstitial ad was shown or closed
     * @return time stamp when the last interstitial ad was shown or closed
     */
    public long getLastInterstitialClosedTime() {
        // Despite the name, the value also changes when an interstitial is shown, so a caller
        // comparing it with the current time measures from the latest show or close event.
        return lastInterstitialClosedTime;
    }

    /**
     * Update time stamp of the last interstitial ad event to current time
     */
     private void updateLastInterstitialClosedTime() {
        // new Date().getTime() gives the same millisecond epoch value as
        // System.currentTimeMillis().
        lastInterstitialClosedTime = new Date().getTime();
    }

    /**
     * Registers rewarded listeners and initialize ad object
     * @param activity activity
     */
    private void registerRewardedListeners(final Activity activity) {
        // RewardedAdManager is initialized with the activity, then AdAggregator gets a listener
        // that tracks events and forwards them to rewardedListener, reading that field at each
        // callback.
        RewardedAdManager.getInstance().init(activity);
		AdAggregator.getInstance().setOutVideoAdListener(
            new RewardedProviderListener() {
            @Override
            public void onRewardedAdShowed(final ITZkAFn_origami.RewardedProvider ad) {
                // Tracks the display with the network and placement of the provider, then notifies
                // the rewarded listener.
                sendEvent(fRDkEDc_origami.Decoder.decode(
                    new byte[] {}, ""), fRDkEDc_origami.Decoder.decode(
                    new byte[] {}, ""), ad.getNetwork(), ad.getPlacement());
                if (rewardedListener != null) {
                    rewardedListener.onAdDisplayed(ad.getPlacement());
                }
            }

            @Override
            public void onRewardedAdCompleted(final ITZkAFn_origami.RewardedProvider ad) {
                // Completion is both tracked and turned into onAdRewarded for the placement.
                sendEvent(fRDkEDc_origami.Decoder.decode(
                    new byte[] {}, ""), fRDkEDc_origami.Decoder.decode(
                    new byte[] {}, ""), ad.getNetwork(), ad.getPlacement());
                if (rewardedListener != null) {
                    rewardedListener.onAdRewarded(ad.getPlacement());
                }
            }

            @Override
            public void onRewardedAdClick(final ITZkAFn_origami.RewardedProvider ad) {
                if (rewardedListener != null) {
                    rewardedListener.onAdClicked(ad.getPlacement());
                }
            }

            @Override
            public void onRewardedAdClosed(final ITZkAFn_origami.RewardedProvider ad) {
                if (rewardedListener != null) {
                    rewardedListener.onAdClosed(ad.getPlacement());
                }

                // Closing a rewarded ad updates InterstitialAdManager's last shown time, not
                // lastInterstitialClosedTime in this class.
                InterstitialAdManager.getInstance().updateLastShownTime();
            }
        });
    }

    /**
     * Registers interstitial listeners and initialize ad object
     * @param activity activity
     */
    private void registerInterstitialListeners(final Activity activity) {
        // The interstitial manager receives the activity before the listener is installed, as the
        // rewarded setup does.
        InterstitialAdManager.getInstance().withActivity(activity);
		AdAggregator.getInstance().setOutInterstitialAdListener(
            new ITZkAFn_origami.InterstitialProviderListener() {
            @Override
            public void onInterstitialAdShowed(final ITZkAFn_origami.InterstitialProvider ad) {
                // Tracking here happens only for interstitials shown as rewarded substitutes;
                // plain interstitials reach the listener untracked.
                if (interstitialRequested) {
                    sendEvent(fRDkEDc_origami.Decoder.decode(
                        new byte[] {}, ""), fRDkEDc_origami.Decoder.decode(
                        new byte[] {}, ""), ad.getNetwork(), ad.getPlacement());
                }

                if (interstitialListener != null) {
                    interstitialListener.onAdDisplayed(ad.getPlacement());
                }

                // A show counts as an interstitial event for the timestamp, not only a close.
                updateLastInterstitialClosedTime();
            }

            @Override
            public void onInterstitialAdClick(final ITZkAFn_origami.InterstitialProvider ad) {
                if (interstitialListener != null) {
                    interstitialListener.onAdClicked(ad.getPlacement());
                }
            }

            @Override
            public void onInterstitialAdClosed(final ITZkAFn_origami.InterstitialProvider ad) {
                // For a substitute, the rewarded listener gets onAdRewarded and then onAdClosed,
                // so a caller that asked for a rewarded ad is rewarded for the interstitial; the
                // interstitial listener is notified below as well. With addGlobalListener, that
                // one object receives onAdClosed twice for the same placement.
                if (interstitialRequested) {
                    sendEvent(fRDkEDc_origami.Decoder.decode(
                        new byte[] {}, ""), fRDkEDc_origami.Decoder.decode(
                        new byte[] {}, ""), ad.getNetwork(), ad.getPlacement());
                    if (rewardedListener != null) {
                        rewardedListener.onAdRewarded(ad.getPlacement());
                        rewardedListener.onAdClosed(ad.getPlacement());
                    }
                }

                if (interstitialListener != null) {
                    interstitialListener.onAdClosed(ad.getPlacement());
                }

                updateLastInterstitialClosedTime();
            }
        });
    }

    /**
     * Creates and attaches banner ads
     * @param activity Activity context
     * @param bannerLayout Banner container
     */
    private void attachBannerAd(final Activity activity, final ViewGroup bannerLayout) {
        // Each relay method reads bannerListener when the callback fires, so replacing or removing
        // the listener later takes effect without attaching the banner again.
        BannerAdManager.getInstance()
            .setListener(new AdEventListener() {
            @Override
            public void onAdLoaded(final String placement) {
                if (bannerListener != null) {
                    bannerListener.onAdLoaded(placement);
                }
            }

            @Override
            public void onAdLoadFailed(final String placement) {
                if (bannerListener != null) {
                    bannerListener.onAdLoadFailed(placement);
                }
            }

            @Override
            public void onAdDisplayed(final String placement) {
                if (bannerListener != null) {
                    bannerListener.onAdDisplayed(placement);
                }
            }

            @Override
            public void onAdClicked(final String placement) {
                if (bannerListener != null) {
                    bannerListener.onAdClicked(placement);
                }
            }

            @Override
            public void onAdRewarded(final String placement) {
                if (bannerListener != null) {
                    bannerListener.onAdRewarded(placement);
                }
            }

            @Override
            public void onAdClosed(final String placement) {
                if (bannerListener != null) {
                    bannerListener.onAdClosed(placement);
                }
            }
        }).init(activity, bannerLayout);
    }

    /**
     * Shows banner ad at a specified position
     * @param activity activity
     * @param position position constant
     */
    public void showBannerAd(final Activity activity, final int position) {
        // Same as showBannerAd(int), but with the activity supplied by the caller instead of
        // SdkAccess.
        BannerAdManager.getInstance().show(activity, position);
    }

    /**
     * Shows interstitial ad
     * @param activity activity
     * @param interstitialContext interstitial context
     */
    public void showInterstitialAd(final Activity activity,
                                   final String interstitialContext) {
        // Clears the substitute flag just as the single-argument overload does.
        interstitialRequested = false;
        AdAggregator.getInstance().showInterstitialAd(
            activity, interstitialContext);
    }

    /**
     * Shows rewarded ad
     * @param activity activity
     * @param rewardContext reward context
     */
    public void showRewardedVideo(final Activity activity, final String rewardContext) {
        // Same request event and branching as showRewardedVideo(String), but shows in the activity
        // supplied by the caller.
        sendEvent(fRDkEDc_origami.Decoder.decode(
            new byte[] {}, ""), null, null, rewardContext);
        if (AdAggregator.getInstance().hasRewardedVideo(rewardContext)) {
            AdAggregator.getInstance().showRewardedVideo(
                activity, rewardContext);
        } else {
            interstitialRequested = true;
            AdAggregator.getInstance().showInterstitialAd(
                activity, rewardContext);
        }
    }

    /**
     * Shows rewarded or interstitial ad, whichever is available
     * @param activity activity
     * @param context rewarded or interstitial context
     */
    public void showRewardedOrInterstitial(final Activity activity, final String context) {
        // Branches like showAd but with an explicit activity, and sends no request event.
        if(AdAggregator.getInstance().hasRewardedVideo(context)) {
            AdAggregator.getInstance().showRewardedVideo(
                activity, context);
        } else {
            interstitialRequested = true;
            AdAggregator.getInstance().showInterstitialAd(
                activity, context);
        }
    }
    /**
     * Sets the listener of all three ad types
     * @param listener listener
     */
    public void addListener(final AdEventListener listener) {
        // Replaces all three listeners, dropping any that were set one by one.
        addGlobalListener(listener);
    }

    /**
     * Removes the listener from the ad types it listens to
     * @param listener listener
     */
    public void removeListener(final AdEventListener listener) {
        // Compares references, so only fields holding this exact object are cleared; a listener
        // stored in only some fields leaves the others in place.
        if (bannerListener == listener) {
            bannerListener = null;
        }
        if (interstitialListener == listener) {
            interstitialListener = null;
        }
        if (rewardedListener == listener) {
            rewardedListener = null;
        }
    }

    /**
     * Sets the listener of all three ad types
     * @param listener listener
     */
    public void addGlobalListener(final AdEventListener listener) {
        bannerListener = listener;
        interstitialListener = listener;
        rewardedListener = listener;
    }

    /**
     * Sets the user id of the mediation
     * @param userId user id
     */
    public void setUserId(final String userId) {
        this.userId = userId;
        // Also passes the id to AppLovinSdk, looked up with the context from SdkAccess.
        AppLovinSdk.getInstance(SdkAccess.getContext()).setUserIdentifier(userId);
    }

    public void setUserEmail(final String userEmail) {
        this.userEmail = userEmail;
    }

    public void setCustomParam(final String customParam) {
        this.customParam = customParam;
    }

    public void setAppParam(final String appParam) {
        this.appParam = appParam;
    }

    /**
     * Loads a rewarded video
     * @param rewardContext rewarded video context
     */
    public void loadRewardedVideo(final String rewardContext) {
        // Runs RewardedAdManager.init again with the activity SdkAccess currently holds.
        RewardedAdManager.getInstance().init(SdkAccess.getActivity());
    }

    /**
     * Loads an interstitial ad
     * @param interstitialContext interstitial ad context
     */
    public void loadInterstitialAd(final String interstitialContext) {
        // Hands the current SdkAccess activity to InterstitialAdManager again, as
        // registerInterstitialListeners does during initialize.
        InterstitialAdManager.getInstance().withActivity(SdkAccess.getActivity());
    }

    /**
     * Loads the banner ad again
     * @param placement banner placement
     */
    public void loadBannerAd(final String placement) {
        // Reloads the banner that BannerAdManager already holds.
        BannerAdManager.getInstance().reload();
    }

    public void loadBannerAd(final Activity activity, final String placement) {
        BannerAdManager.getInstance().reload();
    }

    /**
     * Removes the ads from the screen
     */
    public void destroyAds() {
        // Only the banner is hidden; interstitial and rewarded state stay as they are.
        hideBannerAd();
    }

    /**
     * Makes the activity the one the ads show in
     * @param activity activity
     * @param requestCode request code
     */
    public void addActivityListener(final Activity activity, final int requestCode) {
        // AppState receives this activity as the current one.
        AppState.setCurrentActivity(activity);
    }
    //**************** API IMPLEMENTATION - END ******************
}
