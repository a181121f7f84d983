// Stand-in for AndroidX OnBackPressedDispatcher (outside library): hands a back press to the newest enabled callback.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    private final Runnable fallback;
    private final ArrayList<LifecycleOwner> owners = new ArrayList<>();
    private final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** addCallback: the callback takes back presses while its owner is at least STARTED, until the owner is destroyed. */
    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        owners.add(owner);
        callbacks.add(callback);
    }

    /** The newest enabled callback of a started owner gets the press; with none, the fallback runs. */
    public void onBackPressed() {
        // Callbacks keep their insertion order here, and destroyed owners are dropped only at the
        // next press. AndroidX re-adds a callback as newest whenever its owner starts, and removes
        // it on destroy.
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (i >= callbacks.size()) {
                continue;
            }
            Lifecycle.State state = owners.get(i).getLifecycle().getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                owners.remove(i);
                callbacks.remove(i);
                continue;
            }
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.mEnabled && state.isAtLeast(Lifecycle.State.STARTED)) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
