// Stand-in for AndroidX FragmentViewLifecycleOwner (outside library), under the name the app uses: the lifecycle of a fragment's view.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * This is only a LifecycleOwner, while AndroidX's also provides saved state and ViewModels.
 */
public class FragmentViewLifecycleOwner implements LifecycleOwner {
    final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    FragmentViewLifecycleOwner() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
