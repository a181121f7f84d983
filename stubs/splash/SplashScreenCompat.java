// Stand-in for AndroidX SplashScreen (outside library, the pre-API-31 implementation): only the members this app calls.
package splash;

import android.app.Activity;
import android.util.TypedValue;

public class SplashScreenCompat {
    protected final Activity activity;

    public SplashScreenCompat(Activity activity) {
        this.activity = activity;
    }

    /**
     * Switches the activity to the theme its splash theme names as postSplashScreenTheme. A theme
     * without that attribute (as here) leaves the activity's theme as it is.
     */
    public void install() {
        // Looked up by name rather than as the library's own attribute; absent, install does
        // nothing.
        int attr = activity.getResources().getIdentifier("postSplashScreenTheme", "attr", activity.getPackageName());
        if (attr == 0) {
            return;
        }
        TypedValue value = new TypedValue();
        if (activity.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId);
        }
    }
}
