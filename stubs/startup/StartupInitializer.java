// Stand-in for Firebase Core FirebaseApp.initializeApp(Context) (outside library): only the members this app calls.
package startup;

import android.content.Context;

public final class StartupInitializer {
    private StartupInitializer() {
    }

    /** Creates and registers the default Firebase app holding the application context (once per process). */
    public static i8.e_2 initialize(Context context) {
        return i8.e_2.initialize(context);
    }
}
