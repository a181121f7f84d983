// Stand-in for the Firebase encoders library (outside library): EncodingException.
package j9;

public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
