// Stand-in for the Kotlin standard library (outside library): CollectionsKt.collectionSizeOrDefault.
package ua;

import java.util.Collection;

public final class f_2 {
    private f_2() {
    }

    public static int j0(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
