// Stand-in for Firebase Core FirebaseApp.initializeApp(Context) (outside library): only the members this app calls.
package startup;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class StartupInitializer {
    private StartupInitializer() {
    }

    /** Creates and registers the default Firebase app holding the application context (once per process). */
    public static FirebaseApp initialize(Context context) {
        return FirebaseApp.initialize(context);
    }
}
