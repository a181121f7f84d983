// Stand-in for Firebase Core FirebaseApp (outside library), as seen through the KTX `Firebase.app` view: only the members this app calls.
package platform;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/** The default app of this process; {@code FirebaseApp} is the same object under its other name. */
public class AppInstance {
    private static AppInstance defaultApp;

    public final Context applicationContext;

    protected AppInstance(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Sets the default app once; a later call keeps the first one. */
    protected static synchronized AppInstance install(AppInstance app) {
        if (defaultApp == null) {
            defaultApp = app;
        }
        return defaultApp;
    }

    public static synchronized AppInstance getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    /** Nothing in this app deletes the default app, so it is always usable. */
    public void checkNotDeleted() {
    }
}
