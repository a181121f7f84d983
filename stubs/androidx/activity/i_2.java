// Stand-in for AndroidX OnBackPressedCallback (outside library), under the name the app uses.
package androidx.activity;

public abstract class i_2 {
    /** Whether this callback takes back presses (mEnabled). */
    public boolean a;

    public i_2(boolean enabled) {
        this.a = enabled;
    }

    /** Handles a back press (handleOnBackPressed). */
    public abstract void a();
}
