// Stand-in for the Kotlin standard library (outside library): jvm.internal.Lambda, the base of compiled lambdas.
package cb;

public abstract class f_2 {
    public final int arity;

    public f_2(int arity) {
        this.arity = arity;
    }
}
