/*
 * Checks when UncaughtExceptionDelegate.m0 forwards a throwable to a pre-handler. The test sets
 * SDK_INT through reflection and plants preHandler, which returns the static answer, into the
 * delegate's _preHandler field, so each case controls what the lookup yields. seen collects what
 * the handler received. tearDown restores level 35 and empties seen, since both are static and
 * would otherwise leak into later tests.
 */
package app.coroutines;

import static org.junit.Assert.*;

import android.os.Build;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Only android-all 35 is at hand, so the API level is set on Build.VERSION.SDK_INT, and the JDK's Thread has no
 * getUncaughtExceptionPreHandler: the delegate's cached lookup is given this class's public static stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UncaughtExceptionDelegateTest {
    static final List<Object> seen = new ArrayList<>();
    static Object answer;

    public static Object preHandler() {
        return answer;
    }

    static void sdk(int level) {
        // setStaticField overwrites the final SDK_INT, so every later read in the process sees the
        // new level until it is set back.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
    }

    static UncaughtExceptionDelegate withPreHandler() throws Exception {
        UncaughtExceptionDelegate d = new UncaughtExceptionDelegate();
        ReflectionHelpers.setField(d, "_preHandler", UncaughtExceptionDelegateTest.class.getMethod("preHandler"));
        return d;
    }

    @After
    public void tearDown() {
        sdk(35);
        seen.clear();
    }

    @Test
    public void forwardsToPreHandlerOnApi27() throws Exception {
        answer = (Thread.UncaughtExceptionHandler) (t, e) -> { seen.add(t); seen.add(e); };
        Throwable boom = new IllegalStateException("boom");
        sdk(27);
        withPreHandler().m0(boom);
        // The handler receives the current thread and the throwable, in that order.
        assertEquals(List.of(Thread.currentThread(), boom), seen);
    }

    @Test
    public void forwardsOnlyOnApi26And27() throws Exception {
        answer = (Thread.UncaughtExceptionHandler) (t, e) -> seen.add(Build.VERSION.SDK_INT);
        for (int level : new int[]{25, 26, 27, 28, 35}) {
            sdk(level);
            withPreHandler().m0(new Error());
        }
        // Of 25, 26, 27, 28 and 35, only 26 and 27 record a call.
        assertEquals(List.of(26, 27), seen);
    }

    @Test
    public void missingOrOddPreHandlerForwardsNothing() throws Exception {
        sdk(26);
        answer = "not a handler";
        withPreHandler().m0(new Error());
        answer = null;
        // A result that is not a handler and a null result both forward nothing, and neither
        // throws.
        withPreHandler().m0(new Error());
        UncaughtExceptionDelegate fresh = new UncaughtExceptionDelegate();
        fresh.m0(new Error());
        // A delegate left to its own lookup still has _preHandler null after m0, and forwards
        // nothing.
        assertNull(ReflectionHelpers.getField(fresh, "_preHandler"));
        assertTrue(seen.isEmpty());
    }
}
