// Stand-in for the Kotlin standard library (outside library): jvm.internal.Ref.IntRef, a mutable int shared with a lambda.
package cb;

public final class l_2 {
    public int s;

    public l_2() {
    }
}
