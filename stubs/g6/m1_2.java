// Stand-in for the Play Services measurement SDK (outside library): task that answers the current screen name.
package g6;

public final class m1_2 implements Runnable {
    public final e2_2 session;
    public final l0_2 receiver;

    public m1_2(e2_2 session, l0_2 receiver) {
        this.session = session;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        String value;
        synchronized (session) {
            value = session.screenName;
        }
        l0_2.answer(receiver, value);
    }
}
