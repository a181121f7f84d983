// Stand-in for the Kotlin standard library (outside library): Unit.
package ta;

public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
