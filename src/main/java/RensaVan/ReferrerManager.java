/*
 * Fetches the Play install referrer. When a non-empty referrer arrives, it logs selected query
 * parameters as an event, sends the full referrer to the ads tracker, stores it under a
 * preferences key and notifies the registered callback. init opens a connection, the setup
 * listener reads the referrer and closes the connection, and the disconnect listener retries,
 * first at once and later after a delay. The handled flag, retry counter and handler are static
 * and shared across calls. setCallback must run before a referrer is handled for the callback to
 * fire.
 */
package RensaVan;

import SynoRix.AdsTracker;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.appsflyer.AppState;

import dalnoVio.EventReporter;
import veldaTro.AppUtils;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 链接引用管理器
 */
public class ReferrerManager {
    public static String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    private InstallReferrerClient referrerClient;
    private ReferrerCallback callback;
    private Runnable runnable = null;
    /**
     * Set only after a non-empty referrer is handled; once true, disconnects get delayed retries
     * instead of immediate ones.
     */
    private static boolean referrerHandled = false;
    /**
     * Counts disconnect retries across all init calls and is never reset, so the 100 and 120
     * limits apply for the whole process.
     */
    private static int retryCount = 0;
    /**
     * The no-argument Handler binds to the looper of the thread that first loads this class.
     */
    private final static Handler handler = new Handler();

    public static ReferrerManager getInstance() {
        return ReferrerManager.SingletonHolder.INSTANCE;
    }

    private ReferrerManager() {
    }
    /**
     * 初始化 Install Referrer Client 并建立连接
     *
     * @param context 上下文
     */
    public void init(final Context context) {
        // A restricted context skips the connection, so no referrer, callback or retry follows.
        if (context.isRestricted()) {
            return;
        }
        // Each call builds a new client and overwrites the field, so the listeners below end
        // whichever client was created last.
        referrerClient = InstallReferrerClient.newBuilder(context.getApplicationContext()).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // 链接已建立
                        Log.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));

                        //安装引荐客户端
                        ReferrerDetails response = null;
                        try {
                            response = referrerClient.getInstallReferrer();
                            // When both timestamps are zero, the referrer is ignored.
                            if (response.getInstallBeginTimestampSeconds() > 0 || response.getReferrerClickTimestampSeconds() > 0) {
                                String referrer = response.getInstallReferrer();
                                Log.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + referrer);
                                if (!TextUtils.isEmpty(referrer)) {
                                    handleReferrer(context.getApplicationContext(), referrer);
                                    // The flag is set only after handling returns; an exception
                                    // thrown from handleReferrer leaves it false.
                                    referrerHandled = true;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API 不支持
                        Log.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        // 无法连接到安装引荐服务
                        Log.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                        break;
                }
                // 关闭链接
                if (referrerClient != null) {
                    referrerClient.endConnection();
                }
            }
            @Override
            public void onInstallReferrerServiceDisconnected() {
                Log.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                // 关闭链接
                if (referrerClient != null) {
                    referrerClient.endConnection();
                }
                // 未处理时立即重试，最多 100 次
                if (!referrerHandled && retryCount < 100) {
                    retryCount++;
                    init(context.getApplicationContext());
                } else {
                    // 总共最多 120 次
                    retryCount++;
                    // Reaching 120 cancels any pending delayed reconnect and stops retrying.
                    if (retryCount >= 120) {
                        if (runnable != null) {
                            handler.removeCallbacks(runnable);
                            runnable = null;
                        }
                        return;
                    }

                    // One Runnable is reused so that removeCallbacks can cancel it; it keeps the
                    // context from the init call that created it.
                    if (runnable == null) {
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                init(context.getApplicationContext());
                            }
                        };
                    }
                    // try after 3 mins
                    handler.postDelayed(runnable, 3 * 60 * 1000L);
                }
            }
        });
    }
    /**
     * 设置 referrer 回调
     *
     * @param callback
     */
    public void setCallback(ReferrerCallback callback) {
        // A callback set after the referrer was handled is not called for it; getInstallReferrer
        // returns the stored value instead.
        this.callback = callback;
    }
    /**
     * 获取已存储的安装渠道
     *
     * @return 安装渠道链接
     */
    public String getInstallReferrer() {
        // Returns the referrer stored by handleReferrer, or an empty string if none is stored.
        return AppUtils.getByKey(AppState.getContext(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), "");
    }
    /**
     * 手动上报渠道，初始化时会获取渠道并上报
     */
    public void reportStoredReferrer() {
        // An empty result means nothing has been stored yet, so nothing is reported.
        String referrer = getInstallReferrer();
        if (!TextUtils.isEmpty(referrer)) {
            reportReferrer(referrer);
        }
    }
    private void reportReferrer(String link) {
        try {
            // Tracker failures are caught and printed, so storing and the callback still run.
            AdsTracker.trackTagged(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), link);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 处理渠道链接
     *
     * @param context
     * @param referrer: utm 链接全参
     */
    private void handleReferrer(Context context, String referrer) {
        // A parse failure is caught here so the referrer is still reported, stored and passed to
        // the callback.
        try {
            parseAndStoreParams(context, referrer);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 上报
        reportReferrer(referrer);
        // 无论 try catch 是否成功，都需要把 referrer 本身存储起来
        AppUtils.putAndCommitKey(context, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), referrer);

        // callback
        if (callback != null) {
            callback.onReferrerReceived(referrer);
        }
    }
    /**
     * 解析 referrer 的 Uri，并存储其中非空的参数
     *
     * @param referrer .
     */
    private void parseAndStoreParams(Context context, String referrer) {
        // The raw referrer is appended to a prefix built around the package name so that Uri can
        // parse it and read its query parameters.
        Uri referrerUri =
                Uri.parse(fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + context.getPackageName() + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + referrer);

        // LinkedHashMap keeps the collected parameters in the order of this key list.
        final List<String> referrerKeys = Arrays.asList(
                fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                fRDkEDc_origami.Decoder.decode(new byte[]{}, "")
        );
        Map<String, String> params = new LinkedHashMap<>();
        for (String key : referrerKeys) {
            collectParam(referrerUri, key, params);
        }

        for (Map.Entry<String, String> entry : params.entrySet()) {
            Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + entry.getKey() + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + entry.getValue());
        }
        // 存储
        EventReporter.logEvent(context, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), params);
    }
    private void collectParam(Uri uri, String key, Map<String, String> outMap) {
        // Missing or empty values are skipped, so the map holds zero to five entries.
        String value = uri.getQueryParameter(key);
        if (!TextUtils.isEmpty(value)) {
            outMap.put(key, value);
        }
    }
    /**
     * INSTANCE is created once, when getInstance first loads this holder class.
     */
    private static class SingletonHolder {
        private static final ReferrerManager INSTANCE = new ReferrerManager();
    }
}
