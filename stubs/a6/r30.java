// Stand-in for the Kotlin standard library (outside library): MapsKt.mapCapacity.
package a6;

public final class r30 {
    private r30() {
    }

    /** Initial HashMap capacity that holds expectedSize entries without rehashing. */
    public static int f(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
