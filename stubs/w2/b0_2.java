// Stand-in for Play Billing's acknowledge task (outside library): no billing service is bound, so it reports SERVICE_DISCONNECTED.
package w2;

import java.util.concurrent.Callable;

public final class b0_2 implements Callable<Object> {
    private final c_2 client;
    private final a_2 params;
    private final b_2 listener;

    public b0_2(c_2 client, a_2 params, b_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        // There is no billing service to send the acknowledgement to.
        client.J().post(() -> listener.a(t_2.j));
        return null;
    }
}
