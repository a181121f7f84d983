// Stand-in for the Kotlin standard library (outside library): Function1.
package bb;

public interface l_2 {
    Object g(Object p1);
}
