// Stand-in for Play Billing's get-buy-intent task with extras (outside library): no billing service, so the answer is "billing unavailable".
package w2;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class j_2 implements Callable<Bundle> {
    private final c_2 client;
    private final int apiVersion;
    private final String productId;
    private final String productType;
    private final e_2 flowParams;
    private final Bundle extras;

    public j_2(c_2 client, int apiVersion, String productId, String productType, e_2 flowParams, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.flowParams = flowParams;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        // Every stored argument is ignored here, whereas Play Billing sends them to the billing
        // service to get the buy intent.
        return c_2.unavailable();
    }
}
