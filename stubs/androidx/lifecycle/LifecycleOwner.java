// Stand-in for AndroidX LifecycleOwner (outside library).
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
