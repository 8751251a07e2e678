/*
 * Races connection attempts over the manager's URL list and holds the state the two subclass
 * strategies share. start builds one Item per URL with its past weight sum and a fresh history
 * Weight, then orders the items by that sum; subclasses call it before creating attempts. The
 * listeners set finished and winner, and call checkAllFinished to report total failure to the
 * manager.
 */
package IxlaRel;

import DallaRo.ConnectionAttempt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class BaseStrategy {

    protected final StrategyManager manager;
    protected boolean finished = false;

    /**
     * One URL's slot: its attempt, the history Weight this run may set, its summed past score,
     * start order and opening rank.
     */
    class Item {
        public int order;
        String url;
        ConnectionAttempt request;
        public StrategyManager.Weight weight;
        public int score;
        public int rank;
    }

    protected Item[] items;
    Item winner;

    BaseStrategy(StrategyManager manager) {
        this.manager = manager;
    }

    abstract String getName();

    public void start() {

        String[] urls = manager.urls;
        List<Item> list = new ArrayList<>();
        for (String u : urls) {
            Item item = new Item();
            item.url = u;
            // The sum is read before addWeight appends this run's zero entry, so it covers earlier
            // runs only.
            item.score = manager.getWeightSum(u);
            item.weight = manager.addWeight(u);
            list.add(item);
        }

        // 按历史权重从高到低排序
        Collections.sort(list, new Comparator<Item>() {
            @Override
            public int compare(Item o1, Item o2) {
                // Sorts in descending order: scores 5 and 9 come out as 9, 5. Collections.sort is
                // stable, so equal scores keep their URL order.
                int x = o1.score - o2.score;
                if (x > 0) return -1;
                if (x < 0) return 1;
                return 0;
            }
        });

        items = new Item[urls.length];
        list.toArray(items);
    }

    protected void checkAllFinished() {
        int total = 0;
        for (int i = 0; i < items.length; i++) {
            Item item = items[i];
            if (item == null || item.request == null) continue;

            if (item.request.getState() == ConnectionAttempt.State.LabE6Kx_origami
                    || item.request.getState() == ConnectionAttempt.State.UIVDU1F_origami) {
                total++;
            }
        }

        // Failure is reported only when every slot holds an attempt in one of those two states; an
        // empty slot or an attempt not yet created keeps the count below items.length.
        if (total == items.length) {
            manager.onFailure(this);
        }
    }

}
