// Stand-in for Play Billing's ServiceConnection (outside library). The stand-in cannot talk to a billing
// service, so a connection that does come up is reported as unavailable.
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.lifecycle.k0_2;

import logging.BillingLog;

public final class BillingServiceConnection implements ServiceConnection {
    private final PlayBillingClient client;
    private final k0_2 listener;

    public BillingServiceConnection(PlayBillingClient client, k0_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        BillingLog.warn("BillingClient", "Billing service connected, but it cannot be used.");
        client.connectionState = 0;
        // Always reports the service as unavailable, where the library's connection sets up the
        // service and reports the outcome of that setup.
        listener.a(BillingResponses.SERVICE_UNAVAILABLE);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        BillingLog.warn("BillingClient", "Billing service disconnected.");
        client.connectionState = 0;
    }
}
