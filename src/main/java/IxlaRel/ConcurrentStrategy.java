/*
 * Opens an attempt to every URL at once and takes the first one to open. The shared listener ranks
 * attempts in the order they open and hands the first to the manager. Every event calls
 * updateState, which once, at the end, sets the weights, cancels every attempt but the winner and
 * saves. Close and failure events also check for total failure.
 */
package IxlaRel;

import DallaRo.ConnectionAttempt;

import androidx.annotation.Nullable;

import okhttp3.WebSocket;
import okhttp3.Response;
import okhttp3.WebSocketListener;

public class ConcurrentStrategy extends BaseStrategy {

    /**
     * responseCounter hands out 1-based ranks; responses counts the attempts opened so far.
     */
    private int responseCounter = 0;
    private int responses;
    private boolean done;

    WebSocketListener listener = new WebSocketListener() {

        @Override
        public void onOpen(WebSocket request, Response response) {
            for (int i = 0; i < items.length; i++) {
                Item item = items[i];
                if (item == null || item.request == null) continue;
                if (item.request == request) {
                    responses++;
                    // Attempts are matched by identity, and the first to open gets rank 1.
                    item.rank = ++responseCounter;
                    if (!finished) {
                        finished = true;
                        winner = item;

                        try {
                            ((ConnectionAttempt) request).stopTimeout();
                        } catch (Exception ignored) {
                        }
                        manager.onSuccess(ConcurrentStrategy.this, (ConnectionAttempt) request, response);
                    }
                }
            }

            updateState();
        }

        @Override
        public void onClosed(WebSocket request, int statusCode, String responseString) {
            updateState();
            checkAllFinished();
        }

        @Override
        public void onFailure(WebSocket request, Throwable error, @Nullable Response errorResponse) {
            updateState();
            checkAllFinished();
        }
    };

    @Override
    String getName() {
        return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    }

    ConcurrentStrategy(StrategyManager manager) {
        super(manager);
    }

    private void updateState() {
        if (done) return;

        int ing = 0;
        for (Item it : items) {
            if (it.request.getState() == ConnectionAttempt.State.VR32v36_origami) {
                ing++;
            }
        }

        // 已有成功且最多只剩一个在进行，或全部结束：按响应顺序更新权重并取消其余请求
        if ((finished && ing <= 1) || ing == 0) {
            // done makes the settling run once, though later events keep calling in.
            done = true;

            for (Item it : items) {
                // Example with three URLs of which two opened: ranks 1 and 2 get 6-1-2-1=2 and
                // 6-2-2-1=1. Rank 0 (never opened) and rank 3 keep the zero they were created
                // with.
                if (it.rank == 0 || it.rank == items.length) {
                } else {
                    it.weight.setWeight(items.length * 2 - it.rank - responses - 1);
                }

                if (it != winner) {
                    it.request.cancel();
                }
            }
            manager.save();
        }
    }

    @Override
    public void start() {
        super.start();

        for (Item item : items) {
            item.request = new ConnectionAttempt(item.url, listener);
        }
    }

}
