// Stand-in for a Firebase Remote Config listener-call Runnable (outside library): only the members this app calls.
package t8;

/** Calls a get-listener with a key and the container the value came from. */
public final class d_2 implements Runnable {
    private final v5.b_2 listener;
    private final String key;
    private final ca.f_2 container;
    private final int kind;

    public d_2(v5.b_2 listener, String key, ca.f_2 container, int kind) {
        this.listener = listener;
        this.key = key;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            listener.a(key, container);
        }
    }
}
