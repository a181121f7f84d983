// Stand-in for AndroidX LifecycleRegistry (outside library): holds an owner's state and tells observers of changes.
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // Adding sends nothing, while the real registry at once brings a new observer up to the
        // current state.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /** Moves to the given state; a destroyed lifecycle stays destroyed. */
    public void setCurrentState(State next) {
        if (state == next || state == State.DESTROYED) {
            return;
        }
        state = next;
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            if (observers.contains(observer)) {
                observer.onStateChanged(owner, next);
            }
        }
        if (next == State.DESTROYED) {
            observers.clear();
        }
    }
}
