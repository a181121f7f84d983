// Stand-in for AndroidX Core (outside library): ContextCompat, only the members this app calls.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public final class ContextCompat {
    private ContextCompat() {
    }

    /** checkSelfPermission: 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED). */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
