/*
 * Opens connection attempts to the manager's URLs one at a time in weight order, with a longer
 * delay before each later one, and takes the first attempt to open as the winner. start orders the
 * candidates through the base class and then runs mRunnable, which reschedules itself on the
 * main-thread Handler until every candidate is launched or one opens. The shared callback's onOpen
 * stops that schedule, cancels and clears the other candidates, records a weight for the winner,
 * saves the weights and reports success. Close and failure events only ask the base class whether
 * all attempts have failed.
 */
package DallaRo;

import android.os.Handler;
import android.os.Looper;

import okhttp3.WebSocket;
import okhttp3.Response;
import okhttp3.WebSocketListener;

public class RacingStrategy extends RequestStrategy {
    /**
     * Posts to the main looper, so each scheduled candidate launch runs on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private int nextIndex = 0;

    RacingStrategy(StrategyManager manager) {
        super(manager);
    }

    WebSocketListener callback = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket request, Response response) {
            if (!finished) {
                finished = true;

                // Removing the pending launch stops candidates that have not started yet from
                // being opened after a winner is found.
                mHandler.removeCallbacks(mRunnable);

                // 记录赢家
                for (int i = 0; i < candidates.length; i++) {
                    final Candidate c = candidates[i];

                    if (c == null || c.request == null) {
                        continue;
                    }
                    if (c.request == request) {
                        winner = c;
                        if (c.delayIndex != 0) {
                            // A winner launched later earns more weight: delayIndex 1 gives 2 and
                            // delayIndex 2 gives 5. A winner at index 0 leaves its entry
                            // unchanged.
                            c.weightEntry.setWeight((c.delayIndex * 3 - 1));
                        }
                    } else {
                        c.request.cancel();
                        candidates[i] = null;
                    }
                }

                manager.saveWeights();

                try {
                    if (request instanceof ConnectionAttempt) {
                        ((ConnectionAttempt)request).stopTimeout();
                    }
                } catch (Exception e) {
                }

                manager.onRequestSuccess(RacingStrategy.this, (ConnectionAttempt)request, response);
            }
        }

        @Override
        public void onClosed(WebSocket request, int statusCode, String failMsg) {
            checkAllFailed();
        }

        @Override
        public void onFailure(WebSocket request, Throwable e, Response response) {
            checkAllFailed();
        }
    };

    // Starts one candidate per run and schedules the next one after a growing delay
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (nextIndex > candidates.length - 1) {
                return;
            }

            Candidate candidate = candidates[nextIndex];
            candidate.delayIndex = nextIndex;
            candidate.request = new ConnectionAttempt(candidate.url, callback);

            // The last candidate schedules nothing further.
            if (nextIndex >= candidates.length - 1) {
                return;
            }

            nextIndex++;

            // nextIndex has already moved on, so the gap after index 0 is 2000 ms, after index 1
            // it is 3000 ms, and so on.
            mHandler.postDelayed(mRunnable, (nextIndex + 1) * 1000L);
        }
    };

    @Override
    String getName() {
        return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    }

    @Override
    public void start() {
        super.start();

        mRunnable.run();
    }
}
