// Stand-in for the Kotlin standard library (outside library): jvm.internal.Intrinsics, only the members this app calls.
package n7;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class e_2 {
    private e_2() {
    }

    /** areEqual: null-safe equals. */
    public static boolean b(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** checkNotNull: a null value throws a NullPointerException. */
    public static void f(Object value) {
        if (value == null) {
            throw sanitized(new NullPointerException());
        }
    }

    /** checkNotNullExpressionValue: a null result of a platform call throws. */
    public static void h(Object value, String expression) {
        if (value == null) {
            throw sanitized(new NullPointerException(expression + " must not be null"));
        }
    }

    /** checkNotNullParameter: a null argument for a non-null parameter throws, naming the method. */
    public static void i(Object value, String paramName) {
        if (value == null) {
            StackTraceElement caller = new Throwable().getStackTrace()[1];
            throw sanitized(new NullPointerException("Parameter specified as non-null is null: method "
                    + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + paramName));
        }
    }

    /** throwUninitializedPropertyAccessException: always throws. */
    public static void q(String propertyName) {
        throw sanitized(new UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized"));
    }

    /** Thrown when a lateinit property is read before it was set. */
    public static final class UninitializedPropertyAccessException extends RuntimeException {
        public UninitializedPropertyAccessException(String message) {
            super(message);
        }
    }

    /** Drops this class's own frames so the trace starts at the caller. */
    private static <T extends Throwable> T sanitized(T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        List<StackTraceElement> kept = new ArrayList<>(Arrays.asList(trace));
        int i = 0;
        while (i < kept.size() && kept.get(i).getClassName().equals(e_2.class.getName())) {
            kept.remove(i);
        }
        throwable.setStackTrace(kept.toArray(new StackTraceElement[0]));
        return throwable;
    }
}
