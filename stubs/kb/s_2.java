// Stand-in for kotlinx.coroutines (outside library): CoroutineExceptionHandler with its Key.
package kb;

public interface s_2 {
    /** Handles an exception not caught inside a coroutine. */
    void m0(Throwable exception) throws ReflectiveOperationException;

    /** The context key under which a handler is stored. */
    final class a_2 {
        public static final a_2 s = new a_2();

        private a_2() {
        }
    }
}
