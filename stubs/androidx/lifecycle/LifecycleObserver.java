// Stand-in for AndroidX LifecycleEventObserver (outside library): told of every state change of an owner.
package androidx.lifecycle;

public interface LifecycleObserver {
    /**
     * Gets a State, where LifecycleEventObserver.onStateChanged gets a Lifecycle.Event.
     */
    void onStateChanged(LifecycleOwner source, Lifecycle.State state);
}
