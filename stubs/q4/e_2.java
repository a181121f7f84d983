// Stand-in for Google Mobile Ads AdRequest and its Builder (outside library): only the members this app calls.
package q4;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    /** AdRequest.Builder. */
    public static final class a_2 {
        public a_2() {
        }
    }
}
