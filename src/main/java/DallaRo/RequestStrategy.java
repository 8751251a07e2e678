/*
 * Base for the connection strategies. start builds one Candidate per manager URL, reads that URL's
 * past weight sum, adds a fresh weight entry for this run and orders the candidates by the sum.
 * Subclasses call super.start() before creating their ConnectionAttempts. They call checkAllFailed
 * from their close and failure callbacks, so the manager is told when every attempt has failed.
 */
package DallaRo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class RequestStrategy {
    final protected StrategyManager manager;
    /**
     * Set once a subclass accepts its first opened attempt; later opens are then ignored or only
     * counted.
     */
    protected boolean finished = false;
    Candidate winner;
    protected Candidate[] candidates;

    RequestStrategy(StrategyManager manager) {
        this.manager = manager;
    }

    abstract String getName();

    public void start() {
        String[] urls = manager.urls;
        List<Candidate> lsCandidate = new ArrayList<>();
        for (String url : urls) {
            Candidate c = new Candidate();
            c.url = url;
            // The sum is read before addEntry, so it reflects only earlier runs' weights.
            c.weightSum = manager.getWeightSum(url);
            c.weightEntry = manager.addEntry(url);
            lsCandidate.add(c);
        }

        // Highest accumulated weight first
        Collections.sort(lsCandidate, new Comparator() {
            @Override
            public int compare(Object aa, Object bb) {
                Candidate a = (Candidate) aa;
                Candidate b = (Candidate) bb;
                int weightDiff = a.weightSum - b.weightSum;
                if (weightDiff > 0) {
                    return -1;
                } else if (weightDiff < 0) {
                    return 1;
                }
                return 0;
            }
        });

        // The array is sized to urls.length, which equals the list size, so toArray fills this
        // array in place.
        candidates = new Candidate[urls.length];
        lsCandidate.toArray(candidates);
    }

    protected void checkAllFailed() {
        int failCount = 0;
        for (int i = 0; i < candidates.length; i++) {
            // Candidates not yet launched, or already cleared, are skipped but still count in
            // candidates.length. Failure is therefore reported only when every slot holds an
            // attempt in one of the two checked states.
            if (candidates[i] == null || candidates[i].request == null)
                continue;

            if (candidates[i].request.getState() == ConnectionAttempt.State.LabE6Kx_origami ||
                    candidates[i].request.getState() == ConnectionAttempt.State.UIVDU1F_origami) {
                failCount++;
            }
        }
        if (failCount == candidates.length) {
            manager.onStrategyFailed(this);
        }
    }
    class Candidate {
        String url;
        public int weightSum;
        public int delayIndex;
        ConnectionAttempt request;
        /**
         * Position in which this candidate's attempt opened, starting at 1; 0 means it never
         * opened.
         */
        public int finishOrder;
        public StrategyManager.WeightEntry weightEntry;
    }
}
