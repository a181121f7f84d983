/*
 * Receives the outcome of a load started by RewardedAdManager.loadRewardedInterstitialAd2 and
 * updates RewardedAdManager.rewardedAd to match: x clears it, z stores it.
 */
package app.core;

import android.util.Log;

import q4.i_2;

public final class RewardedAdLoadCallback extends a5.b_2 {
   @Override
   public final void x(i_2 adError) {
      Log.d("AdLoader", adError.toString());
      Log.d("AdLoader", "onAdFailedToLoad: " + adError.b);
      RewardedAdManager.rewardedAd = null;
   }

   @Override
   public final void z(Object loadedAd) {
      // The cast throws ClassCastException if the loaded object is not an h5.a_2.
      h5.a_2 rewardedAd = (h5.a_2)loadedAd;
      Log.d("AdLoader", "Ad was loaded.");
      RewardedAdManager.rewardedAd = rewardedAd;
   }
}
