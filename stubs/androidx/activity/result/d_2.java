// Stand-in for Google Mobile Ads FullScreenContentCallback (outside library): only the members this app calls.
package androidx.activity.result;

public abstract class d_2 {
    public d_2() {
    }

    /** Failed to show full-screen content. */
    public void y(q4.a_2 error) {
    }

    /** Showed full-screen content. */
    public void A() {
    }

    /** Dismissed full-screen content. */
    public void w() {
    }
}
