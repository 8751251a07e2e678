/*
 * Opens attempts to every manager URL and treats the first to open as the winner, which is
 * reported to the manager at once. Each open also records its finish order. Every open, close and
 * failure event runs updateState, which waits until the outcome is settled. It then sets weights
 * from finish order, cancels every attempt except the winner and saves the weights. Close and
 * failure events also check whether every attempt has failed.
 */
package DallaRo;

import androidx.annotation.Nullable;

import okhttp3.WebSocket;
import okhttp3.Response;
import okhttp3.WebSocketListener;

public class SequentialStrategy extends RequestStrategy {
    private int finishCounter = 0;
    /**
     * Number of attempts that have opened; it feeds the weight formula in updateState.
     */
    private int finishCount;
    /**
     * Guards updateState so weights are set and attempts cancelled only once.
     */
    private boolean done;

    @Override
    String getName() {
        return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    }

    SequentialStrategy(StrategyManager manager) {
        super(manager);
    }

    WebSocketListener callback = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket request, Response response) {
            for (int i=0; i<candidates.length; i++) {
                Candidate candidate = candidates[i];
                if (candidate == null || candidate.request == null)
                    continue;

                if (candidate.request == request) {
                    finishCount++;
                    // finishCounter rises with each open, so finishOrder runs 1, 2, 3 in the order
                    // the attempts opened.
                    candidate.finishOrder = ++finishCounter;
                    if (!finished) {
                        finished = true;
                        winner = candidate;

                        try {
                            ((ConnectionAttempt)request).stopTimeout();
                        } catch (Exception e) {
                        }

                        manager.onRequestSuccess(SequentialStrategy.this, (ConnectionAttempt)request, response);
                    }
                }
            }

            updateState();
        }

        @Override
        public void onClosed(WebSocket request, int statusCode, String failMsg) {
            updateState();
            checkAllFailed();
        }

        @Override
        public void onFailure(WebSocket request, Throwable e, @Nullable Response response) {
            updateState();
            checkAllFailed();
        }
    };

    // Once the outcome is settled, weight candidates by finish order and cancel the others
    private void updateState() {
        if (done)
            return;

        int stillRunning = 0;
        for (Candidate c : candidates) {
            if (c.request.getState() == ConnectionAttempt.State.VR32v36_origami) {
                stillRunning++;
            }
        }
        // Settles when a winner exists and at most one attempt is still VR32v36_origami, or when
        // none is; && binds tighter than ||.
        if (finished && stillRunning <= 1 || stillRunning == 0) {
            done = true;
            for (Candidate c : candidates) {
                if (c.finishOrder != 0 && c.finishOrder != candidates.length) {
                    // Earlier finishers get more weight. With 3 candidates and finishCount 2,
                    // finishOrder 1 gives 6-1-2-1 = 2 and finishOrder 2 gives 1. A candidate whose
                    // finishOrder is 0 or equals the candidate count keeps its entry unchanged.
                    c.weightEntry.setWeight((candidates.length * 2 - c.finishOrder - finishCount - 1));
                }

                // If no attempt has opened, winner is null and every attempt is cancelled.
                if (c != winner) {
                    c.request.cancel();
                }
            }

            manager.saveWeights();
        }
    }


    @Override
    public void start() {
        super.start();
        for (Candidate c : candidates) {
            // All attempts are created in the same pass, with no delay between them.
            c.request = new ConnectionAttempt(c.url, callback);
        }
    }
}
