/*
 * Keeps an estimate of server time as a millisecond offset from the local clock, and refreshes it
 * by polling the server. init subscribes to the event bus and seeds the offset from the local
 * clock. It then schedules a main-looper Runnable that sends an EmptyRequest over the WebSocket
 * client every 6000 ms and reposts itself. Replies arrive as events, are filtered by type and
 * parsed from JSON, then passed to setServerTime. setServerTime recomputes the offset that
 * getServerTimeMillis subtracts. A second call to init posts the same Runnable again, so two
 * polling chains would run.
 */
package BririMex;

import PeltaRo.TimeSyncMessage;

import TalviTix.EmptyRequest;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.SdkBootstrap;

/**
 * 服务器时间同步管理类
 */
public class TimeSyncManager implements RHv6fFi_origami.EventListener {

    /**
     * Created lazily by getInstance on its first call.
     */
    private static TimeSyncManager         instance       = null;
    public static final long                  INTERVAL_MS = 6000; // 6秒轮询一次服务器时间

    /**
     * Local time minus server time. For example, local 1,000,005,000 ms against server 1,000,000 s
     * gives an offset of 5000.
     */
    private long                           offsetMillis   = 0;
    private long                           serverTimeMillis;

    // 定时器相关
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself at the end of every run, so once started it keeps polling; nothing in this
     * class removes the callback.
     */
    private Runnable                       mRunnable      = new Runnable() {
                                                          @Override
                                                          public void run() {
                                                              // 发送时间同步请求
                                                              lanriFen.WebSocketClient.getInstance().sendMessage(new EmptyRequest());

                                                              // 定时器循环
                                                              mHandler.postDelayed(mRunnable,
                                                                      INTERVAL_MS);
                                                          }
                                                      };

    /**
     * 初始化
     */
    public void init() {
        RHv6fFi_origami.EventBus.getInstance().subscribe(this,
                RHv6fFi_origami.EventType.UAQXlvc_origami);
        // Seeding from the local clock truncates to whole seconds, so the offset starts between 0
        // and 999 ms until the first reply.
        setServerTime((int) (System.currentTimeMillis() / 1000));
        mHandler.postDelayed(mRunnable, INTERVAL_MS);
    }


    public static TimeSyncManager getInstance() {
        if (instance == null) {
            instance = new TimeSyncManager();
        }
        return instance;
    }

    private long nowMillis() {
        return System.currentTimeMillis();
    }

    public void setServerTime(int seconds) {
        // Multiplying by 1000L keeps the product in long arithmetic, so large second counts do not
        // wrap as int.
        serverTimeMillis = seconds * 1000L;
        offsetMillis = nowMillis() - serverTimeMillis;
    }

    // 获取服务器时间,毫秒
    public long getServerTimeMillis() {
        // With offset 5000, a local reading of 1,000,010,000 returns 1,000,005,000.
        return nowMillis() - offsetMillis;
    }

    @Override
    public void onEvent(RHv6fFi_origami.EventType event, Object obj) {
        switch (event) {
            case UAQXlvc_origami:
                onMessage((TimeSyncMessage)obj);
                break;
        }
    }

    private void onMessage(TimeSyncMessage msg) {
        // Only messages whose type equals the decoded constant are parsed; any other type is
        // ignored.
        if (msg.type.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
            parseTimeSync(msg.payload);
        }
    }

    private void parseTimeSync(String payload) {
        Log.v(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""),
                fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        obnoNex.TimeResponse resp = SdkBootstrap.getGsonInstance().fromJson(payload, obnoNex.TimeResponse.class);

        // A non-empty error keeps the previous offset unchanged.
        if (!TextUtils.isEmpty(resp.error))
            return;

        setServerTime(((obnoNex.TimeResponse.Data) resp.data).time);
    }
}
