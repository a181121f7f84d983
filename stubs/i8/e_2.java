// Stand-in for Firebase Core FirebaseApp (outside library): only the members this app calls.
package i8;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The default Firebase app; one object, also reachable as {@code platform.AppInstance.getInstance()}. */
public final class e_2 extends platform.AppInstance {
    /** Components made for this app, one instance per component class. */
    private final Map<Class<?>, Object> components = new HashMap<>();

    private e_2(Context applicationContext) {
        super(applicationContext);
    }

    /** Creates the default app for the given context, or returns the one that already exists. */
    public static e_2 initialize(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return (e_2) install(new e_2(appContext));
    }

    /** getInstance(): the default app; throws IllegalStateException before it is initialised. */
    public static e_2 c() {
        return (e_2) getInstance();
    }

    /** get(component): the per-app component of that class, or null for a component this app does not have. */
    public synchronized <T> T b(Class<T> type) {
        checkNotDeleted();
        Object component = components.get(type);
        if (component == null) {
            if (type != ba.j_2.class) {
                return null;
            }
            component = new ba.j_2(applicationContext);
            components.put(type, component);
        }
        return type.cast(component);
    }
}
