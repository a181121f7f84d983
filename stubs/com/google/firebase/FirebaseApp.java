// Stand-in for Firebase Core FirebaseApp (outside library): only the members this app calls.
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

/** The default Firebase app; one object, also reachable as {@code platform.AppInstance.getInstance()}. */
public final class FirebaseApp extends platform.AppInstance {
    /** Components made for this app, one instance per component class. */
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context applicationContext) {
        super(applicationContext);
    }

    /** Creates the default app for the given context, or returns the one that already exists. */
    public static FirebaseApp initialize(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return (FirebaseApp) install(new FirebaseApp(appContext));
    }

    /** The default app; throws IllegalStateException before it is initialised. */
    public static FirebaseApp getInstance() {
        return (FirebaseApp) platform.AppInstance.getInstance();
    }

    /** The per-app component of that class, or null for a component this app does not have. */
    public synchronized <T> T get(Class<T> type) {
        checkNotDeleted();
        Object component = components.get(type);
        if (component == null) {
            if (type != RemoteConfigComponent.class) {
                return null;
            }
            component = new RemoteConfigComponent(applicationContext);
            components.put(type, component);
        }
        return type.cast(component);
    }
}
