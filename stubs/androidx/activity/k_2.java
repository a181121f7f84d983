// Two roles under one name: the app's analytics holder A (own code), and a stand-in for Google Mobile Ads
// MobileAds.initialize (outside library), which here finds no ad service and reports a not-ready status.
package androidx.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class k_2 {
    private k_2() {
    }

    /** The app's analytics instance, set by App. */
    public static FirebaseAnalytics A;

    /** Initializes the ads SDK; the listener gets the status on the main thread. */
    public static void k(Context context, v4.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new v4.b_2(false)));
    }
}
