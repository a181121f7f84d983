// Stand-in for Google Mobile Ads RewardedInterstitialAdLoadCallback (outside library): only the members this app calls.
package a5;

public abstract class b_2 {
    public b_2() {
    }

    /** The ad failed to load. */
    public void x(q4.i_2 error) {
    }

    /** The ad loaded. */
    public void z(Object ad) {
    }
}
