// Stand-in for Play Billing's timeout runnable for a result listener (outside library): only the members this app calls.
package w2;

public final class r_2 implements Runnable {
    private final b_2 listener;
    private final int kind;

    public r_2(b_2 listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.a(t_2.k);
    }
}
