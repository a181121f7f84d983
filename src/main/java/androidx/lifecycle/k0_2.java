/*
 * Reacts to the end of billing setup. When response.a is 0, it asks BillingManager.billingClient
 * for the subscription product's details and replaces BillingManager.purchases with what comes
 * back. Any other value is only logged. A query whose result.a is not 0 also only logs and leaves
 * the list untouched.
 */
package androidx.lifecycle;

import android.util.Log;

import app.core.BillingManager;

import java.util.Collections;

/**
 * The app's billing-state listener.
 */
public final class k0_2 {
    /** The subscription product the app sells. */
    public static final String SUBSCRIPTION_ID = "premium_subscription";

    /**
     * Billing setup finished: when connected, loads the subscription's product details into
     * BillingManager.purchases; any other result is only logged.
     */
    public final void a(w2.f_2 response) {
        if (response.a != 0) {
            Log.d("BillingState", "Billing setup failed: " + response.a + " " + response.b);
            return;
        }
        BillingManager.billingClient.queryProductDetailsAsync("subs", Collections.singletonList(SUBSCRIPTION_ID),
                (result, productDetails) -> {
                    if (result.a == 0) {
                        // Clearing first means each successful query leaves one copy of the
                        // details rather than adding to earlier ones.
                        BillingManager.purchases.clear();
                        BillingManager.purchases.addAll(productDetails);
                    } else {
                        Log.d("BillingState", "Product details query failed: " + result.a + " " + result.b);
                    }
                });
    }
}
