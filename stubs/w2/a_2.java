// Stand-in for Play Billing AcknowledgePurchaseParams (outside library): only the members this app calls.
package w2;

public final class a_2 {
    /** Purchase token. */
    public String a;
}
