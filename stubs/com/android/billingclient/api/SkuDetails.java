// Stand-in for Play Billing SkuDetails (outside library): the app uses the type only.
package com.android.billingclient.api;

public final class SkuDetails {
    /**
     * No SkuDetails can be made here, unlike the library's, which is built from a JSON string.
     */
    private SkuDetails() {
    }
}
