// Stand-in for the Kotlin standard library (outside library): AbstractCoroutineContextElement, an element stored under its key.
package va;

public abstract class a_2 {
    public final Object key;

    protected a_2(Object key) {
        this.key = key;
    }
}
