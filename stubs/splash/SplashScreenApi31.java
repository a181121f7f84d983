// Stand-in for AndroidX SplashScreen (outside library, the API 31+ implementation): only the members this app calls.
package splash;

import android.app.Activity;

/** On API 31+ the platform draws the splash screen itself; installing only switches to the post-splash theme. */
public class SplashScreenApi31 extends SplashScreenCompat {
    public SplashScreenApi31(Activity activity) {
        super(activity);
    }
}
