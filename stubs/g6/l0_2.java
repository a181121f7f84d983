// Stand-in for the Play Services measurement SDK (outside library): a receiver a caller waits on for one result.
package g6;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class l0_2 {
    private final CountDownLatch filled = new CountDownLatch(1);
    private volatile Bundle result;

    public l0_2() {
    }

    /** Hands over the result; the answer string is under "r". */
    public void a(Bundle bundle) {
        result = bundle;
        filled.countDown();
    }

    /** Waits up to timeoutMs for the result and returns its string, or null on timeout or interrupt. */
    public String d0(long timeoutMs) {
        try {
            if (!filled.await(timeoutMs, TimeUnit.MILLISECONDS)) {
                return null;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        Bundle bundle = result;
        return bundle == null ? null : bundle.getString("r");
    }

    /** Answers a string. */
    static void answer(l0_2 receiver, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("r", value);
        receiver.a(bundle);
    }
}
