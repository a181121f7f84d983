// Stand-in for the Play Services measurement SDK (outside library): task that begins an ad-unit exposure.
package g6;

public final class h1_2 implements Runnable {
    public final e2_2 session;
    public final String adUnitId;
    public final int kind;

    public h1_2(e2_2 session, String adUnitId, int kind) {
        this.session = session;
        this.adUnitId = adUnitId;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (session) {
            session.adExposures.put(adUnitId, System.currentTimeMillis());
        }
    }
}
