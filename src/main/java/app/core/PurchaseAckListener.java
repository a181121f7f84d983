/*
 * Handles the result of the acknowledge request sent by BillingManager. When the result's a field
 * is 0, it commits the subscribe flag as true and recreates BillingManager's activity. Any other
 * value is ignored.
 */
package app.core;

import android.content.SharedPreferences;

import prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseAckListener implements w2.b_2 {
   @Override
   public final void a(w2.f_2 p0) {
      if (p0.a == 0) {
         SharedPreferences.Editor preferenceEditObject = AppPreferences.preferenceEditObject;
         if (preferenceEditObject != null) {
            preferenceEditObject.putBoolean("subscribe", true).commit();
            BillingManager.INSTANCE.getActivity().recreate();
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceEditObject");
            throw null;
         }
      }
   }
}
