// Stand-in for Play Billing BillingClient (outside library): the same client object as w2.c_2, plus the parts
// MainActivity's connect block touches. No Play billing service resolves here.
package billing;

import android.content.Context;

public class PlayBillingClient extends w2.c_2 {
    public final BillingBroadcastManager broadcastManager;
    public BillingServiceConnection serviceConnection;

    public PlayBillingClient(boolean enablePendingPurchases, Context context, w2.PurchasesUpdatedListener listener) {
        super(enablePendingPurchases, context, listener);
        this.broadcastManager = new BillingBroadcastManager(e);
    }
}
