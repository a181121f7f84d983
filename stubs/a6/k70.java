// Stand-in for the Google Mobile Ads logger (outside library): only the members this app calls.
package a6;

import android.util.Log;

public final class k70 {
    private k70() {
    }

    public static void h(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }
}
