/*
 * In-process publish/subscribe keyed by EventType. subscribe adds a listener to that type's list,
 * and post calls each listed listener synchronously with the data. A listener's return from
 * onEvent is what lets the next one run.
 */
package sez2EHk_origami;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * App event bus (version B): listeners subscribe to an event type; a post reaches each of them on the caller's thread.
 */
public class EventBus {
    private static final EventBus instance = new EventBus();

    /**
     * Copy-on-write lists let post iterate while another thread subscribes, without a
     * ConcurrentModificationException.
     */
    private final Map<EventType, List<EventListener>> listeners = new ConcurrentHashMap<>();

    public static EventBus getInstance() {
        return instance;
    }

    public void init() {
    }

    public void subscribe(EventListener listener, EventType type) {
        List<EventListener> list = listeners.get(type);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(type, list);
        }
        // A second subscribe of the same listener is ignored, so each post reaches it once.
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void post(EventType type, Object data) {
        List<EventListener> list = listeners.get(type);
        // A type with no subscribers is silently dropped.
        if (list == null) {
            return;
        }
        for (EventListener listener : list) {
            listener.onEvent(type, data);
        }
    }
}
