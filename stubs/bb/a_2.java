// Stand-in for the Kotlin standard library (outside library): Function0.
package bb;

public interface a_2 {
    Object a();
}
