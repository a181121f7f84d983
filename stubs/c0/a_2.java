// Stand-in for AndroidX Core (outside library): ContextCompat, only the members this app calls.
package c0;

import android.content.Context;
import android.os.Process;

public final class a_2 {
    private a_2() {
    }

    /** checkSelfPermission: 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED). */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
