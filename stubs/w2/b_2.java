// Stand-in for Play Billing AcknowledgePurchaseResponseListener (outside library): only the members this app calls.
package w2;

public interface b_2 {
    void a(f_2 result);
}
