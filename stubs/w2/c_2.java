// Stand-in for Play Billing BillingClient (outside library): only the members this app calls. No Play billing
// service exists here: the client is never ready on its own and never reports a purchase. A test may make it
// ready (setReady) and hand it products (products); a purchase launch then still ends in a non-zero code.
package w2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class c_2 {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int connectionState;
    /** Library version. */
    public final String b;
    /** UI handler. */
    public final Handler c;
    /** Application context. */
    public final Context e;
    /** Feature flags reported by a connected service; none is connected, so all false. */
    public boolean h, j, k, l, m, n, o, q;
    /** Pending purchases enabled. */
    public final boolean p;
    /** Products the (absent) store offers; only a test puts any here. */
    public final ArrayList<g_2> products = new ArrayList<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private ExecutorService executor;

    public c_2(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.p = enablePendingPurchases;
        this.e = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.b = "6.0.1";
        this.c = new Handler(Looper.getMainLooper());
        this.purchasesUpdatedListener = listener;
        this.connectionState = 0;
    }

    /** Is ready: connected to the billing service. */
    public boolean H() {
        return connectionState == 2;
    }

    /** Test entry point: marks the client connected to an up-to-date service (all features but alternative billing), or disconnected. */
    public void setReady(boolean ready) {
        connectionState = ready ? 2 : 0;
        h = j = k = l = m = n = o = ready;
    }

    /** The handler results are posted on. */
    public Handler J() {
        Looper looper = Looper.myLooper();
        return looper == null ? c : new Handler(looper);
    }

    /** Runs the task off the main thread; onTimeout runs on the handler if the task is not done in time. */
    public Future N(Callable task, long timeoutMs, Runnable onTimeout, Handler handler) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "BillingClient");
                thread.setDaemon(true);
                return thread;
            });
        }
        Future future;
        try {
            future = executor.submit(task);
        } catch (RuntimeException e) {
            return null;
        }
        Handler h = handler != null ? handler : c;
        h.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, (long) (timeoutMs * 0.95));
        return future;
    }

    /** Posts the result to the purchases-updated listener, with no purchases. */
    public void K(f_2 result) {
        c.post(() -> purchasesUpdatedListener.a(result, null));
    }

    /** The result for "could not schedule". */
    public f_2 L() {
        return t_2.j;
    }

    /** Queries details of the given products of one type; posts the result on the UI handler. */
    public void queryProductDetailsAsync(String productType, List<String> productIds,
            ProductDetailsResponseListener listener) {
        if (!H()) {
            c.post(() -> listener.a(t_2.j, new ArrayList<>()));
            return;
        }
        ArrayList<g_2> found = new ArrayList<>();
        for (g_2 product : products) {
            if (productType.equals(product.d) && productIds.contains(product.c)) {
                found.add(product);
            }
        }
        c.post(() -> listener.a(t_2.i, found));
    }

    static Bundle unavailable() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        bundle.putString("DEBUG_MESSAGE", "Billing service unavailable on device.");
        return bundle;
    }
}
