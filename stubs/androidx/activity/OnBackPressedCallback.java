// Stand-in for AndroidX OnBackPressedCallback (outside library), under the name the app uses.
package androidx.activity;

public abstract class OnBackPressedCallback {
    /** Whether this callback takes back presses. */
    public boolean mEnabled;

    public OnBackPressedCallback(boolean enabled) {
        this.mEnabled = enabled;
    }

    /** Handles a back press. */
    public abstract void handleOnBackPressed();
}
