// Stand-in for AndroidX LiveData (outside library): a value that observers get while their owner is started.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LiveData<T> {
    /** Marker for "no value yet" (read by the app as LiveData.k). */
    public static final Object k = new Object();

    /** The current value, or {@link #k} when none was set (read by the app as field e). */
    public volatile Object e = k;

    private final Object pendingLock = new Object();
    private Object pending = k;
    private int version = -1;
    private final LinkedHashMap<Observer<? super T>, Binding> observers = new LinkedHashMap<>();
    private Handler mainHandler;

    public LiveData() {
    }

    public LiveData(T value) {
        e = value;
        version = 0;
    }

    private final class Binding implements LifecycleObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        boolean active;
        int lastVersion = -1;

        Binding(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.State state) {
            if (state == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            boolean nowActive = state.isAtLeast(Lifecycle.State.STARTED);
            if (nowActive != active) {
                active = nowActive;
                if (active) {
                    deliver(this);
                }
            }
        }
    }

    /** Delivers values to the observer while the owner is STARTED or RESUMED; drops it when the owner is destroyed. */
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // No main-thread check here; LiveData.observe throws IllegalStateException when called off
        // the main thread.
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Binding existing = observers.get(observer);
        if (existing != null) {
            if (existing.owner != owner) {
                throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
            }
            return;
        }
        Binding binding = new Binding(owner, observer);
        observers.put(observer, binding);
        lifecycle.addObserver(binding);
        binding.onStateChanged(owner, lifecycle.getCurrentState());
    }

    public void removeObserver(Observer<? super T> observer) {
        // Also no thread check here, and no onInactive call follows, since this stub has no
        // onActive or onInactive hooks, which LiveData calls as its active observers come and go.
        Binding binding = observers.remove(observer);
        if (binding != null) {
            binding.owner.getLifecycle().removeObserver(binding);
            binding.active = false;
        }
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object value = e;
        return value == k ? null : (T) value;
    }

    /** Sets the value on the main thread and delivers it to the active observers. */
    protected void setValue(T value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke setValue on a background thread");
        }
        version++;
        e = value;
        for (Binding binding : new ArrayList<>(observers.values())) {
            if (observers.get(binding.observer) == binding) {
                deliver(binding);
            }
        }
    }

    /** Hands the value to the main thread, where it is set; of several posts before that, the last wins. */
    protected void postValue(T value) {
        boolean post;
        synchronized (pendingLock) {
            post = pending == k;
            pending = value;
        }
        if (!post) {
            return;
        }
        Handler handler;
        synchronized (pendingLock) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        handler.post(() -> {
            Object next;
            synchronized (pendingLock) {
                next = pending;
                pending = k;
            }
            @SuppressWarnings("unchecked") T typed = (T) next;
            setValue(typed);
        });
    }

    @SuppressWarnings("unchecked")
    private void deliver(Binding binding) {
        // Only the active flag is checked; LiveData also rechecks the owner's current state before
        // each delivery.
        if (!binding.active || binding.lastVersion >= version) {
            return;
        }
        binding.lastVersion = version;
        binding.observer.onChanged((T) e);
    }
}
