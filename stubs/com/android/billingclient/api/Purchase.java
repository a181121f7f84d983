// Stand-in for Play Billing Purchase (outside library): only the members this app calls.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    /** Original JSON. */
    public final String a;
    /** Signature. */
    public final String b;
    /** Parsed JSON. */
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.a = originalJson;
        this.b = signature;
        this.c = new JSONObject(originalJson);
    }

    /**
     * Purchase state: 1 PURCHASED, 2 PENDING, 0 UNSPECIFIED. Read from the JSON "purchaseState": 0 (or none)
     * is purchased, 4 is pending, anything else is unspecified.
     */
    public int a() {
        switch (c.optInt("purchaseState", 0)) {
            case 0:
                return 1;
            case 4:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + a;
    }
}
