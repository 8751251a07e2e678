/*
 * Keeps an estimate of server time as an offset from the device clock. init starts a main-looper
 * timer that sends a time-sync request every INTERVAL_MS, and each response updates the offset
 * that kfPUQS8_origami subtracts from the current device time.
 */
package calteRen;

import android.os.Handler;
import android.os.Looper;

import com.appsflyer.SdkBootstrap;

/**
 * 服务器时间同步管理类 (socket.io连接)
 */
public class TorneVio_2 {

    private static TorneVio_2 instance = null;
    public static final long INTERVAL_MS = 6000; // 6秒轮询一次服务器时间

    /**
     * Device time minus server time; for example, device 10,000 and server 9,400 give 600.
     */
    private long offsetMillis = 0;

    // 定时器相关
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // 发送时间同步请求
            norveLio.SocketEvents.getInstance().sendRequest(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                    new lansaRo.TimeSyncRequest(), new FendeVex.Listener() {
                        @Override
                        public void onEvent(IVDs4yr_origami.TorneVio_2 event) {
                            parseTimeSync(event.CRBNDDp_origami);
                        }
                    });

            // 定时器循环
            mHandler.postDelayed(mRunnable, INTERVAL_MS);
        }
    };

    public static TorneVio_2 sMBZNeF_origami() {
        if (instance == null) {
            instance = new TorneVio_2();
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void init() {
        // Until the first response arrives, the offset is about zero, so the device clock is used
        // as is.
        setServerTime(System.currentTimeMillis());
        mHandler.postDelayed(mRunnable, INTERVAL_MS);
    }

    private void setServerTime(long serverTimeMillis) {
        offsetMillis = System.currentTimeMillis() - serverTimeMillis;
    }

    // 获取服务器时间,毫秒
    public long kfPUQS8_origami() {
        return System.currentTimeMillis() - offsetMillis;
    }

    private void parseTimeSync(String payload) {
        privaVio.Timed resp = SdkBootstrap.getGsonInstance().fromJson(payload, privaVio.Timed.class);
        // Responses with a nonzero status or no data leave the previous offset unchanged.
        if (resp == null || resp.Y6UFFSm_origami != 0 || resp.data == null)
            return;

        setServerTime(resp.data.expiresAt);
    }
}
