// Stand-in for the Play Services measurement SDK (outside library): task that logs an event.
package g6;

import android.os.Bundle;

public final class s1_2 implements Runnable {
    public final e2_2 session;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean fromApp;

    public s1_2(e2_2 session, String origin, String name, Bundle params, boolean fromApp) {
        this.session = session;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params == null ? new Bundle() : new Bundle(params));
        event.putLong("timestamp", System.currentTimeMillis());
        event.putBoolean("from_app", fromApp);
        synchronized (session) {
            session.events.add(event);
        }
    }
}
