// Stand-in for the Play Services measurement SDK (outside library): task that clears a conditional user property.
package g6;

import android.os.Bundle;

public final class b1_2 implements Runnable {
    public final e2_2 session;
    public final String name;
    public final String origin;
    public final Bundle params;

    public b1_2(e2_2 session, String name, String origin, Bundle params) {
        this.session = session;
        this.name = name;
        this.origin = origin;
        this.params = params;
    }

    @Override
    public void run() {
        synchronized (session) {
            Bundle property = session.conditionalProperties.get(name);
            if (property != null && (origin == null || origin.equals(property.getString("origin")))) {
                session.conditionalProperties.remove(name);
            }
        }
    }
}
