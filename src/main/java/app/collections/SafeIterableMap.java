/*
 * Keeps key-value entries in a doubly linked list in insertion order, with linear lookup by key,
 * and keeps iterators valid while entries are removed. Each iterator handed out is registered in a
 * weak map. Before remove unlinks an entry, it passes that entry to every registered iterator so
 * the iterator can move its cursor or end marker off it. Iterators from iterator() walk a range
 * fixed at creation, from head to the tail at that moment, so later appends are not visited.
 * iteratorWithAdditions() follows live next links and so sees entries appended after it was
 * created.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    public Entry<K, V> head;
    public Entry<K, V> tail;
    /**
     * Weak keys let an abandoned iterator be garbage collected without being unregistered; the
     * Boolean values are never read here.
     */
    public WeakHashMap<SupportRemove<K, V>, Boolean> iterators = new WeakHashMap<>();
    /**
     * Incremented by every append and decremented only when remove finds the key.
     */
    public int size = 0;

    /**
     * Scans from head and returns the first entry whose key equals k, or null after passing the
     * tail; cost grows linearly with size.
     */
    public Entry<K, V> get(K k) {
        Entry<K, V> currentNode = head;
        while (currentNode != null) {
            if (currentNode.key.equals(k)) {
                break;
            }
            currentNode = currentNode.next;
        }
        return currentNode;
    }

    /**
     * If the specified key is not already associated
     * with a value, appends a new entry associating it with the given value.
     *
     * @param key key with which the value is to be associated
     * @param v the value to associate with the key if it is absent
     * @return the value already associated with the specified key, or
     *         {@code null} if there was no mapping for the key.
     */
    public V putIfAbsent(K key, V v) {
        Entry<K, V> entry = get(key);
        if (entry != null) {
            return entry.value;
        }
        // An absent key is appended at the tail, so insertion order becomes iteration order.
        putLast(key, v);
        return null;
    }

    /**
     * Appends without checking for an existing key, so calling it directly can create a duplicate
     * key, and get then finds only the earliest one.
     */
    public final Entry<K, V> putLast(K k, V v) {
        Entry<K, V> newEntry = new Entry<>(k, v);
        size++;
        // On an empty list the new entry becomes both head and tail.
        if (tail == null) {
            head = newEntry;
            tail = head;
            return newEntry;
        }

        tail.next = newEntry;
        newEntry.prev = tail;
        tail = newEntry;
        return newEntry;
    }

    /**
     * Removes the mapping for a key from this map if it is present
     *
     * @param key key whose mapping is to be removed from the map
     * @return previous value associated with specified key, or {@code null}
     *     if there was no mapping for key.
     */
    public V remove(K key) {
        Entry<K, V> entry = get(key);
        if (entry == null) {
            return null;
        }

        size--;
        // Iterators are told before unlinking, while entry.prev and entry.next are still intact,
        // because their retreat and nextNode steps read those links.
        if (!this.iterators.isEmpty()) {
            for (SupportRemove<K, V> iter : this.iterators.keySet()) {
                iter.supportRemove(entry);
            }
        }

        // A missing prev means the entry was head, and a missing next means it was tail; removing
        // the only entry leaves both head and tail null.
        Entry<K, V> left = entry.prev;
        Entry<K, V> right = entry.next;
        if (left != null) {
            left.next = right;
        } else {
            head = right;
        }
        if (entry.next != null) {
            entry.next.prev = left;
        } else {
            tail = left;
        }
        entry.next = null;
        entry.prev = null;
        return entry.value;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // Registering the iterator lets a later remove adjust its range.
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        this.iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    /**
     * Two maps are equal when sizes match and entries are pairwise equal in order, so [a=1, b=2]
     * differs from [b=2, a=1]; each call registers a fresh iterator.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap map = (SafeIterableMap) obj;
        if (size != map.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null)
                    || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public final int hashCode() {
        // Sums the entry hashes, so the result does not depend on order even though equals does.
        int h = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext())
            h += i.next().hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // Builds text such as [a=1, b=2]; an empty map gives [].
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    public final IteratorWithAdditions iteratorWithAdditions() {
        IteratorWithAdditions iterator = new IteratorWithAdditions();
        this.iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    /**
     * Visits entries from start through end inclusive, stepping with nextNode; subclasses choose
     * the direction, and retreat is the opposite step, used to pull end back when end is removed.
     */
    public static abstract class ListIteratorBase<K, V>
            implements Iterator, SupportRemove<K, V> {
        public Entry<K, V> next;
        public Entry<K, V> end;

        public ListIteratorBase(Entry<K, V> start, Entry<K, V> expectedEnd) {
            this.end = expectedEnd;
            this.next = start;
        }

        @Override
        final public boolean hasNext() {
            return next != null;
        }

        /**
         * If the removed entry is both the pending one and the end, iteration stops. A removed end
         * moves one step back toward the start, and a removed pending entry skips to its successor
         * unless it was the end. For example, ascending over a, b, c with next=b and end=c:
         * removing c sets end to b, and then removing b ends the iteration.
         */
        @Override
        final public void supportRemove(Entry<K, V> entry) {
            if (end == entry && entry == next) {
                next = null;
                end = null;
            }
            if (end == entry) {
                end = retreat(end);
            }
            if (next == entry) {
                next = end != next && end != null ? nextNode(next) : null;
            }
        }

        public abstract Entry<K, V> retreat(Entry<K, V> p);

        public abstract Entry<K, V> nextNode(Entry<K, V> p);

        /**
         * Returns the pending entry and then advances, unless that entry was end, so end is the
         * last entry returned.
         */
        @Override
        public final Object next() {
            Entry<K, V> result = next;
            next = result != end && end != null ? nextNode(result) : null;
            return result;
        }
    }

    /**
     * Key and value are final, and only the list links change; equals and hashCode use both key
     * and value.
     */
    public static final class Entry<K, V> implements Map.Entry<K, V> {

        public final K key;
        public final V value;
        public Entry<K, V> next;
        public Entry<K, V> prev;

        public Entry(K mKey, V mValue) {
            this.key = mKey;
            this.value = mValue;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        /**
         * Always throws, because value is final.
         */
        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }

            if (!(o instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry<K, V>) o;
            return (this.key.equals(entry.key)) && (this.value.equals(entry.value));
        }

        @Override
        public final int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }

    /**
     * An inner class that reads the map's live head, so it starts from whatever head is when next
     * is first called. It follows next links, picking up entries appended in the meantime.
     */
    public final class IteratorWithAdditions implements Iterator, SupportRemove<K, V> {

        public Entry<K, V> current;
        public boolean beforeStart = true;

        /**
         * When the current entry is removed, the cursor steps back to its predecessor so the next
         * call lands on the successor; if the head is removed, it resets to before-start and
         * resumes from the new head.
         */
        @Override
        public final void supportRemove(Entry<K, V> entry) {
            if (entry == current) {
                current = current.prev;
                beforeStart = current == null;
            }
        }

        @Override
        public final boolean hasNext() {
            if (beforeStart) {
                return head != null;
            }
            return current != null && current.next != null;
        }

        @Override
        public final Object next() {
            if (beforeStart) {
                beforeStart = false;
                current = head;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }
    }

    /**
     * Steps along next links and retreats along prev links.
     */
    public static final class AscendingIterator<K, V> extends ListIteratorBase<K, V> {

        public AscendingIterator(Entry<K, V> start, Entry<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public final Entry<K, V> retreat(Entry<K, V> p) {
            return p.prev;
        }

        @Override
        public final Entry<K, V> nextNode(Entry<K, V> p) {
            return p.next;
        }
    }

    /**
     * Steps along prev links, so start must come after expectedEnd in list order.
     */
    public static final class DescendingIterator<K, V> extends ListIteratorBase<K, V> {

        public DescendingIterator(Entry<K, V> start, Entry<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public final Entry<K, V> retreat(Entry<K, V> p) {
            return p.next;
        }

        @Override
        public final Entry<K, V> nextNode(Entry<K, V> p) {
            return p.prev;
        }
    }

    /**
     * Callback that remove invokes on each registered iterator before unlinking the entry.
     */
    public interface SupportRemove<K, V> {
        void supportRemove(Entry<K, V> entry);
    }
}
