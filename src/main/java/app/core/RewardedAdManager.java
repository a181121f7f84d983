/*
 * Loads and shows ads using shared static state. appContext must be set before any method runs,
 * and rewardedAd holds the ad that RewardedAdLoadCallback stores or clears. loadNativeAd builds a
 * loader for the native unit and passes each result to a RewardListener.
 * showRewardedInterstitialAd2 shows the stored ad. When no ad is stored, it reports not ready and
 * starts a new load. Because a dismissed ad also triggers a load, a fresh request follows every
 * dismissal.
 */
package app.core;

import a6.fs;
import a6.k70;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.talveno.melatonin.R;

import q4.i_2;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdManager {
    public static q4.d_2 adLoader;

    public static Context appContext;

    public static h5.a_2 rewardedAd;

    public interface RewardListener {
        void onUserEarnedReward(e5.b_2 nativeAd);
    }

    public interface ShowCallback {
        void onAdNotReady();

        void onAdReady();
    }

    public static final void loadNativeAd(RewardListener rewardListener) {
        Context context = appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
            throw null;
        }
        // The cast requires appContext to hold an Activity; otherwise ClassCastException is thrown
        // before anything loads.
        Activity activity = (Activity) context;
        q4.d_2.a_2 builder = new q4.d_2.a_2(
            context,
            context.getString(R.string.admob_appunitid_native_advanced_second)
        );

        // Hand the loaded ad to the listener
        builder.b(nativeAd -> {
            // A null rewardListener is allowed, and the loaded ad is then dropped.
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(nativeAd);
            }
        });

        // The empty c override means load errors from this loader are ignored.
        builder.c(new q4.c_2() {
            @Override
            public final void c(i_2 adError) {
            }
        });

        try {
            builder.b.R3(new fs(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            k70.h("Failed to specify native ad options", e);
        }

        // Load the ad
        q4.d_2 loader = adLoader = builder.a();
        loader.a(new q4.e_2(new q4.e_2.a_2()));
    }

    /**
     * Only starts the request. The result arrives later in a new RewardedAdLoadCallback, which
     * sets or clears rewardedAd.
     */
    public static final void loadRewardedInterstitialAd2(String adUnitId) {
        Log.d("AdLoader", "loadRewardedInterstitialAd() called with: adUnitId = " + adUnitId);
        q4.e_2 adRequest = new q4.e_2(new q4.e_2.a_2());
        Context context = appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
            throw null;
        }
        h5.a_2.b(context, adUnitId, adRequest, new RewardedAdLoadCallback());
    }


    /**
     * listener must not be null. onAdNotReady is called on it directly when no ad is stored, and
     * onAdReady is called from the lambda passed to d.
     */
    public static final void showRewardedInterstitialAd2(ShowCallback listener) {
        if (rewardedAd != null) {
            Context context = appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                throw null;
            }
            Activity activity = (Activity) context;
            Log.e("AdLoader", "showRewardedInterstitialAd: ");
            h5.a_2 ad = rewardedAd;
            if (ad != null) {
                ad.c(new androidx.activity.result.d_2() {
                    @Override
                    public final void y(q4.a_2 adError) {
                        // Called when ad fails to show.
                        Log.d("AdLoader", "Ad failed to show.");
                        // Clearing the ad means the next call takes the not-ready branch, which
                        // starts a fresh load.
                        rewardedAd = null;
                    }

                    @Override
                    public final void A() {
                        // Called when ad showed the full screen content.
                        Log.d("AdLoader", "Ad showed fullscreen content.");
                    }

                    @Override
                    public final void w() {
                        // Called when ad is dismissed.
                        Log.d("AdLoader", "Ad was dismissed.");
                        // The ad is cleared before the reload, so a call that arrives before the
                        // new load finishes reports not ready.
                        rewardedAd = null;
                        Context currentContext = appContext;
                        if (currentContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                            throw null;
                        }
                        loadRewardedInterstitialAd2(currentContext.getString(R.string.Admob_adUnitId_Interstitial_Rewarded));
                    }
                });
            }
            // The lambda receives rewardItem but ignores it and only signals onAdReady.
            rewardedAd.d(activity, rewardItem -> listener.onAdReady());
        } else {
            listener.onAdNotReady();
            Log.d(
                "AdLoader",
                "showRewardedInterstitialAd() Ad not loaded yet, you can retry loading the ad called with: listener = " + listener
            );
            Context context = appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                throw null;
            }
            loadRewardedInterstitialAd2(context.getString(R.string.Admob_adUnitId_Interstitial_Rewarded));
        }
    }
}
