// Stand-in for Play Billing's legacy get-buy-intent task (outside library): no billing service, so the answer is "billing unavailable".
package w2;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class k_2 implements Callable<Bundle> {
    private final c_2 client;
    private final String productId;
    private final String productType;

    public k_2(c_2 client, String productId, String productType) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Bundle call() {
        // The product id and type are ignored here.
        return c_2.unavailable();
    }
}
