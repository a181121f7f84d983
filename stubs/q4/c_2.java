// Stand-in for Google Mobile Ads AdListener (outside library): only the members this app calls.
package q4;

public abstract class c_2 {
    public c_2() {
    }

    /** The ad failed to load. */
    public void c(i_2 error) {
    }
}
