// Stand-in for Play Billing PurchasesUpdatedListener (outside library): the listener the client reports purchase results to.
package w2;

import java.util.List;

public interface PurchasesUpdatedListener {
    void a(f_2 result, List purchases);
}
