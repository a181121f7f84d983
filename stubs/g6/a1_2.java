// Stand-in for the Play Services measurement SDK (outside library): task that sets a conditional user property.
package g6;

import android.os.Bundle;

public final class a1_2 implements Runnable {
    public final e2_2 session;
    public final Bundle property;
    public final int kind;

    public a1_2(e2_2 session, Bundle property, int kind) {
        this.session = session;
        this.property = property;
        this.kind = kind;
    }

    @Override
    public void run() {
        Bundle copy = new Bundle(property);
        if (!copy.containsKey("creation_timestamp")) {
            copy.putLong("creation_timestamp", System.currentTimeMillis());
        }
        synchronized (session) {
            session.conditionalProperties.put(copy.getString("name"), copy);
        }
    }
}
