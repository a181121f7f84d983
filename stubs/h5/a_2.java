// Stand-in for Google Mobile Ads RewardedInterstitialAd (outside library): only the members this app calls.
// There is no ad service: every load ends in a load error; tests may subclass it to have an ad.
package h5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    /** Loads an ad; the callback is told the load failed. */
    public static void b(Context context, String adUnitId, q4.e_2 request, a5.b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.x(q4.i_2.noFill()));
    }

    /** Sets the full-screen content callback. */
    public abstract void c(androidx.activity.result.d_2 callback);

    /** Shows the ad; the listener gets the reward. */
    public abstract void d(Activity activity, OnUserEarnedRewardListener listener);

    /** Receives the reward item. */
    public interface OnUserEarnedRewardListener {
        void a(Object rewardItem);
    }
}
