// Stand-in for the Play Services measurement SDK (outside library): task that ends an ad-unit exposure.
package g6;

import android.os.Bundle;

public final class g1 implements Runnable {
    public final e2_2 session;
    public final String adUnitId;

    public g1(e2_2 session, String adUnitId) {
        this.session = session;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        synchronized (session) {
            Long began = session.adExposures.remove(adUnitId);
            if (began == null) {
                return;
            }
            Bundle ended = new Bundle();
            ended.putString("ad_unit_id", adUnitId);
            ended.putLong("duration", System.currentTimeMillis() - began);
            session.endedExposures.add(ended);
        }
    }
}
