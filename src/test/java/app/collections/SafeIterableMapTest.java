/*
 * Exercises SafeIterableMap's iterators while the map changes mid-walk, plus its put, remove and
 * equality rules. abc builds a three-entry map in insertion order. walk records each key visited,
 * doing the given put and remove on reaching key at. Each expected string therefore shows which
 * entries an iterator still sees after the change.
 */
package app.collections;

import static org.junit.Assert.*;

import java.util.Iterator;
import org.junit.Test;

public class SafeIterableMapTest {
    static SafeIterableMap<String, Integer> abc() {
        SafeIterableMap<String, Integer> m = new SafeIterableMap<>();
        m.putIfAbsent("a", 1);
        m.putIfAbsent("b", 2);
        m.putIfAbsent("c", 3);
        return m;
    }

    static String walk(Iterator<?> it, SafeIterableMap<String, Integer> m, String at, String remove, String add) {
        StringBuilder s = new StringBuilder();
        while (it.hasNext()) {
            String k = ((SafeIterableMap.Entry<?, ?>) it.next()).getKey().toString();
            s.append(k);
            if (k.equals(at)) {
                if (add != null) m.putIfAbsent(add, 4);
                if (remove != null) m.remove(remove);
            }
        }
        return s.toString();
    }

    @Test
    public void keepsOrderThroughRemovalsAndAdditions() {
        SafeIterableMap<String, Integer> m = abc();
        // The plain iterator skips b once it is removed ahead of it.
        assertEquals("ac", walk(m.iterator(), m, "a", "b", null));
        assertEquals("[a=1, c=3]", m.toString());
        assertEquals(2, m.size);
        // iteratorWithAdditions does see d, put while it stood on a.
        assertEquals("acd", walk(m.iteratorWithAdditions(), m, "a", null, "d"));
    }

    @Test
    public void iteratorsFollowRemovalsAtTheirEdges() {
        SafeIterableMap<String, Integer> m = abc();
        // The plain iterator skips the removed c and never shows the added d.
        assertEquals("ab", walk(m.iterator(), m, "a", "c", "d"));
        m = abc();
        assertEquals("ab", walk(m.iterator(), m, "b", "c", "d"));
        m = abc();
        // Removing the entry the iterator stands on still lets it move on to the next one.
        assertEquals("abc", walk(m.iteratorWithAdditions(), m, "b", "b", null));
        m = abc();
        assertEquals("abc", walk(m.iteratorWithAdditions(), m, "a", "a", null));
        m = abc();
        Iterator<?> it = m.iterator();
        it.next();
        m.remove("b");
        m.remove("c");
        assertFalse(it.hasNext());
        // Removing every entry after the current one ends the walk; next then returns null rather
        // than throwing.
        assertNull(it.next());
    }

    @Test
    public void putRemoveAndEqualityRules() {
        SafeIterableMap<String, Integer> m = abc();
        // putIfAbsent keeps the existing value and returns it; remove of an absent key returns
        // null.
        assertEquals(Integer.valueOf(1), m.putIfAbsent("a", 9));
        assertNull(m.remove("zz"));
        assertEquals(Integer.valueOf(1), m.remove("a"));
        assertNull(m.get("a"));
        m.putIfAbsent("a", 1);
        // Equality follows entry order: the re-added a now sits last, so b, c, a differs from a,
        // b, c.
        assertNotEquals(abc(), m);
        SafeIterableMap<String, Integer> same = abc();
        assertEquals(abc(), same);
        assertEquals(abc().hashCode(), same.hashCode());
        same.remove("c");
        assertNotEquals(abc(), same);
        // The entry get returns is read-only, so setValue throws.
        assertThrows(UnsupportedOperationException.class, () -> m.get("b").setValue(5));
    }
}
