/*
 * Passes purchase updates from the billing library to BillingManager through one shared instance.
 */
package purchase;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import app.core.BillingManager;

import java.util.List;

/**
 * The app's purchases-updated listener: a successful update hands each purchase to BillingManager; any
 * other result grants nothing.
 */
public final class PurchasesListener implements w2.PurchasesUpdatedListener {
    public static final PurchasesListener INSTANCE = new PurchasesListener();

    @Override
    public final void a(w2.f_2 result, List purchases) {
        // Only a result whose a field is 0, with a non-null list, reaches handlePurchase; a null
        // list with a 0 is logged like any other result.
        if (result.a == 0 && purchases != null) {
            for (Object purchase : purchases) {
                // The raw list is cast element by element, so a non-Purchase entry throws
                // ClassCastException partway, after the earlier purchases were already handled.
                BillingManager.INSTANCE.handlePurchase((Purchase) purchase);
            }
        } else {
            Log.d("PurchasesListener", "Purchases not updated: " + result);
        }
    }
}
