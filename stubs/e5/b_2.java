// Stand-in for Google Mobile Ads NativeAd (outside library): the app uses the type only; tests may subclass it.
package e5;

public abstract class b_2 {
    public b_2() {
    }

    /** Receives a loaded native ad. */
    public interface OnNativeAdLoadedListener {
        void a(b_2 ad);
    }
}
