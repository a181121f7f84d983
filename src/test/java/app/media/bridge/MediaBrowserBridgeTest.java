/*
 * Checks that MediaBrowserBridge runs its commands on an e2_2 session as queued tasks and that its
 * getters wait for the session's answer. The first test relies on the order of the session's own
 * queue. The second gives one session an executor that runs tasks inline and another that drops
 * them, then times how long each getter waits before giving null.
 */
package app.media.bridge;

import static org.junit.Assert.*;

import android.os.Bundle;
import g6.e2_2;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaBrowserBridgeTest {
    @Test
    public void commandsRunOnTheSessionInOrder() {
        e2_2 session = new e2_2("app-1");
        session.screenName = "home";
        MediaBrowserBridge bridge = new MediaBrowserBridge(session);
        Bundle params = new Bundle(), prop = new Bundle();
        params.putInt("n", 3);
        prop.putString("name", "p");
        prop.putString("origin", "app");
        // These four calls only queue work; nothing is checked until a getter has waited behind
        // them.
        bridge.q0("app", "open", params);
        bridge.p0(prop);
        bridge.l0("ad-1");
        bridge.U("ad-1");
        // the getter's task queues behind the commands, so they have all run when it answers
        assertEquals("home", bridge.i());
        Bundle event = session.events.get(0);
        assertEquals("app", event.getString("origin"));
        assertEquals("open", event.getString("name"));
        assertEquals(3, event.getBundle("params").getInt("n"));
        assertEquals("ad-1", session.endedExposures.get(0).getString("ad_unit_id"));
        List<?> props = bridge.n0("app", "p");
        assertEquals(1, props.size());
        bridge.m0("p", "app", null);
        // This i call is made only to wait until m0 has run, so n0 below sees p removed.
        bridge.i();
        assertTrue(bridge.n0("app", null).isEmpty());
        session.userProperties.put("u", 1);
        session.userPropertyOrigins.put("u", "app");
        // o0 returns the property put on the session directly, here {u=1}.
        assertEquals(Map.of("u", 1), bridge.o0("app", null, false));
    }

    @Test
    public void blockingGettersAnswerOrGiveNullOnTimeout() {
        e2_2 inline = new e2_2("app-1", Runnable::run);
        inline.appInstanceId = "iid";
        inline.screenClass = "Main";
        assertEquals("iid", new MediaBrowserBridge(inline).e());
        assertEquals("Main", new MediaBrowserBridge(inline).j());
        // This executor drops every task, so each getter can only time out.
        MediaBrowserBridge bridge = new MediaBrowserBridge(new e2_2("app-1", task -> {}));
        long t0 = System.nanoTime();
        assertNull(bridge.e());
        long t1 = System.nanoTime();
        assertNull(bridge.i());
        long t2 = System.nanoTime();
        assertNull(bridge.j());
        long t3 = System.nanoTime();
        // e gives up after at least 50 ms, and i and j after at least 500 ms each, returning null.
        assertTrue(t1 - t0 >= 50_000_000L);
        assertTrue(t2 - t1 >= 500_000_000L && t3 - t2 >= 500_000_000L);
    }
}
