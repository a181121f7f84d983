// Stand-in for AndroidX ViewModel (outside library): state kept for the life of its store's owner.
package androidx.lifecycle;

public abstract class ViewModel {

    /** Called when the owner is gone for good and its store is cleared. */
    protected void onCleared() {
    }

    final void clear() {
        // Only onCleared runs; the real clear also closes the closeables attached to the model.
        onCleared();
    }
}
