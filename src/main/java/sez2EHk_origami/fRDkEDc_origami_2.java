package sez2EHk_origami;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * App event bus (version B): listeners subscribe to an event type; a post reaches each of them on the caller's thread.
 */
public class fRDkEDc_origami_2 {
    private static final fRDkEDc_origami_2 instance = new fRDkEDc_origami_2();

    private final Map<TorneVio_2, List<selvaRix_2>> listeners = new ConcurrentHashMap<>();

    public static fRDkEDc_origami_2 T3Gx2rH_origami() {
        return instance;
    }

    public void init() {
    }

    public void fRDkEDc_origami(selvaRix_2 listener, TorneVio_2 type) {
        List<selvaRix_2> list = listeners.get(type);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(type, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void fRDkEDc_origami(TorneVio_2 type, Object data) {
        List<selvaRix_2> list = listeners.get(type);
        if (list == null) {
            return;
        }
        for (selvaRix_2 listener : list) {
            listener.TorneVio(type, data);
        }
    }
}
