// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime). The app's code reaches it as
// ComponentActivity's field `b` and adds observers with `a` (obfuscated addObserver).
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final CopyOnWriteArrayList<LifecycleObserver> observers = new CopyOnWriteArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** A new observer is brought up to the current state with the events it missed. */
    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
        if (!(observer instanceof LifecycleEventObserver)) {
            return;
        }
        LifecycleEventObserver o = (LifecycleEventObserver) observer;
        if (state.isAtLeast(State.CREATED)) o.onStateChanged(owner, Event.ON_CREATE);
        if (state.isAtLeast(State.STARTED)) o.onStateChanged(owner, Event.ON_START);
        if (state.isAtLeast(State.RESUMED)) o.onStateChanged(owner, Event.ON_RESUME);
    }

    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (LifecycleObserver observer : observers) {
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(owner, event);
            }
        }
        if (state == State.DESTROYED) {
            observers.clear();
        }
    }
}
