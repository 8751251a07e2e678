/*
 * Starts attempts one at a time in score order, with growing gaps, and takes the first to open.
 * mRunnable creates one attempt per run and reposts itself on the main looper. The first onOpen
 * stops further starts, cancels and clears the other started slots, sets the winner's weight,
 * saves and reports success. Close and failure events only check for total failure.
 */
package IxlaRel;

import DallaRo.ConnectionAttempt;

import android.os.Handler;
import android.os.Looper;

import okhttp3.WebSocket;
import okhttp3.Response;
import okhttp3.WebSocketListener;

public class DelayedStrategy extends BaseStrategy {

    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Index of the next item to start; it also becomes that item's order.
     */
    private int index = 0;

    WebSocketListener listener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket request, Response response) {
            if (finished) return;
            finished = true;

            mHandler.removeCallbacks(mRunnable);

            for (int i = 0; i < items.length; i++) {
                Item item = items[i];
                if (item == null || item.request == null) continue;

                if (item.request == request) {
                    winner = item;
                    // The weight is order*3-1: a winner started third (order 2) gets 5, and the
                    // first one started keeps 0.
                    if (item.order != 0) item.weight.setWeight(item.order * 3 - 1);
                } else {
                    item.request.cancel();
                    // Slots not yet started have no request and are skipped, so they stay in the
                    // array; removeCallbacks above keeps them from starting.
                    items[i] = null;
                }
            }
            manager.save();

            try {
                if (request instanceof ConnectionAttempt)
                    ((ConnectionAttempt) request).stopTimeout();
            } catch (Exception ignored) {
            }
            manager.onSuccess(DelayedStrategy.this, (ConnectionAttempt) request, response);
        }

        @Override
        public void onClosed(WebSocket request, int errorCode, String msg) {
            checkAllFinished();
        }

        @Override
        public void onFailure(WebSocket request, Throwable error, Response errorResponse) {
            checkAllFinished();
        }
    };

    DelayedStrategy(StrategyManager manager) {
        super(manager);
    }

    @Override
    String getName() {
        return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    }

    @Override
    public void start() {
        super.start();

        mRunnable.run();
    }

    // 依次启动请求，每次间隔逐渐加长
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (index > items.length - 1) return;

            Item item = items[index];
            item.order = index;
            item.request = new ConnectionAttempt(item.url, listener);

            // The last item starts without posting a follow-up.
            if (index >= items.length - 1) return;

            index++;

            // The delay is taken after the increment. With three URLs, item 1 starts 2 s after
            // item 0, and item 2 starts 3 s after item 1.
            mHandler.postDelayed(mRunnable, (index + 1) * 1000L);
        }
    };
}
