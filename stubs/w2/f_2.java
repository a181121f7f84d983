// Stand-in for Play Billing BillingResult (outside library): only the members this app calls.
package w2;

public class f_2 {
    /** Response code; 0 is OK. */
    public int a;
    /** Debug message. */
    public String b;

    public f_2() {
        this.b = "";
    }

    public f_2(int code, String debugMessage) {
        this.a = code;
        this.b = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
