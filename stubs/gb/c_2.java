// Stand-in for the Kotlin standard library (outside library): IntRange, a progression with step 1.
package gb;

public final class c_2 extends gb.a_2 {
    /** Companion object. */
    public static final a_2 v = new a_2();
    /** The empty range. */
    public static final c_2 w = new c_2(1, 0);

    public c_2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public static final class a_2 {
        private a_2() {
        }
    }
}
