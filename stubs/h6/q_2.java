// Stand-in for the immutable list's iterator (outside library): only the members this app calls.
package h6;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class q_2<E> implements ListIterator<E> {
    private final List<E> list;
    private int position;

    q_2(List<E> list, int start) {
        if (start < 0 || start > list.size()) {
            throw new IndexOutOfBoundsException("index " + start + ", size " + list.size());
        }
        this.list = list;
        this.position = start;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(E e) {
        throw new UnsupportedOperationException();
    }
}
