// Stand-in for Play Billing's internal logger and Bundle helpers (outside library): only the members this app calls.
package h6;

import android.os.Bundle;
import android.util.Log;

public final class i_2 {
    private i_2() {
    }

    /** Log flag; the app reads it but does not use it. */
    public static int a;

    public static void f(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void g(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    /** The response code in the Bundle; 6 (ERROR) when there is none. */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            // A Bundle without a response code gives 6 here, while Play Billing's own helper
            // treats a missing code as OK (0).
            return 6;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        f(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** The debug message in the Bundle, or "". */
    public static String d(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        if (message == null) {
            return "";
        }
        if (message instanceof String) {
            return (String) message;
        }
        f(tag, "Unexpected type for debug message: " + message.getClass().getName());
        return "";
    }
}
