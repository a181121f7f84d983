// Stand-in for AndroidX ViewModelProvider (outside library): gets or creates an owner's view model of a class.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.lang.reflect.Constructor;

public class ViewModelProvider {
    private final ViewModelStoreOwner owner;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    /** Returns the owner's instance of the class, creating it (no-arg, or (Application) for AndroidViewModel) the first time. */
    public <T extends ViewModel> T get(Class<T> modelClass) {
        String name = modelClass.getCanonicalName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name;
        ViewModelStore store = owner.getViewModelStore();
        ViewModel existing = store.get(key);
        if (modelClass.isInstance(existing)) {
            return modelClass.cast(existing);
        }
        T created = create(modelClass);
        store.put(key, created);
        return created;
    }

    private <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            // Only these two constructors are tried; the default factory of a real activity or
            // fragment can also pass a SavedStateHandle.
            if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
                Constructor<T> withApp = modelClass.getConstructor(Application.class);
                return withApp.newInstance(application());
            }
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    private Application application() {
        Context context = null;
        if (owner instanceof Activity) {
            context = (Activity) owner;
        } else if (owner instanceof androidx.fragment.app.Fragment) {
            context = ((androidx.fragment.app.Fragment) owner).getContext();
        }
        if (context == null) {
            throw new IllegalStateException("No Application for " + owner);
        }
        return (Application) context.getApplicationContext();
    }
}
