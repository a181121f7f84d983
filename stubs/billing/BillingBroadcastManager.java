// Stand-in for Play Billing's broadcast manager (outside library): holds the purchases-updated receiver.
package billing;

import android.content.Context;

public final class BillingBroadcastManager {
    public final Context context;
    public final PurchasesUpdatedReceiver receiver;

    public BillingBroadcastManager(Context context) {
        this.context = context;
        this.receiver = new PurchasesUpdatedReceiver(this);
    }
}
