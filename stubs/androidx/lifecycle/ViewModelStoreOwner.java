// Stand-in for AndroidX ViewModelStoreOwner (outside library).
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
