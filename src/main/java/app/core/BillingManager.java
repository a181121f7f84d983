/*
 * Reacts to one Purchase according to the integer returned by its a() method. For 1, it checks the
 * purchase data and signature, then either sends an acknowledge request through billingClient or,
 * if the purchase is already acknowledged, turns on the stored subscribe flag. For 2 it only shows
 * a pending toast, for 0 it clears the flag, and any other value is ignored. Callers must set the
 * static context, activity and billingClient fields before handlePurchase runs, because they are
 * read without a null fallback. PurchaseAckListener finishes the acknowledge path.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;

import h6.i_2;

import java.io.IOException;
import java.util.ArrayList;

import prefs.AppPreferences;

import w2.b0_2;
import w2.r_2;
import w2.t_2;

import kotlin.jvm.internal.Intrinsics;

public final class BillingManager {
    public static Context context;
    public static ArrayList purchases;
    public static Activity activity;
    public static w2.c_2 billingClient;
    public static final BillingManager INSTANCE;


    /**
     * A null purchase returns at once and changes nothing.
     */
    public final void handlePurchase(Purchase p0) {

        if (p0 == null)
            return;

        if (p0.a() == 1) {

            boolean verifyValid = false;
            try {
                String purchaseData = p0.a;
                String signature = p0.b;
                // If this check throws IOException, the purchase counts as invalid and the error
                // toast is shown.
                verifyValid = new l2.h_2(7).c(purchaseData, signature);

            } catch (IOException e) {
                verifyValid = false;
            }

            if (verifyValid) {
                // A missing acknowledged key defaults to true, so such a purchase takes the
                // already-acknowledged branch.
                if (!p0.c.optBoolean("acknowledged", true)) {

                    // The token is read from the token key, falling back to purchaseToken.
                    String token = p0.c.optString("token", p0.c.optString("purchaseToken"));
                    if (token == null)
                        throw new IllegalArgumentException("Purchase token must be set");
                    var acknowledgePurchaseParams = new w2.a_2();
                    acknowledgePurchaseParams.a = token;
                    var client = billingClient;
                    var listener = new PurchaseAckListener();
                    w2.f_2 result;
                    // Each failed precondition picks a ready-made result, which is passed straight
                    // to the listener below. When N returns non-null, the method returns without
                    // calling the listener here, leaving that to the objects passed to N.
                    if (!client.H()) {
                        result = t_2.j;
                    } else if (TextUtils.isEmpty(acknowledgePurchaseParams.a)) {
                        i_2.f("BillingClient", "Please provide a valid purchase token.");
                        result = t_2.g;
                    } else if (!client.k) {
                        result = t_2.b;
                    } else if (client.N(new b0_2(client, acknowledgePurchaseParams, listener), 30000L, new r_2(listener, 1), client.J()) != null) {
                        return;
                    } else {
                        result = client.L();
                    }
                    listener.a(result);

                    return;
                } else {
                    SharedPreferences preferenceObject = AppPreferences.preferenceObject;
                    if (preferenceObject == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferenceObject");
                        throw null;
                    }
                    // The flag is written only while it is still unset, so a repeated purchase
                    // shows no toast and does not recreate the activity.
                    if (!preferenceObject.getBoolean("subscribe", false)) {
                        SharedPreferences.Editor preferenceEditObject = AppPreferences.preferenceEditObject;
                        if (preferenceEditObject == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferenceEditObject");
                            throw null;
                        }
                        preferenceEditObject.putBoolean("subscribe", true).commit();
                        Toast.makeText(getContext(), "Item Purchased", Toast.LENGTH_SHORT).show();
                        // Recreating rebuilds the activity after the subscribe flag changes.
                        getActivity().recreate();
                    }
                    return;

                }
            } else {
                Toast.makeText(getContext(), "Error : invalid Purchase", Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (p0.a() == 2) {
            Toast.makeText(getContext(), "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
            return;
        } else if (p0.a() == 0) {
            SharedPreferences.Editor preferenceEditObject = AppPreferences.preferenceEditObject;
            if (preferenceEditObject == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferenceEditObject");
                throw null;
            }
            // commit writes synchronously, so the cleared flag is stored before the toast appears.
            preferenceEditObject.putBoolean("subscribe", false).commit();
            Toast.makeText(getContext(), "Purchase Status Unknown", Toast.LENGTH_SHORT).show();
            return;
        }else return;

    }




    /**
     * Throws UninitializedPropertyAccessException when activity was never assigned.
     */
    public final Activity getActivity() {
        Activity current = activity;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }

        return current;
    }


    /**
     * Throws UninitializedPropertyAccessException when context was never assigned.
     */
    public final Context getContext() {
        Context current = context;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }

        return current;
    }


    static {
        INSTANCE = new BillingManager();
        purchases = new ArrayList();
    }
}
