// Stand-in for Play Billing's purchases-updated BroadcastReceiver (outside library). Only the Play service
// sends these broadcasts and none is present, so a broadcast reports nothing.
package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class PurchasesUpdatedReceiver extends BroadcastReceiver {
    public boolean registered;
    public final BillingBroadcastManager manager;

    public PurchasesUpdatedReceiver(BillingBroadcastManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Drops every broadcast without telling any listener, where the library's receiver reads
        // the purchases and passes them on.
        Log.w("BillingBroadcastManager", "Ignoring " + intent.getAction() + ": no billing service is connected.");
    }
}
