// Stand-in for androidx.lifecycle:lifecycle-process's ProcessLifecycleOwner (ships only as an AAR). Does the real work:
// it follows the started/resumed activities of the application and moves the process lifecycle to STARTED when the
// first activity starts and back to CREATED when the last one stops, telling its observers (through Lifecycling,
// which uses the generated _LifecycleAdapter or the @OnLifecycleEvent methods).
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProcessLifecycleOwner implements LifecycleOwner {
    private static ProcessLifecycleOwner instance;
    private static Application attached;

    private final ProcessLifecycle lifecycle = new ProcessLifecycle();
    private int startedCount = 0;
    private int resumedCount = 0;

    public static synchronized LifecycleOwner get() {
        if (instance == null) {
            instance = new ProcessLifecycleOwner();
        }
        Application application = currentApplication();
        if (instance.lifecycle.getCurrentState() == Lifecycle.State.INITIALIZED || application != attached) {
            // first use, or a new application object (a restarted process, as between Robolectric tests)
            attached = application;
            instance.attach(application);
        }
        return instance;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    private void attach(Application application) {
        startedCount = 0;
        resumedCount = 0;
        lifecycle.moveTo(Lifecycle.Event.ON_CREATE);
        if (application == null) {
            return;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (++startedCount == 1) {
                    lifecycle.moveTo(Lifecycle.Event.ON_START);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (++resumedCount == 1) {
                    lifecycle.moveTo(Lifecycle.Event.ON_RESUME);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (resumedCount > 0 && --resumedCount == 0) {
                    // ON_PAUSE here and ON_STOP below reach observers as soon as the count drops
                    // to zero, unlike lifecycle-process, which waits a short delay so that an
                    // activity recreated on a configuration change does not pause or stop the
                    // process.
                    lifecycle.moveTo(Lifecycle.Event.ON_PAUSE);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (startedCount > 0 && --startedCount == 0) {
                    lifecycle.moveTo(Lifecycle.Event.ON_STOP);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private class ProcessLifecycle extends Lifecycle {
        private final Map<LifecycleObserver, ObserverState> observers = new LinkedHashMap<>();
        private State state = State.INITIALIZED;

        void moveTo(Event event) {
            state = event.getTargetState();
            for (ObserverState o : new ArrayList<>(observers.values())) {
                o.bringTo(state);
            }
        }

        @Override
        public void addObserver(LifecycleObserver observer) {
            // Observers may be added from any thread here, unlike LifecycleRegistry, which throws
            // when addObserver is not called on the main thread.
            if (observers.containsKey(observer)) {
                return;
            }
            ObserverState o = new ObserverState(observer);
            observers.put(observer, o);
            o.bringTo(state);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }
    }

    private class ObserverState {
        private final LifecycleEventObserver observer;
        private Lifecycle.State state = Lifecycle.State.INITIALIZED;

        ObserverState(LifecycleObserver observer) {
            this.observer = Lifecycling.lifecycleEventObserver(observer);
        }

        void bringTo(Lifecycle.State target) {
            while (state != target) {
                Lifecycle.Event event = state.compareTo(target) < 0 ? Lifecycle.Event.upFrom(state) : Lifecycle.Event.downFrom(state);
                state = event.getTargetState();
                observer.onStateChanged(ProcessLifecycleOwner.this, event);
            }
        }
    }
}
