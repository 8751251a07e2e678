/*
 * Keeps ordered lists of rewarded and interstitial ad providers built from server-sent priority
 * data, and chooses which provider shows each ad. The priority setters rebuild a list and fall
 * back to one default provider when the input is empty or breaks. The show methods try the first
 * provider allowed to show, then any ready one, then RewardedAdManager or InterstitialAdManager.
 * Internal listeners forward every callback to the game's outer listeners and reset loop counts on
 * close when the last show reached the end of the rotation.
 */
package drariRen;

import ITZkAFn_origami.RewardedProviderListener;
import ITZkAFn_origami.RewardedProvider;
import fRDkEDc_origami.Decoder;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.ad.InterstitialAdManager;
import com.appsflyer.ad.RewardedAdManager;
import com.appsflyer.ad.SdkAccess;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 该类为具体的聚合类
 */
public class AdAggregator {
    /**
     * Created on the first getInstance call and kept from then on.
     */
    private static AdAggregator instance;
    /**
     * Outer listeners are set by the game and may stay null; the internal listeners check for null
     * before each forward.
     */
    private ITZkAFn_origami.InterstitialProviderListener outInterstitialAdListener;
    private RewardedProviderListener outVideoAdListener;
    private final String TAG = Decoder.decode(new byte[]{}, "");
    /**
     * 激励视频广告的集合
     */
    private List<RewardedProvider> rewardedVideoAds = null;
    // 激励视频关闭后是否需要重置循环次数
    private boolean rewardedNeedsReset = false;
    /**
     * 插屏广告的集合
     */
    private List<ITZkAFn_origami.InterstitialProvider> interstitialAds = null;
    // 插屏广告关闭后是否需要重置循环次数
    private boolean interstitialNeedsReset = false;
    /**
     * 激励视频广告的内部回调
     */
    private RewardedProviderListener rewardedAdListener;
    /**
     * 插屏广告的内部回调
     */
    private ITZkAFn_origami.InterstitialProviderListener interstitialAdListener;

    /**
     * Both lists start empty. Until init or a priority setter fills them, the has and show methods
     * go straight to the managers.
     */
    private AdAggregator() {
        rewardedVideoAds = new ArrayList<>();
        rewardedAdListener = new RewardedProviderListener() {
            @Override
            public void onRewardedAdShowed(RewardedProvider baseRewardedAd) {
                // The outer listener is looked up at each event, so one set after construction
                // still receives it.
                if (getOutVideoAdListener() != null) {
                    getOutVideoAdListener().onRewardedAdShowed(baseRewardedAd);
                }
            }

            @Override
            public void onRewardedAdCompleted(RewardedProvider baseRewardedAd) {
                if (getOutVideoAdListener() != null) {
                    getOutVideoAdListener().onRewardedAdCompleted(baseRewardedAd);
                }
            }

            @Override
            public void onRewardedAdClick(RewardedProvider baseRewardedAd) {
                if (getOutVideoAdListener() != null) {
                    getOutVideoAdListener().onRewardedAdClick(baseRewardedAd);
                }
            }

            @Override
            public void onRewardedAdClosed(RewardedProvider baseRewardedAd) {
                // The outer listener hears the close before the loop counts are reset, so its
                // handler sees the counts as they were.
                if (getOutVideoAdListener() != null) {
                    getOutVideoAdListener().onRewardedAdClosed(baseRewardedAd);
                }

                // 在视频看完、结束、关闭时调用
                resetRewardedLoopCounts();
            }
        };
        interstitialAds = new ArrayList<>();
        interstitialAdListener = new ITZkAFn_origami.InterstitialProviderListener() {
            @Override
            public void onInterstitialAdShowed(ITZkAFn_origami.InterstitialProvider baseInterstitialAd) {
                // Interstitial callbacks follow the rewarded pattern: forward when an outer
                // listener is set, and on close run the interstitial reset.
                if (getOutInterstitialAdListener() != null) {
                    getOutInterstitialAdListener().onInterstitialAdShowed(baseInterstitialAd);
                }
            }

            @Override
            public void onInterstitialAdClick(ITZkAFn_origami.InterstitialProvider baseInterstitialAd) {
                if (getOutInterstitialAdListener() != null) {
                    getOutInterstitialAdListener().onInterstitialAdClick(baseInterstitialAd);
                }
            }

            @Override
            public void onInterstitialAdClosed(ITZkAFn_origami.InterstitialProvider baseInterstitialAd) {
                if (getOutInterstitialAdListener() != null) {
                    getOutInterstitialAdListener().onInterstitialAdClosed(baseInterstitialAd);
                }

                // 在插屏广告关闭时调用
                resetInterstitialLoopCounts();
            }
        };
    }

    /**
     * 单例
     *
     * @return
     */
    public static AdAggregator getInstance() {
        // Later calls return the same aggregator, with whatever lists earlier calls built.
        if (instance == null) {
            instance = new AdAggregator();
        }
        return instance;
    }

    /**
     * Resets both ad lists to a single default ad each.
     */
    public void init() {
        // rewarded
        rewardedVideoAds.clear();
        // Each list ends with exactly one adapter wired to the internal listener, with no priority
        // or loop count set. Whatever a priority setter built earlier is replaced.
        vallaLin.AppsFlyerRewardedAdapter rewardedAd = new vallaLin.AppsFlyerRewardedAdapter(SdkAccess.getContext(), Decoder.decode(new byte[]{}, ""));
        rewardedAd.setListener(rewardedAdListener);
        rewardedVideoAds.add(rewardedAd);
        // interstitial
        interstitialAds.clear();
        vallaLin.AppsFlyerInterstitialAdapter interstitialAd = new vallaLin.AppsFlyerInterstitialAdapter(SdkAccess.getContext(), Decoder.decode(new byte[]{}, ""));
        interstitialAd.setListener(interstitialAdListener);
        interstitialAds.add(interstitialAd);
    }

    public void setOutVideoAdListener(RewardedProviderListener outVideoAdListener) {
        // Replacing the outer listener takes effect from the next event, because the internal
        // listeners fetch it each time.
        this.outVideoAdListener = outVideoAdListener;
    }

    public RewardedProviderListener getOutVideoAdListener() {
        return outVideoAdListener;
    }
    public void setOutInterstitialAdListener(ITZkAFn_origami.InterstitialProviderListener outInterstitialAdListener) {
        this.outInterstitialAdListener = outInterstitialAdListener;
    }
    public ITZkAFn_origami.InterstitialProviderListener getOutInterstitialAdListener() {
        return outInterstitialAdListener;
    }

    /**
     * 设置优先级
     *
     * @param priorityList
     */
    public void setSdkPriority(final List<Map<String, Object>> priorityList) {
        // Rebuilds the rewarded list in input order. Each map gives a platform name, a priority
        // and a loop count. A number may be any value whose text parses as a double, and it is
        // truncated: "3.7" gives 3. Missing or unparsable numbers stay -1.
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        try {
            if (priorityList != null && priorityList.size() > 0) {
                // clear
                rewardedVideoAds.clear();
                // Position in the list, not the priority value, decides which provider
                // showRewardedVideo tries first; the priority is only handed to the provider.
                for (int i = 0; i < priorityList.size(); i++) {
                    RewardedProvider rewardedAd = null;
                    Map<String, Object> map = priorityList.get(i);
                    String platform = Decoder.decode(new byte[]{}, "");
                    int priority = -1;
                    int loopCount = -1;
                    try {
                        // A null map or a non-String platform throws here. The catch keeps the
                        // default platform and -1 for both numbers, and the entry is still added
                        // below.
                        platform = (String) map.get(Decoder.decode(new byte[]{}, ""));
                        Object obj = map.get(Decoder.decode(new byte[]{}, ""));
                        if (obj != null) {
                            String value = obj.toString();
                            try {
                                // The cast truncates toward zero: 2.9 gives 2 and -0.5 gives 0.
                                priority = (int) Double.parseDouble(value);
                            }
                            catch (Exception ignored) {
                                // not a number, keep -1
                            }
                        }
                        Object loopCountObj = map.get(Decoder.decode(new byte[]{}, ""));
                        if (loopCountObj != null) {
                            String value = loopCountObj.toString();
                            try {
                                loopCount = (int) Double.parseDouble(value);
                            }
                            catch (Exception ignored) {
                                // not a number, keep -1
                            }
                        }
                        Log.v(TAG, Decoder.decode(new byte[]{}, "") + platform + Decoder.decode(new byte[]{}, "") + priority + Decoder.decode(new byte[]{25, 94, 91, 12, 20}, "") + loopCount);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Two named platforms pick the adapter class. The first name and the fallback
                    // both build an AppsFlyerRewardedAdapter, so only the second name yields a
                    // MiscRewardedAdapter.
                    if (TextUtils.equals(platform, Decoder.decode(new byte[]{}, ""))) {
                        rewardedAd = new vallaLin.AppsFlyerRewardedAdapter(SdkAccess.getContext(), platform);
                        rewardedAd.setPriority(priority);
                        rewardedAd.setLoopCount(loopCount);
                        rewardedAd.setListener(rewardedAdListener);
                        rewardedVideoAds.add(rewardedAd);
                    }
                    else if (TextUtils.equals(platform, Decoder.decode(new byte[]{}, ""))) {
                        rewardedAd = new vallaLin.MiscRewardedAdapter(SdkAccess.getContext(), platform);
                        rewardedAd.setPriority(priority);
                        rewardedAd.setLoopCount(loopCount);
                        rewardedAd.setListener(rewardedAdListener);
                        rewardedVideoAds.add(rewardedAd);
                    }
                    else {
                        // An unknown platform name still gets an entry, and the name is passed on
                        // as the adapter's platform.
                        rewardedAd = new vallaLin.AppsFlyerRewardedAdapter(SdkAccess.getContext(), platform);
                        rewardedAd.setPriority(priority);
                        rewardedAd.setLoopCount(loopCount);
                        rewardedAd.setListener(rewardedAdListener);
                        rewardedVideoAds.add(rewardedAd);
                    }
                }
            }
            else {
                // empty
                rewardedVideoAds.clear();
                // Empty or null input resets the list to one default adapter, as init does.
                vallaLin.AppsFlyerRewardedAdapter rewardedAd = new vallaLin.AppsFlyerRewardedAdapter(SdkAccess.getContext(), Decoder.decode(new byte[]{}, ""));
                rewardedAd.setListener(rewardedAdListener);
                rewardedVideoAds.add(rewardedAd);
            }
        }
        catch (Exception e) {
            // reset when exception
            rewardedVideoAds.clear();
            // Any exception that escapes the loop discards the partly built list and leaves the
            // single default, so this method never leaves the list empty.
            vallaLin.AppsFlyerRewardedAdapter rewardedAd = new vallaLin.AppsFlyerRewardedAdapter(SdkAccess.getContext(), Decoder.decode(new byte[]{}, ""));
            rewardedAd.setListener(rewardedAdListener);
            rewardedVideoAds.add(rewardedAd);
        }

        // check new day
        if (isNewDay() && rewardedVideoAds != null && rewardedVideoAds.size() > 0) {
            for (int i = 0; i < rewardedVideoAds.size(); i++) {
                rewardedVideoAds.get(i).onNewDay();
            }
        }
    }

    /**
     * 设置sdk的优先级
     *
     * @param priorityData
     */
    public void setSdkPriority(final JSONArray priorityData) {
        // Same rebuild as the List overload, reading entries with optJSONObject. A non-object
        // entry comes back null; the resulting exception is caught for that entry alone, which
        // turns it into a default-platform provider with -1 values.
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        try {
            if (priorityData != null && priorityData.length() > 0) {
                // clear
                rewardedVideoAds.clear();
                for (int i = 0; i < priorityData.length(); i++) {
                    RewardedProvider rewardedAd = null;
                    JSONObject jsonObject = priorityData.optJSONObject(i);

                    String platform = Decoder.decode(new byte[]{}, "");
                    int priority = -1;
                    int loopCount = -1;
                    try {
                        // A missing key makes opt return null, and the cast then gives a null
                        // platform without error.
                        platform = (String) jsonObject.opt(Decoder.decode(new byte[]{}, ""));
                        Object obj = jsonObject.opt(Decoder.decode(new byte[]{}, ""));
                        if (obj != null) {
                            String value = obj.toString();
                            try {
                                priority = (int) Double.parseDouble(value);
                            }
                            catch (Exception ignored) {
                                // not a number, keep -1
                            }
                        }
                        // obj is reused for the loop-count lookup. Each value's toString is
                        // parsed, so both a JSON number 4 and the string "4" give 4.
                        obj = jsonObject.opt(Decoder.decode(new byte[]{}, ""));
                        if (obj != null) {
                            String value = obj.toString();
                            try {
                                loopCount = (int) Double.parseDouble(value);
                            }
                            catch (Exception ignored) {
                                // not a number, keep -1
                            }
                        }
                        Log.v(TAG, Decoder.decode(new byte[]{}, "") + platform + Decoder.decode(new byte[]{}, "") + priority + Decoder.decode(new byte[]{}, "") + loopCount);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.equals(platform, Decoder.decode(new byte[]{}, ""))) {
                        rewardedAd = new vallaLin.AppsFlyerRewardedAdapter(SdkAccess.getContext(), platform);
                        rewardedAd.setPriority(priority);
                        rewardedAd.setLoopCount(loopCount);
                        rewardedAd.setListener(rewardedAdListener);
                        rewardedVideoAds.add(rewardedAd);
                    }
                    else if (TextUtils.equals(platform, Decoder.decode(new byte[]{}, ""))) {
                        rewardedAd = new vallaLin.MiscRewardedAdapter(SdkAccess.getContext(), platform);
                        rewardedAd.setPriority(priority);
                        rewardedAd.setLoopCount(loopCount);
                        rewardedAd.setListener(rewardedAdListener);
                        rewardedVideoAds.add(rewardedAd);
                    }
                    else {
                        rewardedAd = new vallaLin.AppsFlyerRewardedAdapter(SdkAccess.getContext(), platform);
                        rewardedAd.setPriority(priority);
                        rewardedAd.setLoopCount(loopCount);
                        rewardedAd.setListener(rewardedAdListener);
                        rewardedVideoAds.add(rewardedAd);
                    }
                }
            }
            else {
                // empty
                rewardedVideoAds.clear();
                vallaLin.AppsFlyerRewardedAdapter rewardedAd = new vallaLin.AppsFlyerRewardedAdapter(SdkAccess.getContext(), Decoder.decode(new byte[]{}, ""));
                rewardedAd.setListener(rewardedAdListener);
                rewardedVideoAds.add(rewardedAd);
            }
        }
        catch (Exception e) {
            // reset when exception
            rewardedVideoAds.clear();
            vallaLin.AppsFlyerRewardedAdapter rewardedAd = new vallaLin.AppsFlyerRewardedAdapter(SdkAccess.getContext(), Decoder.decode(new byte[]{}, ""));
            rewardedAd.setListener(rewardedAdListener);
            rewardedVideoAds.add(rewardedAd);
        }

        // check new day
        if (isNewDay() && rewardedVideoAds != null && rewardedVideoAds.size() > 0) {
            for (int i = 0; i < rewardedVideoAds.size(); i++) {
                rewardedVideoAds.get(i).onNewDay();
            }
        }
    }

    /**
     * 设置插屏广告的优先级
     *
     * @param priorityData
     */
    public void setAdsInterstitialPriority(final JSONArray priorityData) {
        // Same rebuild for interstitials. The first named platform and unknown names become an
        // AppsFlyerInterstitialAdapter, and the second named platform becomes a
        // MiscInterstitialAdapter. Empty or failing input leaves one default adapter.
        Log.v(TAG, Decoder.decode(new byte[]{}, ""));
        try {
            if (priorityData != null && priorityData.length() > 0) {
                // clear
                interstitialAds.clear();
                for (int i = 0; i < priorityData.length(); i++) {
                    ITZkAFn_origami.InterstitialProvider interstitialAd = null;
                    JSONObject jsonObject = priorityData.optJSONObject(i);

                    String platform = Decoder.decode(new byte[]{}, "");
                    int priority = -1;
                    int loopCount = -1;
                    try {
                        platform = (String) jsonObject.opt(Decoder.decode(new byte[]{}, ""));
                        Object obj = jsonObject.opt(Decoder.decode(new byte[]{}, ""));
                        if (obj != null) {
                            String value = obj.toString();
                            try {
                                priority = (int) Double.parseDouble(value);
                            }
                            catch (Exception ignored) {
                                // not a number, keep -1
                            }
                        }
                        obj = jsonObject.opt(Decoder.decode(new byte[]{}, ""));
                        if (obj != null) {
                            String value = obj.toString();
                            try {
                                loopCount = (int) Double.parseDouble(value);
                            }
                            catch (Exception ignored) {
                                // not a number, keep -1
                            }
                        }
                        Log.v(TAG, Decoder.decode(new byte[]{}, "") + platform + Decoder.decode(new byte[]{}, "") + priority + Decoder.decode(new byte[]{}, "") + loopCount);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.equals(platform, Decoder.decode(new byte[]{}, ""))) {
                        interstitialAd = new vallaLin.AppsFlyerInterstitialAdapter(SdkAccess.getContext(), platform);
                        interstitialAd.setPriority(priority);
                        interstitialAd.setLoopCount(loopCount);
                        interstitialAd.setListener(interstitialAdListener);
                        interstitialAds.add(interstitialAd);
                    }
                    else if (TextUtils.equals(platform, Decoder.decode(new byte[]{}, ""))) {
                        interstitialAd = new vallaLin.MiscInterstitialAdapter(SdkAccess.getContext(), platform);
                        interstitialAd.setPriority(priority);
                        interstitialAd.setLoopCount(loopCount);
                        interstitialAd.setListener(interstitialAdListener);
                        interstitialAds.add(interstitialAd);
                    }
                    else {
                        interstitialAd = new vallaLin.AppsFlyerInterstitialAdapter(SdkAccess.getContext(), platform);
                        interstitialAd.setPriority(priority);
                        interstitialAd.setLoopCount(loopCount);
                        interstitialAd.setListener(interstitialAdListener);
                        interstitialAds.add(interstitialAd);
                    }
                }
            }
            else {
                // empty
                interstitialAds.clear();
                vallaLin.AppsFlyerInterstitialAdapter interstitialAd = new vallaLin.AppsFlyerInterstitialAdapter(SdkAccess.getContext(), Decoder.decode(new byte[]{}, ""));
                interstitialAd.setListener(interstitialAdListener);
                interstitialAds.add(interstitialAd);
            }
        }
        catch (Exception e) {
            // reset when exception
            interstitialAds.clear();
            vallaLin.AppsFlyerInterstitialAdapter interstitialAd = new vallaLin.AppsFlyerInterstitialAdapter(SdkAccess.getContext(), Decoder.decode(new byte[]{}, ""));
            interstitialAd.setListener(interstitialAdListener);
            interstitialAds.add(interstitialAd);
        }

        // check new day
        if (isNewDay() && interstitialAds != null && interstitialAds.size() > 0) {
            for (int i = 0; i < interstitialAds.size(); i++) {
                interstitialAds.get(i).onNewDay();
            }
        }
    }

    /**
     * check激励视频是否加载成功
     *
     * @return 激励视频是否加载成功
     */
    public boolean hasRewardedVideo(String position) {
        // True if any provider in the list is ready; once one is ready, result stays true for the
        // rest of the loop. position is used only when the list is empty, and then
        // RewardedAdManager answers.
        boolean result = false;
        if (rewardedVideoAds != null && rewardedVideoAds.size() > 0) {
            for (int i = 0; i < rewardedVideoAds.size(); i++) {
                RewardedProvider item = rewardedVideoAds.get(i);
                if (item.isVideoReady() || result) {
                    result = true;
                }
            }
        }
        else {
            result = RewardedAdManager.getInstance().hasRewardedVideo(position);
        }
        return result;
    }

    /**
     * 判断今天是否是新的一天
     *
     * @return
     */
    private boolean isNewDay() {
        // SdkAccess decides when a new day starts; this class keeps no date of its own.
        return SdkAccess.getIsNewDay();
    }

    /**
     * 展示加载好的视频对象
     *
     * @param activity
     */
    private void showReadyRewardedVideo(Activity activity, String position) {
        // Fallback used when the rotation showed nothing. It shows the first ready provider in
        // list order, without checking canShowAd, and asks RewardedAdManager only if none is
        // ready.
        boolean isShowAd = false;
        if (rewardedVideoAds != null && rewardedVideoAds.size() > 0) {
            for (int i = 0; i < rewardedVideoAds.size(); i++) {
                RewardedProvider item = rewardedVideoAds.get(i);
                if (item.isVideoReady()) {
                    item.showVideoAd(activity, position);
                    isShowAd = true;
                    break;
                }
            }
        }
        if (!isShowAd) {
            RewardedAdManager.getInstance().showRewardedVideo(activity, position);
        }
    }

    /**
     * 显示指定位置的激励视频
     *
     * @param activity
     * @param position
     */
    public void showRewardedVideo(Activity activity, String position) {
        // With one provider, it shows only if that provider is ready. With several, it shows the
        // first whose canShowAd is true. If nothing was shown, showReadyRewardedVideo takes over.
        // isLastPriority marks that this call reached the end of the rotation; then every loop
        // count is reset and the close callback is armed to reset them again.
        if (rewardedVideoAds != null && rewardedVideoAds.size() > 0) {
            boolean isShowRewardedAd = false;
            boolean isLastPriority = false;
            int size = rewardedVideoAds.size();
            // A single provider always counts as the last priority, so its loop count is reset
            // after every call.
            if (size == 1) {
                RewardedProvider rAd = rewardedVideoAds.get(0);
                if (rAd.isVideoReady()) {
                    rAd.showVideoAd(activity, position);
                    isShowRewardedAd = true;
                }
                isLastPriority = true;
            }
            else {
                // Example with providers A, B and C, where A cannot show and is limited, and B can
                // show and isInLimitedLastTimes is true: B is shown, and the flag stays false
                // because B is not the last index. If only C could show, the same test would set
                // the flag.
                for (int i = 0; i < size; i++) {
                    RewardedProvider rAd = rewardedVideoAds.get(i);
                    // check limited
                    if (rAd.canShowAd()) {
                        if (rAd.isInLimitedLastTimes() && i == size - 1) {
                            isLastPriority = true;
                        }
                        rAd.showVideoAd(activity, position);
                        isShowRewardedAd = true;
                        break;
                    }
                    else {
                        // A limited provider that cannot show sets the flag only when it is last.
                        // A provider that cannot show and is not limited sets the flag at once,
                        // yet the loop still goes on to later providers.
                        if (rAd.isLimited()) {
                            if (i == size - 1) {
                                isLastPriority = true;
                            }
                        }
                        else {
                            // not limited
                            isLastPriority = true;
                        }
                    }
                }
            }
            // The fallback runs after the loop, so a provider skipped by canShowAd can still be
            // shown here if it is ready.
            if (!isShowRewardedAd) {
                showReadyRewardedVideo(activity, position);
            }
            // Cleared on every call and set only when this call reached the end, so a close resets
            // counts only after such a call.
            rewardedNeedsReset = false;
            if (isLastPriority) {
                rewardedNeedsReset = true;
                for (int j = 0; j < rewardedVideoAds.size(); j++) {
                    rewardedVideoAds.get(j).resetLoopCount();
                }
            }
        }
        else {
            // An empty list hands the request straight to RewardedAdManager.
            RewardedAdManager.getInstance().showRewardedVideo(activity, position);
        }
    }

    /**
     * 显示插屏广告
     *
     * @param activity
     * @param position
     */
    public void showInterstitialAd(Activity activity, String position) {
        // Same rotation as showRewardedVideo, using isAdReady and showAd. The separate
        // interstitialNeedsReset flag keeps the two rotations from affecting each other.
        if (interstitialAds != null && interstitialAds.size() > 0) {
            boolean isShowInterstitial = false;
            boolean isLastPriority = false;
            int size = interstitialAds.size();
            if (size == 1) {
                ITZkAFn_origami.InterstitialProvider interstitialAd = interstitialAds.get(0);
                if (interstitialAd.isAdReady()) {
                    interstitialAd.showAd(activity, position);
                    isShowInterstitial = true;
                }
                isLastPriority = true;
            }
            else {
                for (int i = 0; i < size; i++) {
                    ITZkAFn_origami.InterstitialProvider interstitialAd = interstitialAds.get(i);
                    // check limited
                    if (interstitialAd.canShowAd()) {
                        if (interstitialAd.isInLimitedLastTimes() && i == size - 1) {
                            isLastPriority = true;
                        }
                        interstitialAd.showAd(activity, position);
                        isShowInterstitial = true;
                        break;
                    }
                    else {
                        if (interstitialAd.isLimited()) {
                            if (i == size - 1) {
                                isLastPriority = true;
                            }
                        }
                        else {
                            // not limited
                            isLastPriority = true;
                        }
                    }
                }
            }
            if (!isShowInterstitial) {
                showReadyInterstitial(activity, position);
            }
            // As for rewarded ads, the flag reflects only the latest call.
            interstitialNeedsReset = false;
            if (isLastPriority) {
                interstitialNeedsReset = true;
                for (int j = 0; j < interstitialAds.size(); j++) {
                    interstitialAds.get(j).resetLoopCount();
                }
            }
        }
        else {
            // An empty list hands the request straight to InterstitialAdManager.
            InterstitialAdManager.getInstance().showInterstitialAd(activity, position);
        }
    }

    /**
     * check插屏广告是否加载成功
     *
     * @param position
     * @return
     */
    public boolean hasInterstitialAd(String position) {
        // True if any interstitial in the list is ready; only an empty list asks
        // InterstitialAdManager, with the position.
        boolean result = false;
        if (interstitialAds != null && interstitialAds.size() > 0) {
            for (int i = 0; i < interstitialAds.size(); i++) {
                ITZkAFn_origami.InterstitialProvider item = interstitialAds.get(i);
                if (item.isAdReady() || result) {
                    result = true;
                }
            }
        }
        else {
            result = InterstitialAdManager.getInstance().hasInterstitialAd(position);
        }
        return result;
    }

    /**
     * Fallback used when the interstitial rotation showed nothing. It shows the first ready
     * provider in list order, or asks InterstitialAdManager if none is ready.
     */
    private void showReadyInterstitial(Activity activity, String position) {
        boolean isShowAd = false;
        if (interstitialAds != null && interstitialAds.size() > 0) {
            for (int i = 0; i < interstitialAds.size(); i++) {
                ITZkAFn_origami.InterstitialProvider item = interstitialAds.get(i);
                if (item.isAdReady()) {
                    // showInterstitial
                    item.showAd(activity, position);
                    isShowAd = true;
                    break;
                }
            }
        }
        if (!isShowAd) {
            InterstitialAdManager.getInstance().showInterstitialAd(activity, position);
        }
    }

    /**
     * reset
     */
    private void resetRewardedLoopCounts() {
        // Runs on every rewarded close but acts only when the latest show call set the flag. The
        // flag is not cleared here, so each further close before the next show resets the counts
        // again.
        if (rewardedNeedsReset) {
            if (rewardedVideoAds != null && rewardedVideoAds.size() > 0) {
                for (int i = 0; i < rewardedVideoAds.size(); i++) {
                    rewardedVideoAds.get(i).resetLoopCount();
                }
            }
        }
    }

    /**
     * reset
     */
    private void resetInterstitialLoopCounts() {
        // Same as the rewarded reset, driven by interstitialNeedsReset and the interstitial close
        // callback.
        if (interstitialNeedsReset) {
            if (interstitialAds != null && interstitialAds.size() > 0) {
                for (int i = 0; i < interstitialAds.size(); i++) {
                    interstitialAds.get(i).resetLoopCount();
                }
            }
        }
    }

}
