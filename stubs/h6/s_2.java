// Stand-in for an immutable list (ImmutableList.copyOf, outside library): only the members this app calls.
package h6;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

public final class s_2<E> extends AbstractList<E> {
    private final Object[] items;

    private s_2(Object[] items) {
        this.items = items;
    }

    /** An unmodifiable copy of the collection. */
    public static <E> s_2<E> p(Collection<? extends E> collection) {
        // Null elements are kept, unlike Guava's ImmutableList.copyOf, which throws
        // NullPointerException on any null element.
        return new s_2<>(new ArrayList<E>(collection).toArray());
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (index < 0 || index >= items.length) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + items.length);
        }
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public q_2<E> listIterator(int index) {
        return new q_2<>(this, index);
    }
}
