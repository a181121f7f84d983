// Stand-in for Google Mobile Ads AdError (outside library): only the members this app calls.
package q4;

public class a_2 {
    /** Error code. */
    public final int a;
    /** Message. */
    public final String b;
    /** Domain. */
    public final String c;

    public a_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + a + ", \"Message\": \"" + b + "\", \"Domain\": \"" + c + "\" }";
    }
}
