// Stand-in for the Kotlin standard library (outside library): Pair.
package ta;

public final class c_2<A, B> {
    public final A s;
    public final B t;

    public c_2(A first, B second) {
        this.s = first;
        this.t = second;
    }
}
