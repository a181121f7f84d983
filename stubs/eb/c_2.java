// Stand-in for the Kotlin standard library (outside library): kotlin.random.Random with its Default instance.
package eb;

import java.util.Random;

public abstract class c_2 {
    /** Random.Default. */
    public static final a_2 s = new a_2();

    /** A random int in [0, until). */
    public abstract int a(int until);

    public static final class a_2 extends c_2 {
        private final Random random = new Random();

        a_2() {
        }

        @Override
        public int a(int until) {
            if (until <= 0) {
                throw new IllegalArgumentException("Random range is empty: [0, " + until + ").");
            }
            return random.nextInt(until);
        }
    }
}
