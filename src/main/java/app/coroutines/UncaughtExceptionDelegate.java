/*
 * On API levels 26 and 27 only, passes a throwable to Thread's uncaught-exception pre-handler. The
 * handler's getter is looked up by reflection and cached after the first attempt; on other levels
 * m0 does nothing.
 */
package app.coroutines;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kb.s_2;
import va.a_2;

public final class UncaughtExceptionDelegate extends a_2 implements s_2 {

    // Holds itself until the pre-handler lookup has run, then the found Method or null
    private volatile Object _preHandler;

    {
        _preHandler = this;
    }

    public UncaughtExceptionDelegate() {
        super(s_2.a_2.s);
    }

    @Override
    public final void m0(Throwable throwable) throws IllegalAccessException, InvocationTargetException {
        if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {

            Method m = null;

            Object o = _preHandler;

            // Any value other than this means the lookup already ran; the cached Method may be
            // null.
            if (o != this) {
                m = (Method)o;
            } else try {
                m = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // Only a public static method is accepted, since it is invoked with a null
                // receiver below.
                boolean check = Modifier.isPublic(m.getModifiers())
                        && Modifier.isStatic(m.getModifiers());

                if (!check)
                    m = null;

                _preHandler = m;
            } catch (Throwable ignored) {
                // Any failure caches null, so the lookup is not retried on later calls.
                _preHandler = null;
            }

            // No getter, a null result or an object of another type leaves nothing to call.
            Object o1 = m != null ? m.invoke(null) : null;
            Thread.UncaughtExceptionHandler eh = null;
            Thread.UncaughtExceptionHandler h = o1 instanceof Thread.UncaughtExceptionHandler ?
                    (Thread.UncaughtExceptionHandler) o1 : null;

            if (h != null) eh = h;

            if (eh != null)
                eh.uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
