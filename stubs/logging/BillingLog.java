// Stand-in for Play Billing's internal logger (outside library): only the members this app calls.
package logging;

import android.util.Log;

public final class BillingLog {
    private BillingLog() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }
}
